/*
 * Shows one tab of the ranking page for the type in its arguments. Category lists go in one
 * RecyclerView, and for type 1 only, yearly lists with a year picker go in another. initView binds
 * the view model and provider and sets up both adapters and the refresh, year and retry hooks.
 * loadAll requests the category lists and, for type 1, the yearly lists for the year held in
 * uiModel. Observers drive the refresh and multi-state views from the category state and replace
 * each adapter's rows when its list changes.
 */
package com.kotlin.android.home.ui.toplist

import androidx.recyclerview.widget.LinearLayoutManager
import app.multistate.updateViewState
import app.ui.refresh.applyRefreshResult
import com.kotlin.android.app.router.provider.home.IHomeProvider
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.home.databinding.FragToplistTypeBinding
import com.kotlin.android.home.ui.toplist.adapter.TopListCategoryOtherItemBinder
import com.kotlin.android.home.ui.toplist.adapter.TopListSelectItemBinder
import com.kotlin.android.home.ui.toplist.widget.TopListYearSelectDialog
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import routing.getProvider

/**
 * 榜单页的一页：参数 "toplist_type"（1 电影，2 电视剧，3 影人）的分类榜单；电影页另有年度榜单
 */
class TopListTypeFragment : BaseVMFragment<TopListTypeViewModel, FragToplistTypeBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * Missing arguments give 1, but a bundle without the key gives getLong's default of 0.
     */
    private val type: Long get() = arguments?.getLong("toplist_type") ?: 1L

    private var categoryAdapter: MultiTypeAdapter? = null
    private var yearlyAdapter: MultiTypeAdapter? = null

    override fun initView() {
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TopListTypeFragment.viewModel
            homeProvider = getProvider(IHomeProvider::class.java)
            categoryAdapter = firstRecycler.setupRecyclerView(LinearLayoutManager(requireContext()))
            yearlyAdapter = listRecycler.setupRecyclerView(LinearLayoutManager(requireContext()))
            multiStateView.setMultiStateListener(this@TopListTypeFragment)
            refreshLayout.setOnRefreshListener { loadAll() }
            yearContainer.setOnThrottleClickListener { showYearDialog() }
        }
    }

    override fun initData() {
        loadAll()
    }

    private fun loadAll() {
        viewModel?.loadCategory(type)
        if (type == 1L) {
            // A year of 0 asks for the default year the view model describes; after a yearly load,
            // uiModel holds the year that was shown.
            viewModel?.loadYearly(viewModel?.uiModel?.value?.year ?: 0L)
        }
    }

    override fun startObserve() {
        super.startObserve()
        viewModel?.categoryUiState?.observe(viewLifecycleOwner) { uiModel ->
            binding?.apply {
                // Only the category state drives the refresh indicator and the multi-state view;
                // yearly loads change neither.
                applyRefreshResult(refreshLayout, uiModel)
                updateViewState(multiStateView, uiModel)
            }
        }
        viewModel?.otherCategoryTopLists?.observe(viewLifecycleOwner) { list ->
            categoryAdapter?.replaceBinders(list.map { TopListCategoryOtherItemBinder(it) })
        }
        viewModel?.yearlyTopLists?.observe(viewLifecycleOwner) { list ->
            yearlyAdapter?.replaceBinders(list.map { TopListSelectItemBinder(requireContext(), it) })
        }
    }

    private fun showYearDialog() {
        // Without years from a yearly response there is nothing to pick, so no dialog is shown.
        val years = viewModel?.years?.takeIf { it.isNotEmpty() } ?: return
        // The dialog preselects the year held in uiModel and falls back to the last listed year
        // only when that is null. A picked year reloads only the yearly lists.
        TopListYearSelectDialog.newInstance(viewModel?.uiModel?.value?.year ?: years.last(), years) { year ->
            viewModel?.loadYearly(year)
        }.show(childFragmentManager, TopListYearSelectDialog.TAG)
    }

    override fun onMultiStateChanged(viewState: Int) {
        // Error or no-network reloads both parts, just as pull-to-refresh does.
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            loadAll()
        }
    }
}
