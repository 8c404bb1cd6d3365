/*
 * Builds the home screen: a list of Data1 records from JsonDataManager.getData, a banner image,
 * and text entries that open the ZhiShi, Anli and Qc screens. initView wires the list and banner,
 * loadData fills the list and ends a pull-to-refresh, and setListener links the refresh gesture
 * back to loadData, so each pull reloads the whole list. One lazily created adapter is shared by
 * the row click handler and the loader.
 */
package com.syrifen.template.ui.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrifen.template.R
import com.syrifen.template.adapter.Data1Adapter
import com.syrifen.template.ext.addDivider
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.common.utils.image.GlideImageLoader
import com.template.user.utils.ARouterUtil

class HomeFragment : BaseFragment() {
    /**
     * Created lazily because requireContext needs the fragment to be attached; it is first touched
     * in initView.
     */
    private val adapterJingXuan by lazy {
        Data1Adapter(requireContext())
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView(view: View) {
        this.view!!.findViewById<RecyclerView>(R.id.rvJingXuan).apply {
            addDivider(this, requireContext(), R.drawable.shape_divider_1dp)
        }
        this.view!!.findViewById<RecyclerView>(R.id.rvJingXuan).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        this.view!!.findViewById<RecyclerView>(R.id.rvJingXuan).apply {
            adapter = adapterJingXuan
        }
        // Tapping a row opens the dialer with that row's phone, found by position in the adapter's
        // current datas list.
        adapterJingXuan.seOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {

                val intent = Intent(
                    Intent.ACTION_DIAL, Uri.parse(
                        "tel:${adapterJingXuan.datas[position].phone}"
                    )
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        })

        //Banner
        val ivBanner = this.view!!.findViewById<ImageView>(R.id.ivBanner)
        GlideImageLoader.create(ivBanner)
            .loadImageNoPlaceholder("http://media.example/files/images/news/1671067700983photo_1_.jpg")

        // Opens the detail screen for the first record returned by getData2, which is read again
        // on each tap.
        this.view!!.findViewById<ImageView>(R.id.ivBanner).setOnClickListener {
            ARouterUtil.toZhiShiDetailActivity(
                JsonDataManager.getData2(requireContext())[0]
            )
        }
    }

    override fun loadData() {
        super.loadData()

        // The list made in the load block reaches then as it, replaces the adapter's data and
        // stops the refresh spinner; the ?. calls skip finishing when the fragment has no view at
        // that point.
        load {
            JsonDataManager.getData(requireContext())
        }.then {
            adapterJingXuan.updateData(it)
            view?.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
        }
    }

    /**
     * Refresh gestures call loadData, whose then block ends the spinner.
     */
    override fun setListener() {
        view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
            .setOnRefreshListener {
                loadData()
            }
        view!!.findViewById<TextView>(R.id.tvOnlineService).setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    ZhiShiActivity::class.java
                )
            )

        }

        view!!.findViewById<TextView>(R.id.tvJieTiaoFanBen).setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    AnliActivity::class.java
                )
            )

        }
        view!!.findViewById<TextView>(R.id.tvJieTiaoChangShi).setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    QcActivity::class.java
                )
            )

        }
    }
}
