/*
 * Shows a paged list of activities with pull-to-refresh and load-more, fed by the view model's
 * LiveData. initView connects the adapter, refresh listeners and state-view listener, and initData
 * then starts observing before asking for the first page. Each UI model that arrives drives the
 * progress dialog, the refresh layout, the multi-state view and, on success, the list itself. The
 * initial load, pull-to-refresh and error retries all go through loadData(true), while load-more
 * alone uses loadData(false).
 */
package com.kotlin.android.mine.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import refresh.setRefreshState
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mine.R as MineR
import com.kotlin.android.mine.databinding.ActivityListBinding
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.multistate.setMultiState
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *功能描述：活动列表
 */
@Route(path = "/mine/ActivityListActivity")
class ActivityListActivity : BaseVMActivity<ActivityListViewModel, ActivityListBinding>(),
        OnRefreshLoadMoreListener,
        MultiStateView.MultiStateListener {

    /**
     * Nullable because it is only created in initView; anything that runs before then reaches it
     * through safe calls and does nothing.
     */
    private var adapter: MultiTypeAdapter? = null

    override fun initVM(): ActivityListViewModel = viewModels<ActivityListViewModel>().value

    override fun initView() {
        mBinding?.run {
            // The adapter built for activityRv is kept so the observer can later replace or append
            // its binders.
            adapter = activityRv.createAdapter()
            refreshLayout.setOnRefreshListener(this@ActivityListActivity)
            refreshLayout.setOnLoadMoreListener(this@ActivityListActivity)

            multiStateView.setMultiStateListener(this@ActivityListActivity)
        }

    }

    override fun initData() {
        // Observation is registered first, so the first load's results have a subscriber.
        observeUiState()
        loadData()
    }

    private fun observeUiState() {
        mViewModel?.uiLiveData?.observe(this) { uiModel ->

            showProgressDialog(uiModel.showLoading)

            setRefreshState(mBinding?.refreshLayout, uiModel)

            setMultiState(mBinding?.multiStateView, uiModel)

            // The list is changed only when success is set; a refresh passes binders to
            // replaceBinders even when they are null, but a load-more skips a null binders list.
            uiModel.success?.run{
                if (uiModel.isRefresh) {
                    adapter?.replaceBinders(uiModel.binders)
                } else {
                    uiModel.binders?.let { adapter?.addBinders(it) }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    /**
     * Both listener callbacks ignore the RefreshLayout argument; only the isRefresh flag differs
     * between them.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    /**
     * Only retries in the error and no-net states clear the current items and reload from the first
     * page; any other type is ignored.
     */
    override fun onMultiStateChanged(viewState: Int) {
        when (viewState) {
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                adapter?.clearBinders()
                loadData(true)
            }
        }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        // Builds the standard title bar with the mine activity title and a back icon that calls
        // onBackPressed.
        TitleBarManager.createTitleBar(this, ThemeStyle.STANDARD_STATUS_BAR)
                .setTitle(titleRes = MineR.string.mine_activity_title)
                .addItem(iconRes = MineR.drawable.ic_title_bar_36_back){
                    onBackPressed()
                }
    }

    /*
     * 首次加载数据
     */
    override fun loadData() {
        // The first load counts as a refresh, so its results replace the list rather than append
        // to it.
        loadData(true)
    }

    private fun loadData(isRefresh: Boolean) {
        // Every request, whether first page, refresh or load-more, first puts the state view back
        // to the content state.
        mBinding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_CONTENT)
        mViewModel?.loadActivityList(this, isRefresh)
    }

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        // Makes the status bar translucent with dark icons and text.
        immersive()
            .setTranslucentStatus()
            .statusBarDarkFont(true)

    }
}
