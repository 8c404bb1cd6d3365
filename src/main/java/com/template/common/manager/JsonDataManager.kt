/*
 * Reads an asset JSON array into a list of Data1 or Data2 with Gson and closes the reader
 * afterwards; a missing asset throws from open.
 */
package com.template.common.manager

import android.content.Context

import com.google.gson.Gson
import com.template.common.data.json.Data1
import com.template.common.data.json.Data2

object JsonDataManager {
    fun getData(context: Context) = read(context, "data1.json", Array<Data1>::class.java)

    fun getData2(context: Context) = read(context, "data2.json", Array<Data2>::class.java)

    private fun <T> read(context: Context, file: String, type: Class<Array<T>>) =
        context.assets.open(file).reader().use { Gson().fromJson(it, type).toList() }
}
