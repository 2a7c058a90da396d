/*
 * Shows a paged blacklist screen: pull-to-refresh and load-more ask the view model for pages, and
 * the results fill a multi-type adapter. A multi-state view reloads the list after an error or a
 * no-network failure. The screen is drawn fullscreen, so the title bar is pushed down by the
 * status bar height. Two LiveData streams drive the UI: one for list pages and one for
 * block/removal requests, whose success triggers a fresh reload. The adapter is lateinit and is
 * set only in initListener, so a list result that arrives before that call would throw.
 */
package com.kotlin.android.message.ui.blackList

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageActivityBlackListBinding
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager
import app.multistate.updateViewState
import app.ui.refresh.applyRefreshResult

/**
 * @desc 黑名单列表
 */
@Route(path = "/messageCenter/BlackListActivity")
class BlackListActivity: BaseVMActivity<BlackListViewModel, MessageActivityBlackListBinding>(),
MultiStateView.MultiStateListener {

    /**
     * Created by setupRecyclerView in initListener; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MultiTypeAdapter

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        val titleBar = TitleBarManager.createTitleBar(this)
        // Height in pixels, used as the title bar's top margin because beforeInit makes the
        // content draw under the status bar.
        var statusBarHeight = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        )
        // Fall back to the internal dimen resource when the public lookup yields nothing
        if (statusBarHeight <= 0) {
            // Reflection reads the resource id from the internal dimen field; if any step throws,
            // the height is 0 and the title bar sits at the top edge.
            statusBarHeight = try {
                val dimenClass = Class.forName("com.android.internal.R\$dimen")
                val dimenInstance = dimenClass.newInstance()
                val resId = dimenClass.getField("status_bar_height").get(dimenInstance).toString().toInt()
                Resources.getSystem().getDimensionPixelSize(resId)
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
        titleBar.layoutParams = (titleBar.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = statusBarHeight
        }
        titleBar.setTitle(
                title = getString(R.string.message_black_list),
                gravity = Gravity.CENTER,
                isBold = true
            )
            .addItem(
                isLeft = true,
                iconRes = R.drawable.ic_title_bar_36_back,
                reversedIconRes = R.drawable.ic_title_bar_36_back_reversed
            ) { finish() }
    }

    override fun initView() {
        // autoRefresh fires the refresh listener set in initListener, so the first page loads
        // through onRefresh when the screen opens.
        binding?.smartRefreshLayout?.autoRefresh()
    }

    override fun beforeInit() {
        super.beforeInit()
        immersive()
            .setFullscreenStatic(
                lightStatusBar = false
            )
            .setLightNavigationBar(true)
    }

    override fun initListener() {
        binding?.run {
            adapter = recyclerView.setupRecyclerView()
            multiStateView.setMultiStateListener(this@BlackListActivity)
            // Both callbacks route to loadBlackList, differing only in the first-page flag.
            smartRefreshLayout.setOnRefreshListener { onRefresh() }
            smartRefreshLayout.setOnLoadMoreListener { onLoadMore() }
        }
    }

    override fun onMultiStateChanged(state: Int) {
        // Only the error and no-net states reload the list; any other state leaves it unchanged.
        if (state == MultiStateView.VIEW_STATE_ERROR || state == MultiStateView.VIEW_STATE_NO_NET) {
            binding?.smartRefreshLayout?.autoRefresh()
        }
    }

    override fun startObserve() {
        viewModel?.listUiState?.observe(this) {
            it?.run {
                // Refresh/load-more indicators and the multi-state view are updated for every
                // emission, including failures.
                applyRefreshResult(binding?.smartRefreshLayout, this)
                updateViewState(binding?.multiStateView, this)
                // Binders are applied only on success; a refresh replaces the whole list with the
                // new page, and a load-more appends after the existing items.
                if (success != null) {
                    binders?.let { binders ->
                        if (isRefresh) {
                            adapter.resetBinders { adapter.addBinders(binders) }
                        } else {
                            adapter.addBinders(binders)
                        }
                    }
                }
            }
        }
        viewModel?.blockUiState?.observe(this) {
            it?.run {
                // The dialog opened here is closed by whichever of success, error or netError
                // arrives.
                if (showLoading) {
                    showProgressDialog()
                }
                success?.run {
                    dismissProgressDialog()
                    // bizCode 1 means the removal succeeded, and the list reloads from the first
                    // page so it reflects the change; any other code shows the server's err text.
                    if (bizCode == 1L) {
                        showToast(getString(R.string.message_remove_success))
                        binding?.smartRefreshLayout?.autoRefresh()
                    } else {
                        showToast(err)
                    }
                }
                error?.run {
                    dismissProgressDialog()
                    showToast(this)
                }
                netError?.run {
                    dismissProgressDialog()
                    showToast(this)
                }
            }
        }
    }

    private fun onRefresh() {
        // true requests the first page and resets the adapter once the result arrives; onLoadMore
        // passes false to fetch the next page.
        viewModel?.loadBlackList(true)
    }

    private fun onLoadMore() {
        viewModel?.loadBlackList(false)
    }

}
