/*
 * Two list adapters that show each item in a two-line row: Data1 as title and phone, Data2 as
 * title and content.
 */
package com.syrifen.template.adapter

import android.content.Context

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.data.json.Data1
import com.template.common.data.json.Data2

class Data1Adapter(context: Context) : BaseRecyclerAdapter<Data1>(context, { it.title to it.phone })

class ZhiShiAdapter(context: Context) : BaseRecyclerAdapter<Data2>(context, { it.title to it.content })
