/*
 * Shows one content item's statistics. The item passed in the intent is drawn first as a header
 * row, and the per-day figures for the chosen time range are then loaded and shown below it.
 * initData requests the detail, and startObserve rebuilds the whole list from the header plus one
 * row per day when the detail arrives.
 */
package com.kotlin.android.mine.ui.singleanalys

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.mine.DataCenterBean.SingleAnalysisBean.Item
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.mine.R
import com.kotlin.android.mine.binder.SingleAnalysisBinder
import com.kotlin.android.mine.databinding.MineActivitySingleAnalysBinding
import com.kotlin.android.mine.ui.datacenter.fragment.EarthViewModel
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createAdapter
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back

/**
 * 单篇内容分析：该篇的阅读、收藏、评论、点赞数，其下为所选时间范围内的逐日统计
 */
@Route(path = "/mine/SingleAnalysDetailActivity")
class SingleAnalysActivity : BaseVMActivity<EarthViewModel, MineActivitySingleAnalysBinding>() {

    private var adapter: MultiTypeAdapter? = null
    private val type by lazy { intent.getLongExtra("type", 0L) }
    /**
     * A missing or wrong-typed "bean" extra falls back to an empty Item, so item is never null.
     */
    private val item by lazy { intent.getSerializableExtra("bean") as? Item ?: Item() }

    override fun initVM(): EarthViewModel = viewModels<EarthViewModel>().value

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.createForActivity(this)
            .setTitle(titleRes = R.string.mine_data_center_analysis)
            .back { finish() }
    }

    override fun initView() {
        // If the binding or the RecyclerView is absent, adapter stays null and every later list
        // update is skipped.
        adapter = binding?.root?.findViewById<RecyclerView>(R.id.singleAnalysRv)?.createAdapter()
        adapter?.replaceBinders(listOf(SingleAnalysisBinder(type, item)))
    }

    override fun initData() {
        viewModel?.apply {
            // A "contentId" extra wins over the bean's id. If no time range has been chosen yet, 1
            // is sent.
            getStatisticDetail(type, intent.getLongExtra("contentId", item.contentId), getExpressTimeSelectLive().value ?: 1L)
        }
    }

    override fun startObserve() {
        viewModel?.statisticDetailLive?.observe(this) { model ->
            model.success?.let { detail ->
                val days = detail.statisticsDetailsInfos.orEmpty().map {
                    // Each day keeps the item's contentId and takes only that day's four counts.
                    SingleAnalysisBinder(type, Item(item.contentId, Item.Interactive(it.viewCount, it.collectCount, it.commentCount, it.praiseUpCount)))
                }
                adapter?.replaceBinders(listOf(SingleAnalysisBinder(type, item)) + days)
            }
        }
    }
}
