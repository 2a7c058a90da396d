/*
 * Shows the user's own content of one type in a pull-to-refresh list. initView reads the type,
 * builds the adapter, and wires refresh, load-more and retry-after-error to loadContent. initData
 * loads the first page, and startObserve turns each UI state into adapter and state-view changes.
 * Each outcome first ends the refresh and load-more indicators. Clicking a ContentItemBinder opens
 * its detail through the UGC provider.
 */
package com.kotlin.android.mine.ui.content.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.mine.binder.ContentItemBinder
import com.kotlin.android.mine.databinding.FragContentsBinding
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import routing.getProvider

/**
 * 我的内容：一种类型（参数 "content_type"）的已发布内容，下拉刷新、上拉加载，点击打开内容详情
 */
class ContentsFragment : BaseVMFragment<ContentsViewModel, FragContentsBinding>() {

    private var adapter: MultiTypeAdapter? = null
    private var contentType = 0L

    override fun initVM(): ContentsViewModel = viewModels<ContentsViewModel>().value

    override fun initView() {
        // A missing argument leaves type 0, which is still sent to the view model.
        contentType = arguments?.getLong("content_type", 0L) ?: 0L
        binding?.apply {
            adapter = contentRv.setupRecyclerView(LinearLayoutManager(contentRv.context))
            refreshLayout.setOnRefreshListener { loadContent(true) }
            // false means "not a refresh". Only this flag tells the view model whether to ask for
            // the first page or a further one.
            refreshLayout.setOnLoadMoreListener { loadContent(false) }
            stateView.setMultiStateListener(object : MultiStateView.MultiStateListener {
                override fun onMultiStateChanged(viewState: Int) {
                    // error or net error: load the first page again
                    if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
                        loadContent(true)
                    }
                }
            })
        }
        adapter?.setItemClickListener { _, binder ->
            (binder as? ContentItemBinder)?.bean?.let {
                getProvider(IUgcProvider::class.java)?.launchDetail(it.id, it.type)
            }
        }
    }

    private fun loadContent(isRefresh: Boolean) {
        // With no context the fragment is not attached, so the request is dropped.
        val context = context ?: return
        viewModel?.getContent(context, contentType, 0L, 0L, false, false, isRefresh)
    }

    private fun finishRefreshAndLoad() {
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadMore()
    }

    /**
     * First resume: load the first page.
     */
    override fun initData() {
        loadContent(true)
    }

    override fun startObserve() {
        viewModel?.getContentUiState()?.observe(this, Observer { state ->
            state ?: return@Observer
            state.success?.let {
                finishRefreshAndLoad()
                binding?.stateView?.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                // A load-more page is appended. Otherwise the list is replaced, and an empty first
                // page switches to the empty view, overriding the content state set just above.
                if (state.loadMore) {
                    adapter?.addBinders(it.list)
                } else {
                    adapter?.replaceBinders(it.list)
                    if (it.list.isEmpty()) binding?.stateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                }
                // The state's noMoreData decides whether load-more stays available.
                binding?.refreshLayout?.setNoMoreData(state.noMoreData)
            }
            // An empty result clears the list only on a refresh. An empty later page keeps the
            // shown items and just stops paging.
            if (state.isEmpty) {
                finishRefreshAndLoad()
                if (!state.loadMore) {
                    adapter?.replaceBinders(emptyList())
                    binding?.stateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                }
                binding?.refreshLayout?.setNoMoreData(true)
            }
            state.netError?.let {
                finishRefreshAndLoad()
                // The no-net or error view appears only when the list holds nothing. With items
                // present, the old list stays and the view state is not changed.
                if ((adapter?.itemCount ?: 0) == 0) binding?.stateView?.setViewState(MultiStateView.VIEW_STATE_NO_NET)
            }
            state.error?.let {
                finishRefreshAndLoad()
                if ((adapter?.itemCount ?: 0) == 0) binding?.stateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
            }
        })
    }
}
