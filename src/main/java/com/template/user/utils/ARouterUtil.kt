/*
 * Starts detail screens with the item as the serializable extra "data", and inject copies that
 * extra into the started activity's public data field. App must set context before open runs, or
 * lateinit throws.
 */
package com.template.user.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.syrifen.template.ui.home.Data1DetailActivity
import com.syrifen.template.ui.home.ZhiShiDetailActivity
import com.template.common.data.json.Data1
import com.template.common.data.json.Data2
import java.io.Serializable

object ARouterUtil {
    lateinit var context: Context

    fun toDetailActivity(data: Data1) = open(Data1DetailActivity::class.java, data)

    fun toZhiShiDetailActivity(data: Data2) = open(ZhiShiDetailActivity::class.java, data)

    private fun open(screen: Class<*>, data: Serializable) =
        context.startActivity(Intent(context, screen).putExtra("data", data).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    fun inject(activity: Activity) {
        val data = activity.intent.getSerializableExtra("data") ?: return
        // getField finds only a public field named data; without one, NoSuchFieldException is
        // thrown.
        activity.javaClass.getField("data").set(activity, data)
    }
}
