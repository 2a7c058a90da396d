/*
 * Shows the list of lists, requesting it from the view model at start, on pull-to-refresh and on
 * retry. Each non-null state goes to the refresh layout and the multi-state wrapper. A successful
 * state that has binders replaces the adapter items. An error or no-net state starts a refresh
 * through the layout.
 */
package com.kotlin.android.card.monopoly.ui.ranking

import com.kotlin.android.card.monopoly.databinding.FakeRankListFragmentBinding
import com.kotlin.android.card.monopoly.ui.ranking.viewModel.FakeRankListViewModel
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.notifyAdapterDataSetChanged
import com.kotlin.android.widget.multistate.MultiStateView
import multistate.bindMultiState
import refresh.bindRefreshState

/**
 * Description: 伪榜-清单列表
 *
 * 伪榜-清单列表
 */
class FakeRankListFragment : BaseVMFragment<FakeRankListViewModel, FakeRankListFragmentBinding>(), MultiStateView.MultiStateListener {
    /**
     * Assigned in initView and used by the observer, so initView must run before the first state
     * arrives.
     */
    private lateinit var adapter: MultiTypeAdapter

    override fun initData() {
        viewModel?.getFakeRankList()
    }

    override fun initView() {
        binding?.apply {
            adapter = rvFakeRankList.createMultiTypeAdapter()
            wrapStateView.setMultiStateListener(this@FakeRankListFragment)
            // Sends the same request as initData.
            refreshLayout.setOnRefreshListener { viewModel?.getFakeRankList() }
        }
    }

    override fun startObserve() {
        viewModel?.uiState?.observe(this) { uiModel ->
            if (uiModel == null) return@observe

            // Both the refresh indicator and the state wrapper get every state, successful or not.
            binding?.refreshLayout.bindRefreshState(uiModel)
            binding?.wrapStateView.bindMultiState(uiModel)

            uiModel.success?.let { _ ->
                uiModel.binders?.let {
                    // Passes the binders to the adapter unchanged, unlike the detail page, which
                    // builds them first.
                    adapter.notifyAdapterDataSetChanged(it)
                }
            }
        }
    }

    override fun onMultiStateChanged(viewState: Int) {
        when (viewState) {
            // The error and no-net states reload through the refresh layout instead of calling the
            // view model directly.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                binding?.refreshLayout?.autoRefresh()
            }
        }
    }
}
