/*
 * Base screen and fragment that fix the setup order: layout first, then initView, setListener and
 * loadData. BaseActivity injects intent extras before inflating, so initView can already read an
 * injected data field.
 */
package com.template.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.template.user.utils.ARouterUtil

abstract class BaseActivity : AppCompatActivity() {
    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun setListener() {}

    open fun loadData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, which may read the field this sets.
        ARouterUtil.inject(this)
        setContentView(getLayoutId())
        initView()
        setListener()
        loadData()
    }
}

abstract class BaseFragment : Fragment() {
    abstract fun getLayoutId(): Int

    abstract fun initView(view: View)

    open fun setListener() {}

    open fun loadData() {}

    /**
     * attachToRoot is false because the fragment manager adds the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    /**
     * Hooks run once the view exists, and initView receives that view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        setListener()
        loadData()
    }
}
