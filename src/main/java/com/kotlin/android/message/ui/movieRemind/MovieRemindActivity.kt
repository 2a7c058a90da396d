/*
 * Shows the movie reminder list as a fullscreen immersive page with a custom title bar, a
 * pull-to-refresh list and a multi-state view. Refresh and load-more gestures call
 * viewModel.loadData with true or false. Each result emitted by the view model's UI LiveData then
 * updates the refresh indicator, the state view and the adapter contents. The adapter is only
 * created in initListener, so it must exist before the first result is observed in startObserve.
 */
package com.kotlin.android.message.ui.movieRemind

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.widget.titlebar.addBackItem
import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageActivityMovieNotifyBinding
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.multistate.updateViewState
import app.ui.refresh.applyRefreshResult

/**
 * 电影提醒页面
 */
@Route(path = "/messageCenter/MovieRemindActivity")
class MovieRemindActivity: BaseVMActivity<MovieRemindViewModel, MessageActivityMovieNotifyBinding>(), MultiStateView.MultiStateListener {

    /**
     * Assigned by setupRecyclerView in initListener. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MultiTypeAdapter

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.createTitleBar(this).apply {
            // 状态栏高度
            var statusHeight = Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            )
            // If the system resource lookup yields no positive height, the id is read by
            // reflection from the internal dimen class instead.
            if (statusHeight <= 0) {
                statusHeight = try {
                    val dimenClass = Class.forName("com.android.internal.R\$dimen")
                    val dimenObject = dimenClass.newInstance()
                    val resId = dimenClass.getField("status_bar_height").get(dimenObject).toString().toInt()
                    Resources.getSystem().getDimensionPixelSize(resId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any reflection failure leaves the height at 0, so the title bar gets no top
                    // margin.
                    0
                }
            }
            // The page draws behind the status bar (see beforeInit), so the bar is pushed down by
            // the status bar height.
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = statusHeight
            }
            // drawablePadding is 5dp converted with the system display metrics. For example, at
            // density 3.0 it is 15px.
            setTitle(
                title = getString(R.string.message_movie_remind),
                isBold = true,
                gravity = Gravity.CENTER,
                drawablePadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            ).addBackItem {
                finish()
            }
        }
    }

    /**
     * autoRefresh fires the OnRefreshListener, which calls loadData(true).
     */
    override fun initView() {
        // 进入页面自动刷新
        binding?.smartRefreshLayout?.autoRefresh()
    }

    override fun beforeInit() {
        super.beforeInit()
        // Content is laid out fullscreen under the status bar. This is why initCommonTitleView
        // adds a status-bar top margin to the title bar.
        this.immersive().setFullscreenStatic(lightStatusBar = false)
            .setLightNavigationBar(true)
    }


    override fun initListener() {
        binding?.apply {
            adapter = recyclerView.setupRecyclerView()
            multiStateView.setMultiStateListener(this@MovieRemindActivity)
            smartRefreshLayout.setOnRefreshListener {
                onRefresh(it)
            }
            smartRefreshLayout.setOnLoadMoreListener {
                onLoadMore(it)
            }
        }
    }

    override fun startObserve() {
        viewModel?.let {
            it.getUiLiveData()?.observe(this) {
                it?.apply {
                    // The refresh indicator and the state view are updated on every emission,
                    // whether or not the call succeeded.
                    applyRefreshResult(binding?.smartRefreshLayout, it)
                    updateViewState(binding?.multiStateView, it)
                    if (success != null) { // 接口调用成功
                        binders?.let {
                            // A refresh replaces the whole list with the new binders, while a
                            // load-more appends them. Null binders leave the list as it was.
                            if (isRefresh) {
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
        }
    }

    private fun onLoadMore(it: RefreshLayout) {
        viewModel?.loadData(false)
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel?.loadData(true)
    }

    override fun onMultiStateChanged(viewState: Int) {
        // Only the error and no-net states trigger a reload; a retry in any other state is ignored.
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            // Retrying reuses the pull-to-refresh path, so the reload goes through loadData(true)
            // and replaces the list.
            binding?.smartRefreshLayout?.autoRefresh()
        }
    }
}
