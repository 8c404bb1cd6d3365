/*
 * Runs the inherited view setup first, then sets the title bar's centre text to this screen's
 * title.
 */
package com.syrifen.template.ui.home

import com.syrifen.template.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class AnliActivity : QcActivity() {
    override fun initView() {
        super.initView()
        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "案例范本"
    }
}
