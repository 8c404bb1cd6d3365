/*
 * Shows one Data2: BaseActivity's onCreate fills data from the launching intent before initView
 * shows its title and content.
 */
package com.syrifen.template.ui.home

import android.widget.TextView

import com.syrifen.template.R
import com.template.common.base.BaseActivity
import com.template.common.data.json.Data2
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class ZhiShiDetailActivity : BaseActivity() {
    /**
     * Public JVM field so ARouterUtil.inject can set it by reflection; it stays null when no extra
     * came.
     */
    @JvmField
    var data: Data2? = null

    override fun getLayoutId() = R.layout.activity_zhishi_detail

    override fun initView() {
        findViewById<TextView>(android.R.id.text1).text = data?.title
        findViewById<TextView>(android.R.id.text2).text = data?.content
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).getLeftImageButton().setOnClickListener { finish() }
    }
}
