// Stand-in for com.wuhenzhizao:titlebar's CommonTitleBar (no registry serves it): back button and title.
package com.wuhenzhizao.titlebar.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

/**
 * This stub ignores the title bar's XML attributes, which the library reads, so text comes only
 * from code.
 */
class CommonTitleBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val back = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_revert) }
    val centerTextView = TextView(context)

    init {
        addView(back)
        addView(centerTextView)
    }

    fun getLeftImageButton() = back
}
