/*
 * Loads and shows the post list for one family section, with pull-to-refresh, load-more and retry.
 * The filter and card mode come from the fragment arguments and can be changed later through
 * onRefresh(data). Each request goes to one of two view model loaders, chosen by card mode. The
 * view model's binderUiState drives the refresh indicator, the multi-state view and the adapter
 * contents.
 */
package com.kotlin.android.community.family.component.ui.details

import com.kotlin.android.community.family.component.databinding.FragPostContentFamilyBinding
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import refresh.setRefreshState
import state.updateMultiState

/**
 * 家族详情中一个分区的帖子列表：[FamilyId] 家族、[SectionId] 分区、[CurrentSectionId] 顶部筛选（3 为精华，
 * 其余为排序），[Flag] 为真（精华）时以卡片展示。筛选变化由 [notifyRefresh] 带入新的筛选，从第一页重新加载。
 */
class FamilyDetailFragment : BaseVMFragment<FamilyDetailViewModel, FragPostContentFamilyBinding>(),
    OnRefreshLoadMoreListener, MultiStateView.MultiStateListener {

    companion object {
        /**
         * These keys are the argument names the creator of the fragment must use. initParams reads
         * them.
         */
        const val Flag = "family_detail_flag"
        const val CurrentSectionId = "family_detail_current_section_id"
        const val SectionId = "family_detail_section_id"
        const val FamilyId = "family_detail_family_id"
    }

    private var adapter: MultiTypeAdapter? = null
    /**
     * Chooses the card-page loader in load, and is true only for the highlights filter.
     */
    private var asCard = false
    private var filterType = 0L
    private var sectionId = 0L
    private var familyId = 0L

    override fun initParams() {
        arguments?.let {
            asCard = it.getBoolean(Flag)
            // Missing arguments leave false and 0.
            filterType = it.getLong(CurrentSectionId)
            sectionId = it.getLong(SectionId)
            familyId = it.getLong(FamilyId)
        }
    }

    override fun initView() {
        binding?.apply {
            // The adapter is created here and filled only from binderUiState.
            adapter = familyDetailPostRv.setupRecyclerView()
            refreshLayout.setOnRefreshLoadMoreListener(this@FamilyDetailFragment)
            postListMultiStateView.setMultiStateListener(this@FamilyDetailFragment)
        }
    }

    /**
     * The first load is a refresh, so the list is replaced.
     */
    override fun initData() {
        load(true)
    }

    override fun startObserve() {
        viewModel?.binderUiState?.observe(this) {
            setRefreshState(binding?.refreshLayout, it)
            updateMultiState(binding?.postListMultiStateView, it)
            // States without a success value only update the refresh and multi-state views and
            // leave the list untouched.
            if (it.success != null) {
                if (it.isRefresh) {
                    // A refresh replaces all rows. Load-more appends its binders only when they
                    // are present.
                    adapter?.replaceBinders(it.binders)
                } else {
                    it.binders?.let { binders -> adapter?.addBinders(binders) }
                }
            }
        }
    }

    /**
     * 顶部筛选变化（[data] 为新的筛选）
     */
    override fun onRefresh(data: Any?) {
        (data as? Long)?.let {
            // Data that is not a Long keeps the current filter but still reloads.
            filterType = it
            // Example: a filter of 3 switches to the card loader, and any other value switches
            // back to the stamp loader.
            asCard = it == 3L
        }
        load(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        load(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        load(false)
    }

    override fun onMultiStateChanged(@MultiStateView.ViewState viewState: Int) {
        // Entering the error or no-network state reloads from the first page.
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            load(true)
        }
    }

    /**
     * isRefresh true asks the loader for the first page, and false asks for the next page.
     */
    private fun load(isRefresh: Boolean) {
        if (asCard) {
            viewModel?.loadPostListByStampCardPage(isRefresh, filterType, sectionId, familyId)
        } else {
            viewModel?.loadPostListByStamp(isRefresh, filterType, sectionId, familyId)
        }
    }
}
