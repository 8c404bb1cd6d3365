/*
 * Lists Data1 records from JsonDataManager.getData in a pull-to-refresh list under a fixed title,
 * and opens the detail screen for a tapped record through ARouterUtil.toDetailActivity. initView
 * sets up the list, loadData fills it and stops the refresh, and setListener links the refresh
 * gesture back to loadData and the title bar's back button to finish.
 */
package com.syrifen.template.ui.home

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrifen.template.R
import com.syrifen.template.adapter.Data1Adapter
import com.syrifen.template.ext.addDivider
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseActivity
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

open class QcActivity : BaseActivity() {
    private val adapter by lazy {
        Data1Adapter(this)
    }

    override fun getLayoutId(): Int {
        // Reuses the activity_anli layout, which must provide the titleBar, mRecyclerView and
        // mRefreshLayout ids looked up below.
        return R.layout.activity_anli
    }

    override fun initView() {
        findViewById<CommonTitleBar>(R.id.titleBar).apply {
            centerTextView.text = "车源智配"
        }
        findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            addDivider(this, this@QcActivity, R.drawable.shape_divider_1dp)
        }
        findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@QcActivity)
        }
        findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            adapter = this@QcActivity.adapter
        }
        // The position indexes the adapter's current datas list, which loadData refreshes through
        // updateData.
        adapter.seOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                ARouterUtil.toDetailActivity(adapter.datas[position])
            }
        })
    }

    override fun loadData() {
        super.loadData()

        // The list from getData arrives in then as it.
        load {
            JsonDataManager.getData(this@QcActivity)
        }.then {
            adapter.updateData(it)
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        }
    }

    override fun setListener() {
        super.setListener()
        findViewById<CommonTitleBar>(R.id.titleBar).getLeftImageButton().setOnClickListener {
            finish()
        }
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            loadData()
        }
    }
}
