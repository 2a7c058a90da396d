/*
 * Shows a paged list of reviews in a RecyclerView, wrapped in a refresh layout and a multi-state
 * view, and lets the user like or dislike each review. Pull-to-refresh calls loadData(false) on
 * the view model and load-more calls loadData(true). The uiState observer then either replaces or
 * appends the item binders, or ends the refresh and switches to an empty, error or no-network
 * view. Like and dislike clicks go through requireLogin to the view model, with the clicked binder
 * passed as extend, and two praise observers read that binder back from the result. The loaded4
 * flag decides whether onResume starts an automatic refresh.
 */
package com.kotlin.android.home.ui.review

import android.view.View
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.FagReviewBinding
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.review.component.item.adapter.ReviewBinder
import com.kotlin.android.user.requireLogin
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ReviewFragment : BaseVMFragment<ReviewViewModel, FagReviewBinding>(), OnRefreshLoadMoreListener,
    MultiStateView.MultiStateListener {

    /**
     * False means onResume should start an auto-refresh. It is set to true on resume or when data
     * arrives, and any login_state event resets it to false, so the list reloads on the next
     * resume rather than at once.
     */
    private var loaded4 = false

    /**
     * Assigned in initView, and showData relies on it, so data must not be shown before initView
     * has run.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Only ReviewBinder items react to clicks; clicks on any other binder type are ignored.
     */
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ReviewBinder -> {
                handleBinderClick(view, binder)
            }
        }
    }

    /**
     * 处理Binder点击事件
     */
    private fun handleBinderClick(view: View, binder: ReviewBinder) {
        // Both branches pass objType 3 and the review's id, plus the binder itself so the result
        // observer can update that row; other view ids do nothing.
        when (view.id) {
            R.id.mReviewLikeTv -> {
                onPraiseUpBtnClick(binder.reviewItem.isLike, 3, binder.reviewItem.id, binder)
            }
            R.id.mReviewDislikeTv -> {
                onPraiseDownBtnClick(binder.reviewItem.isDislike, 3, binder.reviewItem.id, binder)
            }
        }
    }

    /**
     * 赞踩按钮点击
     * @param isDislike
     * @param objType
     * @param binder
     */
    private fun onPraiseDownBtnClick(
        isDislike: Boolean,
        objType: Long,
        objId: Long,
        binder: MultiTypeBinder<*>
    ) {
        // The request is sent only from inside the requireLogin block. Action is 2 when the review
        // is already disliked and 1 otherwise, so isDislike=true sends 2.
        requireLogin {
            viewModel?.praiseDown(
                action = if (isDislike) {
                    2L
                } else {
                    1L
                },
                objType = objType,
                objId = objId,
                extend = binder
            )
        }
    }

    /**
     * 赞顶按钮点击
     * @param isLike
     * @param objType
     */
    private fun onPraiseUpBtnClick(
        isLike: Boolean,
        objType: Long,
        objId: Long,
        binder: MultiTypeBinder<*>
    ) {
        // Same mapping as the dislike click: isLike=false sends action 1 and isLike=true sends 2.
        requireLogin {
            viewModel?.praiseUp(
                action = if (isLike) {
                    2L
                } else {
                    1L
                },
                objType = objType,
                objId = objId,
                extend = binder
            )
        }
    }

    private fun observeListData() {
        // Data, empty, error and netError are checked independently, so one emission can run more
        // than one branch. A failed load-more only closes the footer with false and keeps the
        // list, while a failed refresh also replaces the content with a state view.
        viewModel?.uiState?.observe(this) {
            it.success?.let { pageList ->
                showData(pageList, it.loadMore, it.noMoreData)
            }

            binding?.apply {
                if (it.isEmpty) {
                    if (it.loadMore) {
                        refreshLayout.finishLoadMore(false)
                    } else {
                        refreshLayout.finishRefresh()
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                    }
                }
                if (it.error != null) {
                    if (it.loadMore) {
                        refreshLayout.finishLoadMore(false)
                    } else {
                        refreshLayout.finishRefresh()
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
                    }
                }
                if (it.netError != null) {
                    if (it.loadMore) {
                        refreshLayout.finishLoadMore(false)
                    } else {
                        refreshLayout.finishRefresh()
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_NO_NET)
                    }
                }
            }
        }
    }

    private fun registerPraiseUpObserve() {
        // Every emission shows or hides the progress dialog according to showLoading. On success,
        // toggleDislike is called on the binder returned in extend; a non-success result shows
        // bizMsg, or an empty toast if it is null.
        viewModel?.praiseUpState?.observe(this) {
            it?.let { praiseState ->

                if (praiseState.showLoading) {
                    showProgress()
                } else {
                    dismissProgressDialog()
                }

                praiseState.success?.let { praiseData ->
                    if (praiseData.result.isSuccess()) {
                        (praiseData.extend as? ReviewBinder)?.apply {
                            toggleDislike()
                        }
                    } else {
                        showToast(praiseData.result.bizMsg ?: "")
                    }
                }

                // Error and netError each produce their own toast, so both appear if both are set.
                if (praiseState.error != null) {
                    showToast(praiseState.error)
                }

                if (praiseState.netError != null) {
                    showToast(praiseState.netError)
                }
            }
        }
    }

    private fun registerPraiseDownObserve() {
        // Works like the praise-up observer, except that a successful result calls toggleLike on
        // the returned binder.
        viewModel?.praiseDownState?.observe(this) {
            it?.let { praiseState ->

                if (praiseState.showLoading) {
                    showProgress()
                } else {
                    dismissProgressDialog()
                }

                praiseState.success?.let { praiseData ->
                    if (praiseData.result.isSuccess()) {
                        (praiseData.extend as? ReviewBinder)?.apply {
                            toggleLike()
                        }
                    } else {
                        showToast(praiseData.result.bizMsg ?: "")
                    }
                }

                if (praiseState.error != null) {
                    showToast(praiseState.error)
                }

                if (praiseState.netError != null) {
                    showToast(praiseState.netError)
                }
            }
        }
    }

    /**
     * Sets loaded4 so a later resume does not reload. A refresh replaces every binder and a
     * load-more appends them. The refresh layout is finished in the adapter callback, and the
     * no-more-data variant is used when noMoreData is true.
     */
    private fun showData(list: List<MultiTypeBinder<*>>, loadMore: Boolean, noMoreData: Boolean) {
        binding?.apply {
            loaded4 = true
            if (!loadMore) {
                mAdapter.replaceBinders(list) {
                    if (noMoreData) {
                        refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        refreshLayout.finishRefresh()
                    }
                }
            } else {
                mAdapter.addBinders(list) {
                    if (noMoreData) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        refreshLayout.finishLoadMore()
                    }
                }
            }
        }
    }

    override fun startObserve() {
        // Any value posted on login_state clears the flag; the reload itself waits for onResume.
        LiveEventBus.get("login_state", LoginState::class.java).observe(this) {
            loaded4 = false
        }
        observeListData()
        registerPraiseUpObserve()
        registerPraiseDownObserve()
    }

    /**
     * The view model is scoped to this fragment through the viewModels delegate.
     */
    override fun initVM(): ReviewViewModel = viewModels<ReviewViewModel>().value

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel?.loadData(false)
    }

    override fun releaseResources() {

    }

    /**
     * Tapping the error or no-network view calls autoRefresh, which leads to onRefresh; tapping
     * the empty state does nothing.
     */
    override fun onMultiStateClick(state: Int) {
        when (state) {
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                binding?.refreshLayout?.autoRefresh()
            }
        }
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // The flag is set before refreshing so that repeated resumes during the request do not
        // start another one. Switching to the content state first lets the refresh header show
        // over any earlier empty or error view.
        if (!loaded4) {
            loaded4 = true
            binding?.apply {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                refreshLayout.autoRefresh()
            }
        }
    }

    override fun initView() {
        binding?.apply {
            // mAdapter is created here, and this fragment registers as both the refresh/load-more
            // listener and the state-click listener.
            mAdapter = mReviewRecyclerView.setupRecyclerView()
            mAdapter.setItemClickListener(::onBinderClick)
            refreshLayout.setOnRefreshLoadMoreListener(this@ReviewFragment)
            multiStateView.setMultiStateListener(this@ReviewFragment)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passing true makes the result arrive with loadMore set, so showData appends instead of
        // replacing.
        viewModel?.loadData(true)
    }
}
