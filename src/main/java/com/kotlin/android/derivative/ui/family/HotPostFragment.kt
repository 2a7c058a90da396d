/*
 * Shows a paged list of hot posts with pull-to-refresh, load-more and like toggling for two kinds
 * of item. initView wires the refresh listeners and the adapter, initData registers the two
 * observers, and loadData starts a refresh that calls loadHotPost. Each uiState emission updates
 * the refresh and multi-state views and replaces or appends list items. A praise click passes its
 * binder as the request's extend value, and the praiseUpState observer flips that same binder once
 * the server reports success.
 */
package com.kotlin.android.derivative.ui.family

import android.view.View
import com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.ext.observeIfNotNull
import com.kotlin.android.derivative.DerivativeResources
import com.kotlin.android.derivative.databinding.FragmentHotPostBinding
import com.kotlin.android.derivative.ui.family.binder.HotPostRecommendThemeBinder
import com.kotlin.android.derivative.ui.family.viewModel.HotPostViewModel
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.user.UserSession
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import multistate.bindMultiState
import refresh.bindRefreshState

class HotPostFragment : BaseVMFragment<HotPostViewModel, FragmentHotPostBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * Assigned in initView; the click handler and the uiState observer use it, so initView must
     * run before either.
     */
    private lateinit var adapter: MultiTypeAdapter

    /**
     * Routes a click by binder type; clicks on any other binder type are ignored.
     */
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is CommunityCardBaseBinder<*> -> handleCardPraiseClick(view, binder)

            is HotPostRecommendThemeBinder -> handleThemePraiseClick(view, binder)
        }
    }

    private fun handleCardPraiseClick(view: View, binder: CommunityCardBaseBinder<*>) {
        when (view.id) {
            // Only the like view reacts; other views in the card do nothing here.
            DerivativeResources.Id.mCommunityCardLikeTv -> {
                onPraiseUpBtnClick(
                    binder.item.isLike,
                    binder.item.praiseObjType,
                    binder.item.id,
                    binder
                )
            }
        }
    }

    /**
     * Sends action 2 when the item is already liked and 1 otherwise, so a liked card sends 2. The
     * binder goes along as extend so the result observer knows which item to flip.
     */
    private fun onPraiseUpBtnClick(
        isLike: Boolean,
        objType: Long,
        objId: Long,
        binder: MultiTypeBinder<*>
    ) {
        // The request is sent only from inside UserSession.checkLogin's block.
        UserSession.checkLogin {
            viewModel?.praiseUp(
                action = if (isLike) { 2L } else { 1L },
                objType = objType,
                objId = objId,
                extend = binder
            )
        }
    }

    private fun handleThemePraiseClick(view: View, binder: HotPostRecommendThemeBinder) {
        when (view.id) {
            // Theme praise reads its state, type and id from the theme's currentTheme.
            DerivativeResources.Id.tv_praise -> {
                onPraiseUpBtnClick(
                    binder.recommendTheme.currentTheme.isPraise,
                    binder.recommendTheme.currentTheme.praiseType,
                    binder.recommendTheme.currentTheme.contentId,
                    binder
                )
            }
        }
    }

    private fun registerPageUIStateObserve() {
        // A refresh result replaces every list item, and any other result is appended. A
        // pull-to-refresh therefore rebuilds the list, while a later page adds to its end.
        observeIfNotNull(viewModel?.uiState) { itemState ->
            binding?.let { bind ->
                itemState?.let {
                    bind.refreshLayout.bindRefreshState(it)

                    bind.multiStateView.bindMultiState(it)

                    it.success?.items?.let { items ->
                        if (it.isRefresh) {
                            adapter.replaceBinders(items)
                        } else {
                            adapter.addBinders(items)
                        }
                    }
                }
            }
        }
    }

    private fun registerPraiseUpObserve() {
        observeIfNotNull(viewModel?.praiseUpState) { result ->
            result?.let {
                // Shows or hides the progress dialog on every emission.
                toggleProgress(it.showLoading)
                it.success?.let { pair ->
                    if (pair.result.isSuccess()) {
                        // extend holds the binder given to praiseUp; it is cast back to the
                        // matching type, and only a successful result flips its like state.
                        when (pair.extend) {
                            is CommunityCardBaseBinder<*> ->
                                (pair.extend as CommunityCardBaseBinder<*>).toggleLike()

                            is HotPostRecommendThemeBinder ->
                                (pair.extend as HotPostRecommendThemeBinder).togglePraise()
                        }
                    } else {
                        // A null bizMsg becomes an empty string before the toast.
                        var msg = pair.result.bizMsg ?: ""
                        showToast(msg)
                    }
                }
                // Error and network-error messages are passed to showToast on every emission,
                // whether or not a success pair was present.
                showToast(it.error)
                showToast(it.netError)
            }
        }
    }

    override fun loadData() {
        // Starts the refresh that runs the refresh listener set in initView, which calls
        // loadHotPost.
        binding?.refreshLayout?.autoRefresh()
    }

    override fun initView() {
        binding?.let { bind ->
            bind.refreshLayout.setOnRefreshListener {
                viewModel?.loadHotPost()
            }
            bind.refreshLayout.setOnLoadMoreListener {
                viewModel?.loadMore()
            }
            bind.multiStateView.setMultiStateListener(this)
            adapter = bind.recyclerView.setupAdapter()
            // Every item click goes to onBinderClick.
            adapter.setItemClickListener(::onBinderClick)
        }
    }

    override fun initData() {
        // Both observers are registered before super.initData runs.
        registerPageUIStateObserve()
        registerPraiseUpObserve()
        super.initData()
    }

    override fun onMultiStateChanged(viewState: Int) {
        // Any other state value leaves the list unchanged.
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            // Only the error and no-net states trigger a reload. Other values leave the list as it
            // is.
            binding?.refreshLayout?.autoRefresh()
        }
    }
}
