/*
 * Shows a horizontal row of content-type tags above a paged, pull-to-refresh analysis list. At
 * startup the fragment queries the article user, and every answer to that query rebuilds the tags.
 * onResume triggers an auto refresh until the first analysis result arrives. Both refresh and
 * load-more go through requestPage into the view model, and the analysisLive observer feeds each
 * result back into the multi-type adapter and the multi-state view. Paging state is the nextStamp
 * cursor returned by each successful page.
 */
package com.kotlin.android.mine.ui.datacenter.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.ext.observe
import com.kotlin.android.mine.bean.DataCenterViewBean
import com.kotlin.android.mine.databinding.AnalysisBinding
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.mine.ui.datacenter.adapter.TagsListAdapter

class AnalysisFragment : BaseVMFragment<EarthViewModel, AnalysisBinding>() {

    companion object {
        fun create(): AnalysisFragment {
            return AnalysisFragment()
        }
    }

    /**
     * Set on any analysis result, whether success or error, so onResume keeps auto-refreshing on
     * every resume until one result has arrived.
     */
    private var hasLoaded = false

    private var adapter: MultiTypeAdapter? = null

    /**
     * Paging cursor from the last successful page; load-more sends it, while a refresh sends an
     * empty string instead.
     */
    private var nextStamp: String? = null

    private var isRefreshing = false

    // Selecting a tag switches the content type and reloads the list
    private val tagAdapter: TagsListAdapter by lazy {
        // The when maps the tag's stored index, not its list position, to a content type. For
        // example, with audio disabled the log tag sits at position 4 but keeps index 5, so it
        // still selects type 1. Deselection compares list positions, so only the clicked item
        // stays selected. autoRefresh then reloads through the refresh listener.
        TagsListAdapter(onItemClick = { data, position, adapter ->
            data.select = true
            fragmentViewModel?.apply {
                when (data.index) {
                    0L -> {
                        selectTag(4) // 文章
                    }

                    1L -> {
                        selectTag(3) // 长影评
                    }

                    2L -> {
                        selectTag(2) // 帖子
                    }

                    3L -> {
                        selectTag(5) // 视频
                    }

                    4L -> {
                        selectTag(6) // 音频
                    }

                    5L -> {
                        selectTag(1) // 日志
                    }
                }
                getTags().value?.forEachIndexed { index, tags ->
                    if (position != index) {
                        tags.select = false
                    }
                }
                adapter.notifyDataSetChanged()

                fragmentBinding?.refreshLayout?.autoRefresh()
            }
        })
    }

    private fun finishRefreshAndLoad() {
        fragmentBinding?.refreshLayout?.finishRefresh()
        fragmentBinding?.refreshLayout?.finishLoadMore()
    }

    private fun requestPage(refresh: Boolean) {
        isRefreshing = refresh
        fragmentViewModel?.let { viewModel ->
            activity?.let {
                // Requests are sent only while the fragment is attached to an activity, and the
                // loading indicator is shown only for a refresh.
                viewModel.getAnalysis(viewModel.currentPage(), if (refresh) "" else nextStamp, showLoading = refresh)
            }
        }
    }

    private fun showViewState(@MultiStateView.ViewState state : Int) {
        fragmentBinding?.multiStateView?.viewState = state
    }

    /**
     * Rebuilds the tags from scratch with the first one selected, so each call resets the
     * selection. The audio tag is added only when isAudioEnabled() is true; otherwise the indices
     * skip 4. The list is stored in the view model, where the click handler reads it, and in the
     * tag adapter.
     */
    private fun initTags() {
        fragmentViewModel?.apply {
            val data = arrayListOf<DataCenterViewBean.Tags>().apply {
                add(DataCenterViewBean.Tags(0L,true,"文章"))
                add(DataCenterViewBean.Tags(1L,false,"长影评"))
                add(DataCenterViewBean.Tags(2L,false,"帖子"))
                add(DataCenterViewBean.Tags(3L,false,"视频"))
                if (isAudioEnabled()) {
                    add(DataCenterViewBean.Tags(4L, false, "音频"))
                }
                add(DataCenterViewBean.Tags(5L,false,"日志"))
            }
            setTags(data)
            tagAdapter.setTags(data)
        }
    }

