/*
 * Shows a refreshable, pageable list of fans under a custom title bar that is offset below the
 * status bar. The refresh layout drives loading: a refresh asks FansViewModel for the list with
 * true, a load-more with false, and the result's isRefresh flag decides whether the adapter is
 * replaced or appended to. Three LiveData streams feed the screen: list pages, a single
 * replacement binder, and loading or error events that drive a progress dialog and toasts. The
 * adapter is created in initListener and must exist before any observer delivers a result.
 */
package com.kotlin.android.message.ui.fans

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
import com.kotlin.android.message.databinding.MessageActivityFansBinding
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager
import app.multistate.updateViewState
import app.ui.refresh.applyRefreshResult
import com.kotlin.android.mtime.ktx.R as KtxR

@Route(path = "/messageCenter/FansActivity")
class FansActivity : BaseVMActivity<FansViewModel, MessageActivityFansBinding>(), MultiStateView.MultiStateListener {

    /**
     * Assigned in initListener; any observer result that arrives earlier would fail on this
     * uninitialized property.
     */
    private lateinit var adapter: MultiTypeAdapter

    /**
     * Only the error and no-net states start a refresh; retries in any other state are ignored.
     */
    override fun onMultiStateChanged(state: Int) {
        if (state == MultiStateView.VIEW_STATE_ERROR || state == MultiStateView.VIEW_STATE_NO_NET) {
            binding?.smartRefreshLayout?.autoRefresh()
        }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        val titleBar = TitleBarManager.createTitleBar(this)
        // 状态栏高度，取不到时通过系统内部资源再取一次
        var statusBarHeight = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        )
        // A non-positive height means the public dimension lookup failed, so the value is read
        // through reflection on the platform's internal dimension class; if that also throws, the
        // height falls back to 0 and the title bar gets no top offset.
        if (statusBarHeight <= 0) {
            statusBarHeight = try {
                val dimenClass = Class.forName("com.android.internal.R\$dimen")
                val dimenInstance = dimenClass.newInstance()
                // The field holds a resource id; it is read as an Object and converted through its
                // string form to an Int.
                val resId = dimenClass.getField("status_bar_height").get(dimenInstance).toString().toInt()
                Resources.getSystem().getDimensionPixelSize(resId)
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
        // The screen is fullscreen (see beforeInit), so the title bar is pushed down by the status
        // bar height to keep it from sitting underneath the status bar.
        titleBar.layoutParams = (titleBar.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = statusBarHeight
        }
        titleBar.setTitle(
            getString(R.string.message_fans),
            isBold = true,
            gravity = Gravity.CENTER
        ).addItem(
            isLeft = true,
            iconRes = R.drawable.ic_title_bar_36_back,
            reversedIconRes = R.drawable.ic_title_bar_36_back_reversed
        ) { finish() }
    }

    override fun initView() {
        // The first load goes through the refresh layout, so it runs the same refresh listener as
        // a user pull.
        binding?.smartRefreshLayout?.autoRefresh()
    }

    // 初始化状态栏
    override fun beforeInit() {
        super.beforeInit()
        ImmersiveHelper.with(this)
            .setFullscreenStatic(lightStatusBar = false)
            .setLightNavigationBar(true)
    }

    override fun initListener() {
        binding?.let { binding ->
            adapter = binding.recyclerView.setupRecyclerView()
            binding.multiStateView.setMultiStateListener(this)
            // Refresh passes true and load-more passes false to the view model.
            binding.smartRefreshLayout.setOnRefreshListener {
                viewModel?.loadFansList(true)
            }
            binding.smartRefreshLayout.setOnLoadMoreListener {
                viewModel?.loadFansList(false)
            }
        }
    }

    override fun startObserve() {
        viewModel?.getUserListLiveData()?.observe(this) {
            it?.let {
                applyRefreshResult(binding?.smartRefreshLayout, it)
                // Sets the multi-state view from the same result; the block resets the view
                // model's binders.
                updateViewState(binding?.multiStateView, it) {
                    viewModel?.resetBinders()
                }
                // Only successful results touch the adapter. With 20 shown items, a refresh page
                // of 20 leaves 20 items, while a load-more page of 20 leaves 40.
                if (it.success != null) {
                    it.binders?.let { binders ->
                        if (it.isRefresh) {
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
        // A successful binder from this stream replaces the whole list with that one item.
        viewModel?.getBindersLiveData()?.observe(this) {
            it?.let {
                it.success?.let { binder ->
                    adapter.resetBinders {
                        adapter.addBinder(binder)
                    }
                }
            }
        }
        viewModel?.getCommLiveData()?.observe(this) {
            it?.let {
                // A loading event opens the progress dialog; a success, error or network-error
                // event each close it.
                if (it.showLoading) {
                    showProgressDialog()
                }
                it.success?.let {
                    dismissProgressDialog()
                }
                it.error?.let {
                    dismissProgressDialog()
                    // An empty message only closes the dialog, with no toast.
                    if (it.isNotEmpty()) {
                        // A custom toast view with a black shape background replaces the default
                        // toast look.
                        val toast = Toast(applicationContext)
                        val view = LayoutInflater.from(applicationContext)
                            .inflate(KtxR.layout.view_toast, null) as TextView
                        ViewBackgroundBuilder.setShapeBackground(view, KtxR.color.color_000000, 6)
                        view.text = it
                        toast.view = view
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }
                it.netError?.let {
                    dismissProgressDialog()
                    // Network errors use the same toast as other errors.
                    if (it.isNotEmpty()) {
                        val toast = Toast(applicationContext)
                        val view = LayoutInflater.from(applicationContext)
                            .inflate(KtxR.layout.view_toast, null) as TextView
                        ViewBackgroundBuilder.setShapeBackground(view, KtxR.color.color_000000, 6)
                        view.text = it
                        toast.view = view
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }
            }
        }
    }
}
