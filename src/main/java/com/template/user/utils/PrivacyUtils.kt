/*
 * Supplies a fixed privacy policy address string.
 */
package com.template.user.utils

import android.content.Context

object PrivacyUtils {
    /**
     * Returns the same constant regardless of the context passed.
     */
    fun getUrl(context: Context): String {
        return "http://static.privacy-host.example/policy.html"
    }
}
