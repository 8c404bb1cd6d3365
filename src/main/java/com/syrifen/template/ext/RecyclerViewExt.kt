/*
 * Adds a vertical divider drawn with the given drawable; the !! throws if that resource resolves
 * to null.
 */
package com.syrifen.template.ext

import android.content.Context

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

fun addDivider(recyclerView: RecyclerView, context: Context, drawableRes: Int) = recyclerView.addItemDecoration(
    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply { setDrawable(context.getDrawable(drawableRes)!!) })
