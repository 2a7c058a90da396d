/*
 * Shows the current user's follow list in a paged recycler that sits inside a refresh layout and a
 * multi-state view, under a title bar with a back button. A pull-to-refresh, the automatic refresh
 * in initView, or a retry from the error state asks the view model for the first page, and
 * load-more asks for the next page. Two LiveData observers fill the adapter: one with list pages
 * and one with a single replacement binder. The adapter is lateinit and is only assigned in
 * initListener, so both observers rely on initListener having run before any data arrives.
 */
package com.kotlin.android.message.ui.privateChat

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageActivityPrivateChatBinding
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.multistate.updateViewState
import app.ui.refresh.applyRefreshResult

@Route(path = "/messageCenter/PrivateChatActivity")
class PrivateChatActivity : BaseVMActivity<PrivateChatViewModel, MessageActivityPrivateChatBinding>(),
    MultiStateView.MultiStateListener {

    private lateinit var adapter: MultiTypeAdapter

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.createTitleBar(this).apply {
            // 优先读取系统 dimen，取不到时通过反射获取状态栏高度
            val identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            // If this lookup yields zero or less, the code reads the resource id through
            // reflection instead; any exception there leaves the height at 0, so the title bar
            // gets no extra top margin.
            var statusBarHeight = Resources.getSystem().getDimensionPixelSize(identifier)
            if (statusBarHeight <= 0) {
                statusBarHeight = try {
                    val clazz = Class.forName("com.android.internal.R\$dimen")
                    val instance = clazz.newInstance()
                    val resId = clazz.getField("status_bar_height").get(instance).toString().toInt()
                    Resources.getSystem().getDimensionPixelSize(resId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
            // beforeInit makes the window fullscreen, so this top margin pushes the title bar
            // below the status bar; it only applies when the bar's params are MarginLayoutParams.
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = statusBarHeight
            }
        }.setTitle(
            title = getString(R.string.message_launch_private_chat),
            isBold = true,
            gravity = Gravity.CENTER
        ).addItem(
            isLeft = true,
            iconRes = R.drawable.ic_title_bar_36_back,
            reversedIconRes = R.drawable.ic_title_bar_36_back_reversed,
            listener = {
                this@PrivateChatActivity.finish()
            }
        )
    }

    override fun initView() {
        // autoRefresh fires the refresh listener registered in initListener, which loads the first
        // page.
        binding?.refreshLayout?.autoRefresh()
    }

    override fun beforeInit() {
        super.beforeInit()
        // Passing lightStatusBar = false keeps the status bar icons light, while the navigation
        // bar is set to light separately.
        val immersive = immersive().setFullscreenStatic(lightStatusBar = false)
        immersive.setLightNavigationBar(true)
    }

    override fun initListener() {
        binding?.run {
            // The returned adapter is the one both observers in startObserve write binders into.
            adapter = recyclerView.setupRecyclerView()
            multiStateView.setMultiStateListener(this@PrivateChatActivity)
            refreshLayout.setOnRefreshListener { refreshLayout ->
                handleRefresh(refreshLayout)
            }
            refreshLayout.setOnLoadMoreListener { refreshLayout ->
                handleLoadMore(refreshLayout)
            }
        }
    }

    override fun onMultiStateChanged(state: Int) {
        when (state) {
            // Only the error and no-net states trigger a reload; every other state ignores retry.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                binding?.refreshLayout?.autoRefresh()
            }
        }
    }

    private fun handleRefresh(refreshLayout: RefreshLayout) {
        // Passing true marks a first-page request, so the view model shows loading and treats an
        // empty result as empty.
        viewModel?.loadFollowList(true)
    }

    private fun handleLoadMore(refreshLayout: RefreshLayout) {
        viewModel?.loadFollowList(false)
    }

    override fun startObserve() {
        viewModel?.getBinderUiState()?.observe(this) { uiState ->
            if (uiState == null) return@observe

            // A single state object drives the refresh and load-more completion, the multi-state
            // view and the list contents; the callback given to updateViewState asks the view
            // model for an empty-state marker.
            applyRefreshResult(binding?.refreshLayout, uiState)
            updateViewState(binding?.multiStateView, uiState) {
                viewModel?.emitState()
            }
            uiState.success?.let { data ->
                uiState.binders?.let { binders ->
                    if (uiState.isRefresh) {
                        adapter.resetBinders {
                            adapter.addBinders(binders)
                        }
                    } else {
                        adapter.addBinders(binders)
                    }
                }
            }
        }
        viewModel?.getBaseUiState()?.observe(this) { uiState ->
            if (uiState == null) return@observe
            // Any success here replaces the whole list with that one binder, such as the marker
            // that emitState emits.
            uiState.success?.let {
                adapter.resetBinders {
                    adapter.addBinder(it)
                }
            }
        }
    }
}
