/*
 * Shows a paged list of praise messages, with pull-to-refresh, load-more and a multi-state view
 * for empty, error and no-network cases. initListener creates the adapter and hooks the refresh
 * gestures to PraiseViewModel.loadPraiseList. startObserve renders what the view model publishes.
 * Each listUiState update drives the refresh layout, the multi-state view and the adapter rows. An
 * empty list makes the view model emit a marker through baseUiState, and that single binder then
 * replaces all adapter rows. The error and no-net states retry by refreshing again.
 */
package com.kotlin.android.message.ui.praise

import android.content.res.Resources
import android.view.Gravity
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageActivityPraiseBinding
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager
import app.multistate.updateViewState
import app.ui.refresh.applyRefreshResult

@Route(path = "/messageCenter/PraiseActivity")
class PraiseActivity : BaseVMActivity<PraiseViewModel, MessageActivityPraiseBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * Assigned only in initListener, so any observer update that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MultiTypeAdapter

    override fun beforeInit() {
        super.beforeInit()
        // The title bar offsets itself by the status bar height in initCommonTitleView, so it sits
        // below the status bar and does not overlap it.
        immersive().setFullscreenStatic(lightStatusBar = false)
            .setLightNavigationBar(true)
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.createTitleBar(this).apply {
            // status bar height, falling back to the internal dimen resource via reflection
            var statusBarHeight = Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            )
            // The reflective fallback runs only when the system dimen lookup gives no positive
            // height. Any failure in it leaves the height at 0, so the title bar gets no top
            // offset.
            if (statusBarHeight <= 0) {
                statusBarHeight = try {
                    val dimenClass = Class.forName("com.android.internal.R\$dimen")
                    val instance = dimenClass.newInstance()
                    // The static field holds the resource id, which is read through a string
                    // conversion before being resolved to pixels.
                    val resId = dimenClass.getField("status_bar_height").get(instance).toString().toInt()
                    Resources.getSystem().getDimensionPixelSize(resId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
            // The top margin equal to the status bar height places the title bar just below it.
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = statusBarHeight
            }
            setTitle(
                title = getString(R.string.message_praise),
                isBold = true,
                gravity = Gravity.CENTER
            ).addItem(
                true,
                iconRes = R.drawable.ic_title_bar_36_back,
                reversedIconRes = R.drawable.ic_title_bar_36_back_reversed,
                listener = { finish() }
            )
        }
    }

    override fun initView() {
        // Starts the first load by triggering the refresh listener set in initListener.
        binding?.refreshLayout?.autoRefresh()
    }

    override fun initListener() {
        binding?.apply {
            // recyclerView
            adapter = recyclerView.setupRecyclerView()

            // multiStateView
            multiStateView.setMultiStateListener(this@PraiseActivity)

            // refresh
            refreshLayout.setOnRefreshListener {
                // Refresh reloads from the first page, while load-more continues from the page
                // stamp the view model stored after the last result.
                viewModel?.loadPraiseList(isRefresh = true)
            }
            refreshLayout.setOnLoadMoreListener {
                viewModel?.loadPraiseList(isRefresh = false)
            }
        }
    }

    override fun startObserve() {
        viewModel?.listUiState?.observe(this) {
            it?.apply {
                binding?.refreshLayout.applyRefreshResult(this)
                // The lambda only asks the view model for an empty-state marker, which comes back
                // through baseUiState.
                updateViewState(binding?.multiStateView, this) {
                    viewModel?.emitEmptyState()
                }
                // Rows change only on success. A refresh replaces them, so 10 rows followed by a
                // refresh with 3 binders leaves 3. A load-more appends, so 10 rows plus 3 binders
                // gives 13.
                if (success != null) {
                    binders?.let { binders ->
                        if (isRefresh) {
                            adapter.resetBinders {
                                adapter.addBinders(binders)
                            }
                        } else {
                            adapter.addBinders(binders)
                        }
                    }
                }
            }
        }

        viewModel?.baseUiState?.observe(this) {
            it?.apply {
                // Any binder arriving here, such as the empty-state marker, replaces every row in
                // the list.
                success?.let { binder -> adapter.resetBinders { adapter.addBinder(binder) } }
            }
        }
    }

    override fun onMultiStateChanged(@MultiStateView.ViewState viewState: Int) {
        when (viewState) {
            // Only the error and no-net view states retry, and they restart from the first page via
            // the refresh listener.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                binding?.refreshLayout?.autoRefresh()
            }
        }
    }

}