    fun resetModel() {
        fragmentViewModel?.let {
            it.reset()
        }
    }

    override fun initView() {
        fragmentBinding?.let {

            with(it.recyclerView) {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                adapter = tagAdapter
            }

            // Target of append and refresh in the analysis observer.
            adapter = it.analysisRv.createMultiTypeAdapter(LinearLayoutManager(context))

            it.refreshLayout.setOnRefreshListener {
                requestPage(true)
            }
            it.refreshLayout.setOnLoadMoreListener {
                requestPage(false)
            }

            it.multiStateView.setMultiStateListener(object : MultiStateView.MultiStateListener {
                override fun onMultiStateChanged(newState: Int) {
                    // These are the error and network-error states set by the observer below;
                    // entering either requests the next page.
                    if (newState == MultiStateView.VIEW_STATE_ERROR || newState == MultiStateView.VIEW_STATE_NO_NET) {
                        requestPage(false)
                    }
                }
            })
        }
    }

    override fun startObserve() {
        observeArticleUser()

        observe(fragmentViewModel?.analysisLive) {
            hasLoaded = true
            it?.apply {
                success?.let {
                    showViewState(MultiStateView.VIEW_STATE_CONTENT)
                    finishRefreshAndLoad()
                    nextStamp = it.nextStamp
                    // Loading more appends, a refresh replaces the list
                    if (!isRefresh) {
                        adapter?.append(it.list)
                    } else {
                        adapter?.refresh(it.list)
                        // The empty state is shown only when a refresh returns an empty list; an
                        // empty load-more page leaves the current content visible.
                        if (it.list.isEmpty()) {
                            showViewState(MultiStateView.VIEW_STATE_EMPTY)
                        }
                    }
                    // When noMoreData is true, further load-more is stopped.
                    fragmentBinding?.refreshLayout?.setNoMoreData(noMoreData)
                }

                netError?.let {
                    finishRefreshAndLoad()
                    // An error replaces the list with an error view only when nothing is shown
                    // yet; otherwise the existing items stay and only the refresh and load
                    // spinners stop.
                    if ((adapter?.itemCount ?: 0) == 0) {
                        showViewState(MultiStateView.VIEW_STATE_NO_NET)
                    }
                }

                error?.let {
                    finishRefreshAndLoad()
                    if ((adapter?.itemCount ?: 0) == 0) {
                        showViewState(MultiStateView.VIEW_STATE_ERROR)
                    }
                }

            }
        }
    }

    private fun observeArticleUser() {
        fragmentViewModel?.let {
            it.articleLive.observe(this) {
                it.apply {

                    if (isEmpty)  initTags()

                    // Without a safe call this block runs on every emission, even when success is
                    // null, which sets hasArticleType to false and rebuilds the tags. Together
                    // with the other branches, initTags can therefore run several times for one
                    // emission.
                    success.let {
                        fragmentViewModel?.hasArticleType = it?.type != null
                        initTags()
                    }

                    netError?.let { errorMsg ->
                        if (errorMsg.isNotEmpty()) {
                            context?.showToast(errorMsg)
                        }

                        initTags()
                    }

                    error?.let { errorMsg ->
                        if (errorMsg.isNotEmpty()) {
                            context?.showToast(errorMsg)
                        }

                        initTags()
                    }
                }
            }
        }
    }

    override fun initData() {
        // The tags are built only after this query answers, through observeArticleUser.
        fragmentViewModel?.getQueryArticleUser()
    }

    override fun createViewModel(): EarthViewModel {
        // The view model is scoped to this fragment.
        return viewModels<EarthViewModel>().value
    }

    override fun onResume() {
        super.onResume()
        if (hasLoaded.not()) {
            fragmentBinding?.refreshLayout?.autoRefresh()
        }
    }
}
