/*
 * Shows one author's published content as a refreshable, pageable list, with a multi-state view
 * for the empty, error and no-network pages. The user id and content type come in through the
 * argument bundle and are read back in initParams. initView wires the refresh layout and state
 * view to this fragment and builds the adapter. Each BaseUIModel posted to the view model's
 * liveUiState goes through handleModel, which fills the list through showData or switches the
 * state page. onResume starts an automatic refresh until a first list has arrived.
 */
package com.kotlin.android.community.ui.person.center.content.article

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.community.databinding.FragmentCommunityArticleBinding
import com.kotlin.android.community.ui.person.center.ContentViewModel
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 作者发表内容
 */
class CommunityArticleFragment : BaseVMFragment<ContentViewModel, FragmentCommunityArticleBinding>(),
    OnRefreshLoadMoreListener, MultiStateView.MultiStateListener {

    var userId: Long = 0 //发表者的user id

    var contentType: Long = 0 //内容类型
    /**
     * Becomes true on the first success list, even an empty one, so onResume stops auto-refreshing
     * after that.
     */
    private var dataLoaded = false

    /**
     * Assigned in initView, so it has to run before any model reaches showData, or the lateinit
     * access throws.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    fun newInstance(userId: Long, contentType: Long): CommunityArticleFragment? {
        val fragment = CommunityArticleFragment()
        // The bundle keys must match the ones initParams reads back.
        fragment.arguments = createArguments(userId, contentType)
        return fragment
    }

    fun createArguments(userId: Long, contentType: Long): Bundle {
        return Bundler()
            .putLong("user_id", userId)
            .putLong("type", contentType)
            .get()
    }

    override fun initParams() {
        arguments?.run {
            // Both values default to 0 when the fragment was created without arguments.
            contentType = getLong("type", 0)
            userId = getLong("user_id", 0) //发表者的user id
        }
    }

    override fun onMultiStateChanged(viewState: Int) {
        // Only the error and no-network pages trigger an automatic refresh; the empty and content
        // states do not.
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            mBinding?.run {
                mRefreshLayout.autoRefresh()
            }
        }
    }

    override fun initView() {
        mBinding?.run {
            mRefreshLayout.setOnRefreshLoadMoreListener(this@CommunityArticleFragment)
            mStateView.setMultiStateListener(this@CommunityArticleFragment)

            mAdapter = mArticleRecyclerView.createMultiTypeAdapter()
        }
    }

    override fun createViewModel(): ContentViewModel {
        // The viewModels delegate scopes the view model to this fragment, so it survives
        // configuration changes.
        val vm by viewModels<ContentViewModel>()
        return vm
    }

    override fun startObserve() {
        mViewModel?.liveUiState?.observe(this) { uiModel ->
            handleModel(uiModel)
        }
    }

    fun lazyLoadData() {}

    private fun handleModel(model: BaseUIModel<*>) {
        (model.success as List<ItemBinder<*>>?)?.let {
            showData(it, model.loadMore, model.noMoreData)
        }
        // An empty page during load-more ends loading normally and keeps the items shown, while an
        // empty refresh shows the empty page.
        if (model.isEmpty) {
            mBinding?.run {
                if (model.loadMore) {
                    mRefreshLayout.finishLoadMore(true)
                } else {
                    mRefreshLayout.finishRefresh()
                    mStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                }
            }
        }
        model.error?.let {
            mBinding?.run {
                // A failed load-more ends with a failure flag and leaves the list as it is; only a
                // failed refresh swaps in the error page.
                if (model.loadMore) {
                    mRefreshLayout.finishLoadMore(false)
                } else {
                    mRefreshLayout.finishRefresh()
                    mStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }
            }
        }
        // Same split as for a general error, but the refresh case shows the no-network page.
        model.netError?.let {
            mBinding?.run {
                if (model.loadMore) {
                    mRefreshLayout.finishLoadMore(false)
                } else {
                    mRefreshLayout.finishRefresh()
                    mStateView.viewState = MultiStateView.VIEW_STATE_NO_NET
                }
            }
        }
    }

    private fun showData(content: List<ItemBinder<*>>, isLoadMore: Boolean, noMoreData: Boolean) {
        dataLoaded = true

        mBinding?.run {
            if (!isLoadMore) {
                // A refresh replaces every item, and the refresh indicator is finished only in the
                // callback, after the adapter has applied the new binders.
                mAdapter.replaceBinders(content) {
                    if (noMoreData) {
                        //没有更多数据啦～
                        mRefreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        mRefreshLayout.finishRefresh()
                    }
                }
            } else {
                // A load-more appends to the current binders; noMoreData tells the footer to stop
                // offering further pages.
                mAdapter.addBinders(content) {
                    if (noMoreData) {
                        //没有更多数据啦～
                        mRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mRefreshLayout.finishLoadMore()
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onMultiStateClick(@MultiStateView.ViewState viewState: Int) {
        super.onMultiStateClick(viewState)
    }

    override fun onResume() {
        super.onResume()
        //尚未加载过数据时才自动刷新
        if (!dataLoaded) {
            mBinding?.run {
                mRefreshLayout.autoRefresh()
            }
        }
    }

}
