/*
 * Lists records from JsonDataManager.getData2 in a pull-to-refresh list under a fixed title, and
 * opens a tapped record through ARouterUtil.toZhiShiDetailActivity. initView builds the list with
 * a divider, a vertical layout and a lazily created ZhiShiAdapter. loadData fills it and ends the
 * refresh, and setListener ties the refresh gesture to loadData and the back button to finish.
 */
package com.syrifen.template.ui.home

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrifen.template.R
import com.syrifen.template.adapter.ZhiShiAdapter
import com.syrifen.template.ext.addDivider
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseActivity
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class ZhiShiActivity : BaseActivity() {
    private val adapter by lazy {
        ZhiShiAdapter(this)
    }

    override fun getLayoutId(): Int {
        // Shares activity_anli with QcActivity, so the ids titleBar, mRecyclerView and
        // mRefreshLayout must exist in it.
        return R.layout.activity_anli
    }

    override fun initView() {
        findViewById<CommonTitleBar>(R.id.titleBar).apply {
            centerTextView.text = "货运资讯"
        }
        findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            addDivider(this, this@ZhiShiActivity, R.drawable.shape_divider_1dp)
        }
        findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@ZhiShiActivity)
        }
        findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            adapter = this@ZhiShiActivity.adapter
        }
        // Indexes the adapter's current datas, which is the same getData2 list whose first item
        // HomeFragment's banner opens.
        adapter.seOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                ARouterUtil.toZhiShiDetailActivity(adapter.datas[position])
            }
        })
    }

    override fun loadData() {
        super.loadData()

        load {
            JsonDataManager.getData2(this@ZhiShiActivity)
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
