/*
 * Hands the application context to ARouterUtil, which later starts screens with it.
 */
package com.syrifen.template

import android.app.Application

import com.template.user.utils.ARouterUtil

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ARouterUtil.context = this
    }
}
