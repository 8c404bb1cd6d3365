/*
 * Renders each item into the platform two-line list row, with the texts function choosing the two
 * strings. updateData replaces the whole list and redraws every row. A tap on a row goes to the
 * single registered listener, together with the row's position.
 */
package com.template.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerAdapter<T>(private val context: Context, private val texts: (T) -> Pair<String, String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val datas = mutableListOf<T>()
    private var listener: OnItemClickListener? = null

    fun updateData(list: List<T>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Keeps only the latest listener; rows read it at tap time, so a later call still takes
     * effect.
     */
    fun seOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder.itemView) {
        val (title, text) = texts(datas[position])
        findViewById<TextView>(android.R.id.text1).text = title
        findViewById<TextView>(android.R.id.text2).text = text
        // The position is captured at bind time; updateData rebinds every row, so it stays
        // current.
        setOnClickListener { listener?.onItemClick(it, position) }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
