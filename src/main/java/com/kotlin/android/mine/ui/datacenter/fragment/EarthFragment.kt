/*
 * Data center page with a row of content-type tags and a row of statistic tabs. Choosing a tag
 * selects it and reloads statistics for its type over the chosen time range. Each successful
 * result becomes four tabs, and the tab whose name equals the last chosen label stays selected.
 * Choosing a tab only marks it selected and stores its name as the label.
 */
package com.kotlin.android.mine.ui.datacenter.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.data.entity.mine.DataCenterBean
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.mine.bean.DataCenterViewBean
import com.kotlin.android.mine.databinding.MineFragEarthBinding
import com.kotlin.android.mine.ui.datacenter.adapter.TabsListAdapter
import com.kotlin.android.mine.ui.datacenter.adapter.TagsListAdapter

/**
 * 数据中心 - 地球：内容类型标签切换统计类型，统计数（阅读、点赞、评论、收藏）按所选时间范围显示
 */
class EarthFragment : BaseVMFragment<EarthViewModel, MineFragEarthBinding>() {

    /**
     * Marks only the tapped position as selected, then stores its name in label so buildTabs keeps
     * that tab selected after the next load.
     */
    private val tabsAdapter = TabsListAdapter { tabs, position, adapter ->
        tabs.forEachIndexed { index, tab -> tab.isSelect = index == position }
        viewModel?.label = tabs[position].tabName
        adapter.setTabs(tabs)
    }

    /**
     * Selects the tag equal to the tapped one and clears the rest. It then redraws the whole list
     * and loads statistics for tag.index.
     */
    private val tagsAdapter = TagsListAdapter { tag, _, adapter ->
        viewModel?.getTags()?.value?.forEach { it.select = it == tag }
        adapter.notifyDataSetChanged()
        loadStatistics(tag.index)
    }

    override fun createViewModel(): EarthViewModel {
        return viewModels<EarthViewModel>().value
    }

    override fun initView() {
        binding?.tagRv?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tagsAdapter
        }
        binding?.commonPer?.tabRv?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tabsAdapter
        }
    }

    override fun startObserve() {
        viewModel?.getTags()?.observe(this) { tagsAdapter.setTags(it) }
        viewModel?.getTabs()?.observe(this) { tabsAdapter.setTabs(it) }
        viewModel?.earthUiState?.observe(this) { state ->
            state?.success?.let { viewModel?.setTabs(buildTabs(it)) }
        }
    }

    override fun initData() {
        // 类型值同分析页的内容类型，0 为全部
        viewModel?.setTags(arrayListOf(
            DataCenterViewBean.Tags(0L, true, "全部"),
            DataCenterViewBean.Tags(4L, false, "文章"),
            DataCenterViewBean.Tags(3L, false, "长影评"),
            DataCenterViewBean.Tags(2L, false, "帖子"),
            DataCenterViewBean.Tags(5L, false, "视频"),
            DataCenterViewBean.Tags(1L, false, "日志")
        ))
        // Loads type 0 first, matching the tag marked selected above.
        loadStatistics(0L)
    }

    private fun loadStatistics(type: Long) {
        viewModel?.apply {
            statisticType = type
            // When no time range has been chosen yet, 1 is sent.
            getStatistics(type, getExpressTimeSelectLive().value ?: 1L)
        }
    }

    private fun buildTabs(bean: DataCenterBean.EarthBean): ArrayList<DataCenterViewBean.Tabs> {
        val label = viewModel?.label
        // If label matches none of the four names, no tab is selected.
        return arrayListOf(
            DataCenterViewBean.Tabs("阅读量", bean.viewCount),
            DataCenterViewBean.Tabs("点赞量", bean.praiseUpCount),
            DataCenterViewBean.Tabs("评论量", bean.commentCount),
            DataCenterViewBean.Tabs("收藏量", bean.collectCount)
        ).onEach { it.isSelect = it.tabName == label }
    }
}
