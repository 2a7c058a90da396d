/*
 * Shows a refreshable, paged list of articles for a channel tag or a movie. Both filters are
 * stored in the fragment arguments and are read on each request. The view model's single UI state
 * stream drives the refresh layout, the multi-state view and the adapter. The first load, a pull
 * to refresh and a retry from an error or no-network state all load the banner together with the
 * content, while load-more asks only for more content. Items from a refresh replace the list; all
 * other items are appended.
 */
package com.kotlin.android.home.ui.original

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.multistate.updateViewState
import app.ui.refresh.applyRefreshResult
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.ext.observeIfNotNull
import com.kotlin.android.home.databinding.FagOriginalSubPageBinding
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 原创的一页：频道标签 [rcmdTagsFilter]（或一部影片 [movieId]）下的文章流，"13" 频道带横幅
 */
class OriginalSubPageFragment : BaseVMFragment<OriginalSubPageViewModel, FagOriginalSubPageBinding>(),
    OnRefreshLoadMoreListener, MultiStateView.MultiStateListener {

    companion object {
        private const val KEY_RCMD_TAGS_FILTER = "key_rcmd_tags_filter"
        private const val KEY_MOVIE_ID = "key_movie_id"

        fun newInstance(rcmdTagsFilter: String? = null, movieId: String? = null): OriginalSubPageFragment =
            OriginalSubPageFragment().apply {
                // Either filter may be null; bundleOf stores the null, and the getters then read
                // null back.
                arguments = bundleOf(KEY_RCMD_TAGS_FILTER to rcmdTagsFilter, KEY_MOVIE_ID to movieId)
            }
    }

    /**
     * Read from the arguments on every access, so the values always follow the bundle the fragment
     * currently holds.
     */
    private val rcmdTagsFilter: String? get() = arguments?.getString(KEY_RCMD_TAGS_FILTER)
    private val movieId: String? get() = arguments?.getString(KEY_MOVIE_ID)

    private var adapter: MultiTypeAdapter? = null

    override fun initView() {
        binding?.apply {
            // setupRecyclerView sets the layout manager and returns the adapter that the observer
            // fills later; until then the adapter is null.
            adapter = recyclerView.setupRecyclerView(LinearLayoutManager(requireContext()))
            refreshLayout.setOnRefreshLoadMoreListener(this@OriginalSubPageFragment)
            multiStateView.setMultiStateListener(this@OriginalSubPageFragment)
        }
    }

    override fun initData() {
        viewModel?.loadBannerAndContentData(rcmdTagsFilter, movieId)
    }

    override fun startObserve() {
        super.startObserve()
        observeIfNotNull(viewModel?.getUiStateLiveData()) { uiModel ->
            binding?.apply {
                // The refresh layout and the state view are updated before the items, even when
                // the success result carries no items.
                applyRefreshResult(refreshLayout, uiModel)
                updateViewState(multiStateView, uiModel)
                uiModel.success?.items?.let { binders ->
                    if (uiModel.isRefresh) {
                        adapter?.replaceBinders(binders)
                    } else {
                        adapter?.addBinders(binders)
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel?.loadBannerAndContentData(rcmdTagsFilter, movieId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel?.loadContentData(false, rcmdTagsFilter, movieId)
    }

    override fun onMultiStateChanged(viewState: Int) {
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            viewModel?.loadBannerAndContentData(rcmdTagsFilter, movieId)
        }
    }
}
