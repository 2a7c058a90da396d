/*
 * Shows a refreshable, pageable list of comments and replies whose contents come from
 * CommentViewModel through three LiveData streams. A pull to refresh calls loadCommentList(true)
 * and a load-more calls loadCommentList(false). The list observer then updates the refresh layout,
 * the multi-state view and the adapter's binders. The item stream swaps the whole list for one
 * binder. The delete stream drives a progress dialog, reloads the first page on success and shows
 * a toast when there is an error message. The adapter is lateinit and only assigned in
 * initListener, so any observer that reaches it before then throws.
 */
package com.kotlin.android.message.ui.comment

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageActivityCommentBinding
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager
import app.multistate.updateViewState
import app.ui.refresh.applyRefreshResult

@Route(path = "/messageCenter/CommentActivity")
class CommentActivity : BaseVMActivity<CommentViewModel, MessageActivityCommentBinding>(), MultiStateView.MultiStateListener{

    /**
     * Created by setupRecyclerView in initListener and shared by all three observers in
     * startObserve.
     */
    private lateinit var adapter : MultiTypeAdapter

    override fun initCommonTitleView() {
        super.initCommonTitleView()

        // The title bar gets a top margin equal to the status bar height, so it sits below the
        // status bar.
        TitleBarManager.createTitleBar(this).let {
            // Status bar height, falling back to the internal dimension resource via reflection
            var statusBarHeight = Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            )
            // If the system lookup gives a non-positive height, the value is read by reflection
            // instead; any exception leaves it at 0, so no margin is added.
            if (statusBarHeight <= 0) {
                statusBarHeight = try {
                    val dimenClass = Class.forName("com.android.internal.R\$dimen")
                    val instance = dimenClass.newInstance()
                    // The static field is read as an object, then turned into an Int resource id
                    // through its string form.
                    val resId = dimenClass.getField("status_bar_height").get(instance).toString().toInt()
                    Resources.getSystem().getDimensionPixelSize(resId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
            it.layoutParams = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = statusBarHeight
            }
            // The left back icon, with a variant for reversed title bars, closes the activity.
            it.setTitle(
                getString(R.string.message_comment_or_reply),
                isBold = true,
                gravity = Gravity.CENTER
            ).addItem(
                isLeft = true,
                iconRes = R.drawable.ic_title_bar_36_back,
                reversedIconRes = R.drawable.ic_title_bar_36_back_reversed
            ) { finish() }
        }
    }

    override fun beforeInit() {
        super.beforeInit()
        ImmersiveHelper.with(this)
            .setFullscreenStatic(lightStatusBar = false)
            .setLightNavigationBar(true)
    }

    override fun initView() {
        // The first load goes through the refresh listener registered in initListener, which asks
        // for the first page.
        binding?.smartRefreshLayout?.autoRefresh()

    }

    override fun initListener() {
        binding?.apply {
            adapter = recyclerView.setupRecyclerView()
            multiStateView.setMultiStateListener(this@CommentActivity)
            // true asks for the first page and false asks for the next page, which is appended.
            smartRefreshLayout.setOnRefreshListener { viewModel?.loadCommentList(true) }
            smartRefreshLayout.setOnLoadMoreListener { viewModel?.loadCommentList(false) }
        }
    }

    override fun startObserve() {
        viewModel?.listUiState?.observe(this) { uiState ->
            if (null != uiState) {
                applyRefreshResult(binding?.smartRefreshLayout, uiState)
                // The callback given to updateViewState clears the view model's item state.
                updateViewState(binding?.multiStateView, uiState) {
                    viewModel?.resetItemUiState()
                }
                uiState.success?.let {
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
        }


        viewModel?.itemUiState?.observe(this) { uiState ->
            if (null != uiState) {
                uiState.success?.let {
                    // A successful item result replaces the entire list with just this one binder.
                    adapter.resetBinders {
                        adapter.addBinder(it)
                    }
                }
            }
        }

        viewModel?.deleteUiState?.observe(this) { uiState ->
            if (null != uiState) {
                // The dialog is closed again by whichever of success, error or netError arrives.
                if (uiState.showLoading) {
                    showProgressDialog()
                }

                uiState.success?.let {
                    dismissProgressDialog()
                    // Reloading from the first page rebuilds the list, so the deleted entry is
                    // dropped.
                    viewModel?.loadCommentList(true)
                }

                uiState.error?.let {
                    dismissProgressDialog()
                    // With an empty message the dialog is still dismissed, but no toast appears.
                    if (it.isNotEmpty()) {
                        val toast = Toast(applicationContext)
                        val textView = LayoutInflater.from(applicationContext)
                            .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                        // A custom toast view gets a black shape background with the value 6, in
                        // place of the default toast look.
                        ViewBackgroundBuilder.setShapeBackground(textView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                        textView.text = it
                        toast.view = textView
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }

                // A network error is handled exactly like a server error: close the dialog and
                // toast any non-empty text.
                uiState.netError?.let {
                    dismissProgressDialog()
                    if (it.isNotEmpty()) {
                        val toast = Toast(applicationContext)
                        val textView = LayoutInflater.from(applicationContext)
                            .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                        ViewBackgroundBuilder.setShapeBackground(textView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                        textView.text = it
                        toast.view = textView
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }
            }
        }
    }

    override fun onMultiStateChanged(viewState: Int) {
        when (viewState) {
            // The error and no-net states restart loading through autoRefresh. All other states do
            // nothing.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                binding?.smartRefreshLayout?.autoRefresh()
            }
            else -> {
                // ignore
            }
        }
    }
}
