/*
 * Shows the title and phone of one Data1 record, opens the dialer with that phone on the call
 * button, and closes on the title bar's back button.
 */
package com.syrifen.template.ui.home

import android.content.Intent
import android.net.Uri
import android.widget.TextView

import com.syrifen.template.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.template.common.base.BaseActivity
import com.template.common.data.json.Data1
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class Data1DetailActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_data1_detail

    }

    /**
     * Plain Java field with no getter or setter; if it is still null when initView runs, both text
     * views keep their layout text.
     */
    @JvmField
    var data: Data1? = null

    override fun initView() {
        data?.let {
            findViewById<TextView>(android.R.id.text1).text = it.title
            findViewById<TextView>(android.R.id.text2).text = it.phone
        }
    }

    override fun setListener() {
        super.setListener()
        findViewById<CommonTitleBar>(R.id.titleBar).getLeftImageButton().setOnClickListener {
            finish()
        }
        findViewById<QMUIRoundButton>(R.id.btnCall).setOnClickListener {

            // ACTION_DIAL only prefills the dialer, so the user still places the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${data?.phone}"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

}
