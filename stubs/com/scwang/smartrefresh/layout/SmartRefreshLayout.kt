// Stand-in for SmartRefreshLayout 1.x (no registry serves it), pulling to refresh by SwipeRefreshLayout.
package com.scwang.smartrefresh.layout

import android.content.Context
import android.util.AttributeSet

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * This stub extends SwipeRefreshLayout, unlike the real SmartRefreshLayout, which is its own
 * ViewGroup.
 */
class SmartRefreshLayout(context: Context, attrs: AttributeSet) : SwipeRefreshLayout(context, attrs) {
    fun setOnRefreshListener(listener: (SmartRefreshLayout) -> Unit) =
        setOnRefreshListener(OnRefreshListener { listener(this) })

    fun finishRefresh() = setRefreshing(false)
}
