/*
 * Home screen; BaseActivity inflates activity_main and then runs its setup hooks.
 */
package com.syrifen.template

import com.template.common.base.BaseActivity

class MainActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_main
}
