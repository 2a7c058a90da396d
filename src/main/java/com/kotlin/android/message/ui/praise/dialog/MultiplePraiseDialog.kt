/*
 * Bottom-sheet dialog that pages through the users who praised one message and lets the viewer
 * follow or unfollow them. Pull-to-refresh and load-more both call the view model's
 * loadMultiplePraiseList with the message id. The flag is true for a refresh and false for the
 * next page. The dialog observes two states. The praise list state fills the adapter and drives
 * the refresh and multi-state views. The follow state shows or hides a progress dialog and toasts
 * any error text.
 */
package com.kotlin.android.message.ui.praise.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.annotation.DialogFragmentTag
import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageDialogMultiplePraiseBinding
import com.kotlin.android.mtime.ktx.MtimeResourceIds
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import app.multistate.updateViewState
import app.ui.refresh.applyRefreshResult

@DialogFragmentTag(tag = "tag_dialog_multiple_praise_dialog")
class MultiplePraiseDialog(
        var messageId: String = "",
        var title: String? = null
) : BaseVMDialogFragment<MultiplePraiseViewModel, MessageDialogMultiplePraiseBinding>(), MultiStateView.MultiStateListener {

    companion object {
        private const val KEY_MESSAGE_ID = "key_message_id"
        private const val KEY_TITLE = "key_title"

        /**
         * The id and title go both into the constructor fields and into arguments. initArguments
         * reads them back from arguments, so they are restored when the fragment is rebuilt
         * through its default constructor.
         */
        fun create(messageId: String, title: String): MultiplePraiseDialog {
            return MultiplePraiseDialog(messageId, title).apply {
                arguments = bundleOf(KEY_MESSAGE_ID to messageId, KEY_TITLE to title)
            }
        }

    }


    private lateinit var adapter: MultiTypeAdapter

    override fun initArguments() {
        arguments?.run {
            // A missing id key keeps the current messageId, while a missing title key sets title
            // to null.
            messageId = getString(KEY_MESSAGE_ID) ?: messageId
            title = getString(KEY_TITLE)
        }
    }

    override fun initListener() {
    }

    override fun initData() {
        // The first load is started by an automatic refresh, which fires the onRefresh listener
        // registered in initView.
        binding?.refreshLayout?.autoRefresh()
    }

    override fun initEnv() {
        applyWindow {
            // Full width and wrap-content height, pinned to the bottom. Padding and
            // window background are cleared so the layout's own shape reaches the screen edges.
            decorView.setPadding(0, 0, 0, 0)
            // The window takes the full width and its content height, is pinned to the bottom, and
            // enters with the bottom-dialog animation.
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                windowAnimations = R.style.BottomDialogAnimation
            }
            setBackgroundDrawable(null)
        }
    }

    override fun initView() {
        binding?.praiseCountView?.setText(title)
        binding?.run {
            // setupRecyclerView returns the adapter that startObserve later fills, so initView
            // must run before list results arrive.
            adapter = recyclerView.setupRecyclerView()
            multiStateView.setMultiStateListener(this@MultiplePraiseDialog)
            refreshLayout.setOnRefreshListener { onRefresh() }
            refreshLayout.setOnLoadMoreListener { onLoadMore() }
        }
        binding?.closeView?.setOnClickListener(::onCloseClick)
    }

    override fun startObserve() {
        viewModel?.praiseUiState?.observe(this) { ui ->
            ui?.let {
                // Every emission first ends the refresh or load-more animation and updates the
                // content, empty or error state. Only after that are any binders applied.
                applyRefreshResult(binding?.refreshLayout, it)
                updateViewState(binding?.multiStateView, it)
                it.success?.let {
                    ui.binders?.let {
                        // A refresh result clears the existing rows before adding the new ones; a
                        // load-more result is appended to the rows already shown.
                        if (ui.isRefresh) {
                            adapter.resetBinders {
                                adapter.addBinders(it)
                            }
                        } else {
                            adapter.addBinders(it)
                        }
                    }
                }
            }
        }
        viewModel?.followUiState?.observe(this) { ui ->
            ui?.let {
                // Loading shows the progress dialog, and a success, error or network error
                // dismisses it.
                if (it.showLoading) {
                    showProgressDialog()
                }
                if (it.success != null) {
                    dismissProgressDialog()
                }
                it.error?.let { error ->
                    dismissProgressDialog()
                    // An empty error message dismisses the progress dialog without showing a
                    // toast.
                    if (error.isNotEmpty()) {
                        context?.let { ctx ->
                            val toast = Toast(ctx.applicationContext)
                            // The toast uses a custom text view with a black rounded background
                            // from the shared resources, inflated with the application context.
                            val tvMessage = LayoutInflater.from(ctx.applicationContext).inflate(MtimeResourceIds.LayoutIds.view_toast, null) as TextView
                            ViewBackgroundBuilder.setShapeBackground(tvMessage, MtimeResourceIds.ColorIds.color_000000, 6)
                            tvMessage.text = error
                            toast.view = tvMessage
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                }
                it.netError?.let { error ->
                    dismissProgressDialog()
                    // Network errors get the same dismiss-and-toast handling as other errors, and
                    // an empty message is likewise not shown.
                    if (error.isNotEmpty()) {
                        context?.let { ctx ->
                            val toast = Toast(ctx.applicationContext)
                            val tvMessage = LayoutInflater.from(ctx.applicationContext).inflate(MtimeResourceIds.LayoutIds.view_toast, null) as TextView
                            ViewBackgroundBuilder.setShapeBackground(tvMessage, MtimeResourceIds.ColorIds.color_000000, 6)
                            tvMessage.text = error
                            toast.view = tvMessage
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                }

            }
        }
    }

    private fun onRefresh() {
        viewModel?.loadMultiplePraiseList(messageId, true)
    }

    private fun onLoadMore() {
        viewModel?.loadMultiplePraiseList(messageId, false)
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    override fun onMultiStateChanged(viewState: Int) {
        // 状态 1 和 3 时重新刷新列表
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            // This refresh reloads from the first page through onRefresh, so the list is rebuilt
            // rather than appended to.
            binding?.refreshLayout?.autoRefresh()
        }
    }


}
