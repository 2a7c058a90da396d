/*
 * Shows a paged list of community cards for one user and content type, and lets the user like a
 * card. Refresh and load-more callbacks from the refresh layout call ContentViewModel.loadData.
 * The result comes back through liveUiState and either fills the adapter or switches the
 * multi-state view. Like taps go to praiseUp, and praiseUpState then redraws the tapped card or
 * shows a toast. The loaded flag is shared between onResume and the login_state event, so a login
 * change makes the next resume reload the list.
 */
package com.kotlin.android.community.ui.person.center

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.community.R
import com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder
import com.kotlin.android.community.databinding.CommunityPersonContentBinding
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.user.afterLogin
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setOnClickListener
import com.kotlin.android.widget.multistate.MultiStateView
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommunityPersonContentFragment : BaseVMFragment<ContentViewModel, CommunityPersonContentBinding>(),
    OnRefreshLoadMoreListener, MultiStateView.MultiStateListener {

    /**
     * Read from the "type" argument (default 0) in initParams and passed unchanged to every
     * loadData call.
     */
    var type = 0L
    /**
     * Read from the "user_id" argument (default 0) and sent with every page request.
     */
    var userId = 0L

    /**
     * Stays false until the first onResume starts an auto-refresh. Any login_state event sets it
     * back to false, so the following resume reloads.
     */
    private var loaded = false

    /**
     * Assigned in initView. Any list state that reaches showData before then would fail on this
     * uninitialized lateinit.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Only CommunityCardBaseBinder clicks are handled. Clicks on any other binder type do nothing.
     */
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is CommunityCardBaseBinder<*> -> {
                handleCardLikeClick(view, binder)
            }
        }
    }

    private fun handleCardLikeClick(view: View, binder: CommunityCardBaseBinder<*>) {
        // 喜欢
        when (view.id) {
            // Only the like text view reacts. Taps elsewhere on the card are ignored here.
            R.id.mCommunityCardLikeTv -> {
                onPraiseUpBtnClick(binder.item.isLike,
                    binder.item.praiseObjType,
                    binder.item.id,
                    binder)
            }
        }
    }

    /**
     * 登录点赞
     */
    private fun onPraiseUpBtnClick(
        isLike: Boolean,
        objType: Long,
        objId: Long,
        binder: MultiTypeBinder<*>) {
        // The request only runs inside afterLogin, so whether it fires depends on that helper's
        // login handling.
        afterLogin {
            // Sends 2 when the card is already liked and 1 otherwise, so isLike = true gives 2L.
            // The binder goes along with the request, and the praise observer later checks extend
            // for a CommunityCardBaseBinder to redraw.
            mViewModel?.praiseUp(if (isLike) 2L else 1L
                , objType, objId, binder)
        }
    }

    private fun observeListData() {
        mViewModel?.liveUiState?.observe(this) {
            it.apply {
                // success, isEmpty, error and netError are each checked on their own, so a single
                // state can trigger more than one branch.
                success?.let { successData ->
                    // 成功才展示数据
                    showData(successData, loadMore, noMoreData)
                }
                if (isEmpty) {
                    mBinding?.apply {
                        if (loadMore) {
                            // An empty next page means the end of the list, so the footer stops
                            // offering more.
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            refreshLayout.finishRefresh()
                            // An empty first page shows the empty state. An empty load-more only
                            // stops the footer and keeps the existing list.
                            multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                        }
                    }
                }
                (this as BaseUIModel<*>).error?.let {
                    // 错误
                    mBinding?.apply {
                        if (loadMore) {
                            // finishLoadMore(false) marks the page load as failed but leaves the
                            // rows already shown.
                            refreshLayout.finishLoadMore(false)
                        } else {
                            refreshLayout.finishRefresh()
                            // The error state is used for errors and the no-net state for network
                            // errors. onRetry depends on these values.
                            multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                        }
                    }
                }
                // 网络
                (this as BaseUIModel<*>).netError?.let {
                    // 错误
                    mBinding?.apply {
                        if (loadMore) {
                            refreshLayout.finishLoadMore(false)
                        } else {
                            refreshLayout.finishRefresh()
                            // A network error on the first page shows the no-net state, whose
                            // change also triggers a retry in onMultiStateChanged.
                            multiStateView.viewState = MultiStateView.VIEW_STATE_NO_NET
                        }
                    }
                }
            }
        }
    }

    private fun registerPraiseUpObserve() {
        mViewModel?.praiseUpState?.observe(this) {
            it?.apply {
                // 加载
                this@CommunityPersonContentFragment.showOrHideProgressDialog(showLoading)
                success?.apply {
                    // On success only the tapped card is redrawn through notifyChanged, not the
                    // whole list. On failure, a toast shows bizMsg only when it is non-null and
                    // not empty.
                    when (result.isSuccess()) {
                        // 成功 刷新单item
                        true -> {
                            when (extend) {
                                is CommunityCardBaseBinder<*> -> {
                                    // 刷新 item
                                    (extend as CommunityCardBaseBinder<*>).notifyChanged()
                                }
                            }
                        }
                        else -> {
                            // 提示信息
                            this@apply.result.bizMsg?.let { msg ->
                                if (msg.isNotEmpty()) {
                                    this@CommunityPersonContentFragment.showToast(msg)
                                }
                            }
                        }
                    }
                }
                (this as BaseUIModel<*>).error?.let {
                    // 错误弹窗
                    this@CommunityPersonContentFragment.showToast(it)
                }
                // 网络
                (this as BaseUIModel<*>).netError?.let {
                    // 错误弹窗
                    this@CommunityPersonContentFragment.showToast(it)
                }
            }
        }
    }

    /**
     * The first page replaces all binders and switches to the content state. A load-more page
     * appends instead. The finish call runs in the adapter callback after the binders are applied.
     * When noMoreData is true, the no-more-data variant is used so no further page is offered.
     */
    private fun showData(binderList: List<MultiTypeBinder<*>>, isLoadMore: Boolean, noMoreData: Boolean, ) {
        mBinding?.let {
            if (!isLoadMore) {
                it.multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                mAdapter.replaceBinders(binderList) {
                    when (noMoreData) {
                        true -> {
                            it.refreshLayout.finishRefreshWithNoMoreData()
                        }
                        else -> {
                            it.refreshLayout.finishRefresh()
                        }
                    }
                }
            } else {
                mAdapter.addBinders(binderList) {
                    when (noMoreData) {
                        true -> {
                            it.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        else -> {
                            it.refreshLayout.finishLoadMore()
                        }
                    }
                }
            }
        }
    }

    fun onLazyInit() { }

    override fun initParams() {
        arguments?.let {
            // These keys must match the ones written by createArguments.
            type = it.getLong("type", 0L)
            userId = it.getLong("user_id", 0L)
        }
    }

    override fun initView() {
        mBinding?.apply {
            refreshLayout.setOnRefreshLoadMoreListener(this@CommunityPersonContentFragment)
            multiStateView.setMultiStateListener(this@CommunityPersonContentFragment)
            // The adapter is bound to the RecyclerView here, which is why initView must run before
            // any data is shown.
            mAdapter = mRecyclerView.createMultiTypeAdapter()
            mAdapter.setOnClickListener(::onBinderClick)
        }
    }

    override fun initVM(): ContentViewModel {
        return viewModels<ContentViewModel>().value
    }

    override fun startObserve() {
        // Resetting the flag does not reload right away. The reload happens at the next onResume.
        LiveEventBus.get("login_state", LoginState::class.java).observe(this) {
            // 账号信息state
            loaded = false
        }
        observeListData()
        registerPraiseUpObserve()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // false requests the first page again, and its result is handled by the non-load-more
        // branches.
        mViewModel?.loadData(false, type, userId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // true requests the next page, and its result is appended by showData.
        mViewModel?.loadData(true, type, userId)
    }

    override fun onMultiStateChanged(state: Int) {
        when (state) {
            // Only error and network error retry by auto-refreshing. The empty state has no retry
            // here.
            MultiStateView.VIEW_STATE_ERROR,
            MultiStateView.VIEW_STATE_NO_NET -> {
                mBinding?.apply {
                    // autoRefresh fires onRefresh, which reloads the first page through
                    // loadData(false, ...).
                    refreshLayout.autoRefresh()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 恢复后加载当前界面
        if (!loaded) {
            // Set before the refresh starts, so later resumes do not reload until a login_state
            // event clears it.
            loaded = true
            mBinding?.apply {
                // The state view is reset to content before the automatic refresh starts.
                multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                // 自动刷新
                refreshLayout.autoRefresh()
            }
        }
    }

    /**
     * 创建参数 Bundle
     */
    fun createArguments(userId: Long, type: Long): Bundle {
        // Writes "user_id" and "type", the same keys initParams reads.
        return Bundler()
            .putLong("user_id", userId)
            .putLong("type", type)
            .get()
    }

    /**
     * 创建 Fragment
     */
    fun newInstance(userId: Long, type: Long): CommunityPersonContentFragment? {
        // also returns the new fragment, so the result is never null even though the return type
        // allows it.
        return CommunityPersonContentFragment().also {
            it.arguments = createArguments(userId, type)
        }
    }
}
