/*
 * Shows a paged, refreshable list of community posts and lets the user like, dislike, mark
 * want-to-see, vote on and share each post card. Pull-to-refresh and load-more call
 * FollowViewModel.loadData, and its uiState emissions drive the adapter, the refresh header and
 * footer, and the multi-state view. Each card action first goes through requireLogin, then calls
 * the view model with the clicked binder. A matching observer later updates that binder or shows a
 * toast. The needsRefresh flag links onResume and login-state events, so a reload happens on the
 * first resume and again after any login change.
 */
package com.kotlin.android.community.ui.follow

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.FragCommunityFollowListBinding
import com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder
import com.kotlin.android.community.ui.follow.widget.DividerItemDecoration
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.share.entity.ShareEntity
import com.kotlin.android.user.requireLogin
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import share.showShareDialog

class FollowFragment : BaseVMFragment<FollowViewModel, FragCommunityFollowListBinding>(), OnRefreshLoadMoreListener,
    MultiStateView.MultiStateListener {

    /**
     * Assigned only in initView, and only when binding is non-null. A uiState success that arrives
     * before that would make showData throw UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * False means the next onResume reloads the list. It becomes true once that reload starts and
     * is cleared by any login-state event.
     */
    private var needsRefresh = false

    override fun initVM(): FollowViewModel {
        return viewModels<FollowViewModel>().value
    }

    override fun startObserve() {
        // Any login-state event, whatever its value, makes the next onResume reload the list.
        LiveEventBus.get("login_state", LoginState::class.java).observe(this) {
            onLoginStateChanged(it)
        }
        observeList()
        registerWantToSeeObserve()
        registerPraiseUpObserve()
        registerPraiseDownObserve()
        registerVoteObserve()
        registerShareObserve()
    }

    override fun initData() {

    }

    override fun initView() {
        val divider = DividerItemDecoration(
            RecyclerView.VERTICAL, R.color.color_0f303a47
        )
        divider.topInset = 15
        divider.bottomInset = 15
        binding?.also {
            it.recyclerView.addItemDecoration(divider)
            it.refreshLayout.setOnRefreshLoadMoreListener(this)
            it.multiStateView.setMultiStateListener(this)
            // createAdapter attaches the adapter to the RecyclerView. Item clicks are routed by
            // binder type below.
            mAdapter = it.recyclerView.createAdapter()
            mAdapter.setItemClickListener { view, binder ->
                onBinderClick(view, binder)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Trace: on the first resume the flag goes from false to true, and autoRefresh calls
        // onRefresh, which calls loadData(false). Later resumes skip this until
        // onLoginStateChanged clears the flag.
        if (!needsRefresh) {
            needsRefresh = true
            binding?.also {
                // Switches back to the content state first, so a previous empty, error or
                // no-network view does not stay in front of the refresh.
                it.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                it.refreshLayout.autoRefresh()
            }
        }
    }

    private fun onLoginStateChanged(state: LoginState) {
        // The state argument is unused. Only the fact that an event arrived matters.
        needsRefresh = false
    }

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        // Only post cards react to clicks. Clicks on other binder types are ignored.
        when (binder) {
            is CommunityPostBinder -> {
                onPostClick(view, binder)
            }
        }
    }

    private fun onPostClick(view: View, binder: CommunityPostBinder) {
        // Each branch passes the binder along so the result observer can update the same card.
        when (view.id) {
            // 点赞
            R.id.mCommunityPostLikeTv -> onPraiseUpBtnClick(
                binder.item.isLike,
                binder.item.praiseObjType,
                binder.item.id,
                binder
            )

            // 想看
            R.id.mCommunityPostMovieBtnFl -> onWanToSeeBtnClick(
                binder.item.movieId,
                binder.item.movieBtnState,
                binder
            )

            // 回复的点赞
            R.id.mCommunityPostCommentLikeTv -> {
                // Nothing happens when the post has no hot comment. The comment's praise type is
                // derived from the post's type, not taken from the post's praiseObjType.
                binder.hotComment?.run {
                    onPraiseUpBtnClick(isLike, getPraiseType(binder.item.type), id, binder)
                }
            }

            // 回复的点反对
            R.id.mCommunityPostCommentDislikeTv -> {
                binder.hotComment?.run {
                    onPraiseDownBtnClick(isDislike, getPraiseType(binder.item.type), id, binder)
                }
            }

            // pk 支持
            R.id.mCommunityPostPkPositiveBtn -> onVoteClick(
                binder.item.id,
                binder.item.opinions?.get(0)?.id ?: 0L,
                binder
            )

            // pk 反对
            R.id.mCommunityPostPkNegativeBtn -> onVoteClick(
                binder.item.id,
                binder.item.opinions?.get(1)?.id ?: 0L,
                binder
            )

            // 分享
            R.id.mCommunityPostShareIv -> {
                with(binder.item) {
                    // The result arrives through shareInfoState, whose observer opens the share
                    // dialog.
                    viewModel?.getShareInfo(shareType, id)
                }
            }
        }
    }

    private fun onWanToSeeBtnClick(movieId: Long, btnState: Long, binder: CommunityPostBinder) {
        requireLogin {
            // btnState 3 maps to action 1L, and any other state maps to 2L. For example, btnState
            // 1 sends 2L.
            viewModel?.getMovieWantToSee(movieId, if (btnState == 3L) 1L else 2L, extend = binder)
        }
    }

    private fun onPraiseUpBtnClick(isLike: Boolean, objType: Long, objId: Long, binder: CommunityPostBinder) {
        requireLogin {
            // Toggles the like: not liked sends 1L, already liked sends 2L. The same mapping is
            // used for isDislike in onPraiseDownBtnClick.
            viewModel?.praiseUp(if (!isLike) 1L else 2L, objType, objId, binder)
        }
    }

    private fun onPraiseDownBtnClick(
        isDislike: Boolean,
        objType: Long,
        objId: Long,
        binder: CommunityPostBinder
    ) {
        requireLogin {
            viewModel?.praiseDown(if (!isDislike) 1L else 2L, objType, objId, binder)
        }
    }

    private fun onVoteClick(objId: Long, voteId: Long, binder: CommunityPostBinder) {
        requireLogin {
            // The first argument is always 1, whichever button was pressed.
            viewModel?.communityVote(1, objId, voteId, binder)
        }
    }

    override fun releaseResources() {

    }

    private fun observeList() {
        // One emission can set several fields. They are handled in order: success, then empty,
        // then error, then netError. model.loadMore chooses between the load-more footer and the
        // full refresh path.
        viewModel?.uiState?.observe(this) { model ->
            model.success?.let {
                showData(it, model.loadMore, model.noMoreData)
            }
            // 没有更多数据
            if (model.isEmpty) {
                binding?.also {
                    // An empty load-more keeps the existing items and only marks the footer as
                    // having no more data. An empty refresh replaces the list with the empty view.
                    if (model.loadMore) {
                        it.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        it.refreshLayout.finishRefreshWithNoMoreData()
                        it.multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                    }
                }
            }

            model.error?.let {
                binding?.also {
                    if (model.loadMore) {
                        // A failed load-more keeps the items shown. A failed refresh switches to
                        // the error or no-network view, which onMultiStateClick can retry.
                        it.refreshLayout.finishLoadMore(false)
                    } else {
                        it.refreshLayout.finishRefresh()
                        it.multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
                    }
                }
            }

            model.netError?.let {
                binding?.also {
                    if (model.loadMore) {
                        it.refreshLayout.finishLoadMore(false)
                    } else {
                        it.refreshLayout.finishRefresh()
                        it.multiStateView.setViewState(MultiStateView.VIEW_STATE_NO_NET)
                    }
                }
            }
        }
    }

    private fun showData(list: List<MultiTypeBinder<*>>, loadMore: Boolean, noMoreData: Boolean) {
        // If the view is already destroyed, the data is dropped.
        val binding = binding ?: return
        if (!loadMore) {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
            // The refresh is finished inside the adapter's completion callback rather than right
            // away.
            mAdapter.replaceBinders(list) {
                if (noMoreData) {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                } else {
                    // Clears any "no more data" footer left by an earlier load-more, so paging
                    // works again after a refresh that has more pages.
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishRefresh()
                }
            }
        } else {
            mAdapter.addBinders(list) {
                if (noMoreData) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // false reloads from the first page. onLoadMore passes true to append the next page.
        viewModel?.loadData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel?.loadData(true)
    }

    override fun onMultiStateClick(errorState: Int) {
        when (errorState) {
            // Retry only from the states set on error and network error in observeList.
            // The empty state is not retried.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                binding?.refreshLayout?.autoRefresh()
            }
            else -> {
            }
        }
    }

    /**
     * 想看结果监听
     */
    private fun registerWantToSeeObserve() {
        viewModel?.wantToSeeState?.observe(this) { model ->
            val fragment = this
            fragment.run {
                if (model.showLoading) {
                    showProgress()
                } else {
                    dismissProgressDialog()
                }
                model.success?.let {
                    if (it.result.isSuccess()) {
                        // extend is the binder that was passed to getMovieWantToSee, so only that
                        // card changes.
                        it.extend.wantToSeeChanged()
                    } else {
                        showMessage(it.result.statusMsg)
                    }
                }
                showMessage(model.error)
                showMessage(model.netError)
            }

        }
    }

    /**
     * 点赞结果监听
     */
    private fun registerPraiseUpObserve() {
        viewModel?.praiseUpState?.observe(this) { model ->
            val fragment = this
            fragment.run {
                if (model.showLoading) {
                    showProgress()
                } else {
                    dismissProgressDialog()
                }
                model.success?.let {
                    if (it.result.isSuccess()) {
                        // An addedValue above 100 routes the update to the hot comment's praise.
                        // Otherwise the post's own praise is updated.
                        if (it.addedValue > 100) {
                            it.extend.commentPraiseUpChanged()
                        } else {
                            it.extend.praiseUpChanged()
                        }
                    } else {
                        // A null bizMsg becomes an empty string, which showMessage ignores.
                        showMessage(it.result.bizMsg ?: "")
                    }
                }
                showMessage(model.error)
                showMessage(model.netError)
            }

        }
    }

    /**
     * 点踩结果监听
     */
    private fun registerPraiseDownObserve() {
        viewModel?.praiseDownState?.observe(this) { model ->
            val fragment = this
            fragment.run {
                if (model.showLoading) {
                    showProgress()
                } else {
                    dismissProgressDialog()
                }
                model.success?.let {
                    if (it.result.isSuccess()) {
                        // A successful result with addedValue of 100 or less updates nothing on
                        // the card.
                        if (it.addedValue > 100) {
                            it.extend.commentPraiseDownChanged()
                        }
                    } else {
                        showMessage(it.result.bizMsg ?: "")
                    }
                }
                showMessage(model.error)
                showMessage(model.netError)
            }
        }
    }

    /**
     * 投票结果监听
     */
    private fun registerVoteObserve() {
        viewModel?.communityVoteState?.observe(this) { model ->
            val fragment = this
            fragment.run {
                if (model.showLoading) {
                    showProgress()
                } else {
                    dismissProgressDialog()
                }
                model.success?.let {
                    if (it.result.isSuccess()) {
                        // addedValue from the result is handed to the binder to update the vote
                        // display.
                        it.extend.voteChanged(it.addedValue)
                    } else {
                        showMessage(it.result.bizMsg ?: "")
                    }
                }
                showMessage(model.error)
                showMessage(model.netError)
            }
        }
    }

    /**
     * 分享结果监听
     */
    private fun registerShareObserve() {
        viewModel?.shareInfoState?.observe(this) { model ->
            val fragment = this
            fragment.run {
                if (model.showLoading) {
                    showProgress()
                } else {
                    dismissProgressDialog()
                }
                model.success?.let {
                    // Only a successful share-info result opens the dialog. Failures just show a
                    // message.
                    showShareDialog(ShareEntity.from(it))
                }
                showMessage(model.error)
                showMessage(model.netError)
            }
        }
    }

    /**
     * 显示自定义样式的短提示，空文本不显示
     */
    private fun showMessage(text: CharSequence?) {
        // Nothing is shown for null or empty text, or when the fragment has no context.
        if (text.isNullOrEmpty()) return
        val context = context ?: return
        // Both the Toast and its inflated view use the application context rather than the
        // fragment's context.
        val toast = Toast(context.applicationContext)
        val view = LayoutInflater.from(context.applicationContext)
            .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
        ViewBackgroundBuilder.setBackground(view, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
        view.text = text
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }
}
