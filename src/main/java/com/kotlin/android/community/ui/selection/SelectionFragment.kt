/*
 * Shows a paged list of community cards with pull-to-refresh, load-more and a like button on each
 * card. The refresh layout's callbacks ask the view model for a page, and the view model's UI
 * state then drives the adapter, the refresh indicators and the multi-state view. A tap on a
 * card's like view goes through requireLogin to the view model's praiseUp, and a successful result
 * flips that card's like state. The loaded3 flag is set on resume and cleared by login events, and
 * it decides when an automatic refresh runs. mAdapter is assigned in initView, so data can only be
 * shown after initView has run with a binding.
 */
package com.kotlin.android.community.ui.selection

import android.view.View
import androidx.fragment.app.viewModels
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.community.R
import com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder
import com.kotlin.android.community.databinding.FragCommunitySelectionListBinding
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.ext.observeIfNotNull
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.user.requireLogin
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Acts as its own refresh/load-more and multi-state listener; initView registers it with both
 * widgets.
 */
class SelectionFragment : BaseVMFragment<SelectionViewModel, FragCommunitySelectionListBinding>(),
    OnRefreshLoadMoreListener,
    MultiStateView.MultiStateListener {

    /**
     * Created by setupRecyclerView in initView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Only CommunityCardBaseBinder clicks are handled; clicks on other binder types are ignored.
     */
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is CommunityCardBaseBinder<*> -> {
                onCardLikeClick(view, binder)
            }
        }
    }

    private fun onCardLikeClick(view: View, binder: CommunityCardBaseBinder<*>) {
        when (view.id) {
            // Only the like view starts a praise request; other clicks inside the card do nothing
            // here.
            R.id.mCommunityCardLikeTv -> {
                // The binder is handed to the view model; the praise observer later looks for a
                // CommunityCardBaseBinder in success.extend to toggle.
                onPraiseUpBtnClick(
                    isLike = binder.item.isLike,
                    objType = binder.item.praiseObjType,
                    objId = binder.item.id,
                    binder = binder
                )
            }
        }
    }

    private fun onPraiseUpBtnClick(
        isLike: Boolean,
        objType: Long,
        objId: Long,
        binder: MultiTypeBinder<*>
    ) {
        requireLogin {
            /* 点赞类型：1-点赞 2-取消点赞 */
            val upType = if (isLike) {
                // A card that is already liked sends 2 here, so the tap removes the like; an
                // unliked card sends 1.
                2L
            } else {
                1L
            }
            viewModel?.praiseUp(upType, objType, objId, binder)
        }
    }

    /** 数据加载相关 **/

    private var loaded3: Boolean = false
    private fun registerPageUIStateObserve() {
        // Each check below runs on its own, so a single emission can both show data and set the
        // refresh and multi-state widgets.
        observeIfNotNull(viewModel?.getUIState()) { model ->
            model.success?.let {
                showData(it, model.loadMore, model.noMoreData)
            }

            if (model.isEmpty) {
                binding?.let {
                    // An empty load-more only marks the end of the list and keeps the rows already
                    // shown; an empty first page switches to the empty view.
                    if (model.loadMore) {
                        it.mFragmentRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        it.mFragmentRefresh.finishRefresh()
                        it.mFragmentMultiState.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                    }
                }
            }

            if (model.error != null) {
                binding?.let {
                    if (model.loadMore) {
                        // Passing false ends the load-more as unsuccessful, and the current list
                        // stays on screen.
                        it.mFragmentRefresh.finishLoadMore(false)
                    } else {
                        it.mFragmentRefresh.finishRefresh()
                        it.mFragmentMultiState.setViewState(MultiStateView.VIEW_STATE_ERROR)
                    }
                }
            }

            if (model.netError != null) {
                binding?.let {
                    if (model.loadMore) {
                        it.mFragmentRefresh.finishLoadMore(false)
                    } else {
                        it.mFragmentRefresh.finishRefresh()
                        it.mFragmentMultiState.setViewState(MultiStateView.VIEW_STATE_NO_NET)
                    }
                }
            }
        }
    }

    private fun registerPraiseUpObserve() {
        observeIfNotNull(
            viewModel?.praiseUpState
        ) { model ->
            if (model != null) {
                // The progress dialog follows showLoading on every emission, so a state without
                // loading always hides it.
                if (model.showLoading) {
                    showProgress()
                } else {
                    dismissProgressDialog()
                }

                model.success?.let { success ->
                    if (success.result.isSuccess()) {
                        val item = success.extend
                        if (item is CommunityCardBaseBinder<*>) {
                            item.toggleLike()
                        }
                    } else {
                        showToast(success.result.bizMsg ?: "")
                    }
                }

                if (model.error != null) {
                    showToast(model.error)
                }

                if (model.netError != null) {
                    showToast(model.netError)
                }
            }
        }
    }

    private fun showData(
        data: List<MultiTypeBinder<*>>,
        loadMore: Boolean,
        noMoreData: Boolean
    ) {
        binding?.let {
            // A refresh replaces every binder and shows the content view, while load-more appends.
            // The finish calls go in the adapter's callback.
            if (!loadMore) {
                it.mFragmentMultiState.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                mAdapter.replaceBinders(data) {
                    if (noMoreData) {
                        it.mFragmentRefresh.finishRefreshWithNoMoreData()
                    } else {
                        it.mFragmentRefresh.finishRefresh()
                    }
                }
            } else {
                mAdapter.addBinders(data) {
                    if (noMoreData) {
                        it.mFragmentRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        it.mFragmentRefresh.finishLoadMore()
                    }
                }
            }
        }
    }

    override fun onMultiStateChanged(@MultiStateView.ViewState viewState: Int) {
    }

    override fun releaseResources() {
    }

    /**
     * Any login event clears loaded3 so the next onResume reloads the list; the event payload
     * itself is not read.
     */
    override fun startObserve() {
        // ------------------ 账户登录状态变化
        LiveEventBus.get(
            "login_state",
            LoginState::class.java
        ).observe(this) { loginState ->
            loaded3 = false
        }
        registerPageUIStateObserve()
        registerPraiseUpObserve()

    }

    override fun onResume() {
        super.onResume()
        // Loads only once per lost guard: the first resume, and the first resume after a login
        // state change, show the content state and auto-refresh; other resumes keep the current
        // list.
        if (!loaded3) {
            loaded3 = true
            binding?.let {
                it.mFragmentMultiState.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                it.mFragmentRefresh.autoRefresh()
            }
        }
    }

    override fun onMultiStateClick(state: Int) {
        when (state) {
            // These are the states set for error and netError; the empty state gets no retry.
            MultiStateView.VIEW_STATE_ERROR,
            MultiStateView.VIEW_STATE_NO_NET -> {
                binding?.mFragmentRefresh?.autoRefresh()
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
        binding?.let {
            it.mFragmentRefresh.setOnRefreshLoadMoreListener(this)
            it.mFragmentMultiState.setMultiStateListener(this)
            // The adapter comes from the RecyclerView setup, so every data update goes through
            // this instance.
            mAdapter = it.mCommunitySelectionRv.setupRecyclerView()
            mAdapter.setItemClickListener { view, binder ->
                onBinderClick(view, binder)
            }
        }
    }

    /**
     * viewModels scopes the view model to this fragment.
     */
    override fun initVM(): SelectionViewModel = viewModels<SelectionViewModel>().value

    /**
     * false asks for a fresh first page; the observers branch on model.loadMore the same way.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel?.loadData(false)
    }

    /**
     * true asks for the next page, which showData appends to the list.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel?.loadData(true)
    }
}
