/*
 * Shows a pull-to-refresh list of live items backed by LiveListViewModel. Pulling down calls
 * getLiveList and pulling up calls getLiveWonderVodList. Each list result comes back through
 * listUiLiveData and is routed to showData or to the empty, error and no-network views. Tapping an
 * item's appoint button sends a request, and appointUiLiveData then toggles a progress dialog and
 * updates that row in place. A login-state event only raises needRefresh, which onResume consumes
 * to refresh once.
 */
package com.kotlin.android.live.component.ui.fragment.list

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.ext.observeIfNotNull
import com.kotlin.android.live.component.R
import com.kotlin.android.live.component.databinding.FragmentLiveListBinding
import com.kotlin.android.live.component.ui.fragment.list.adapter.LiveListItemBinder
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.mtime.ktx.ext.showAppShortToast as showShortToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class LiveListFragment : BaseVMFragment<LiveListViewModel, FragmentLiveListBinding>(),
    OnRefreshLoadMoreListener,
    MultiStateView.MultiStateListener {

    /**
     * Assigned in initView and used by showData, so it must be set before any list result arrives.
     */
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Set by the login event even while the fragment is in the background. onResume clears it
     * before refreshing, so one change gives one reload.
     */
    private var needRefresh: Boolean = false

    private fun onBinderClick(v: View, binder: MultiTypeBinder<*>) {
        if (binder is LiveListItemBinder) {
            when (v.id) {
                R.id.mLiveAppointBtnTv -> {
                    // Only items not yet appointed send a request. The binder is passed along so
                    // the success result can update that same row as result.extend.
                    if (binder.itemData.isAppoint().not()) {
                        viewModel?.getLiveAppoint(binder.itemData.liveId, binder)
                    }
                }
            }
        }
    }

    /**
     * A refresh replaces all rows, and a load-more appends them. The load-more finish runs in the
     * addBinders callback, after the new rows are added. noMoreData picks the finish variant that
     * turns off further loading.
     */
    private fun showData(list: List<MultiTypeBinder<*>>, loadMore: Boolean, noMoreData: Boolean) {
        if (!loadMore) {
            mAdapter.replaceBinders(list)
            if (noMoreData) {
                binding?.refreshLayout?.finishRefreshWithNoMoreData()
            } else {
                binding?.refreshLayout?.finishRefresh()
            }
        } else {
            mAdapter.addBinders(list) {
                if (noMoreData) {
                    binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    binding?.refreshLayout?.finishLoadMore()
                }
            }
        }
    }

    override fun startObserve() {
        LiveEventBus.get("login_state", LoginState::class.java).observe(this) {
            //登录状态改变
            needRefresh = true
        }
        // One emission can carry data, isEmpty, error and netError together. Each is checked on
        // its own, so several branches may run for the same state.
        observeIfNotNull(viewModel?.listUiLiveData) {
            it.success?.let { list ->
                showData(list, it.loadMore, it.noMoreData)
            }

            if (it.isEmpty) {
                // 空状态
                binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
            }
            if (it.error != null) {
                // Passing false marks the load-more as failed, and rows already appended stay in
                // place.
                if (it.loadMore) {
                    binding?.refreshLayout?.finishLoadMore(false)
                } else {
                    binding?.refreshLayout?.finishRefresh()
                    // Reads the adapter's current rows. The error view appears only when no list
                    // was loaded before. A failed refresh keeps rows that are already shown.
                    if ((binding?.recyclerView?.adapter?.itemCount ?: 0) == 0) {
                        // 错误状态
                        binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
                    }
                }
            }
            if (it.netError != null) {
                if (it.loadMore) {
                    binding?.refreshLayout?.finishLoadMore(false)
                } else {
                    binding?.refreshLayout?.finishRefresh()
                    // Same rule as the error branch, but this shows the no-network view.
                    if ((binding?.recyclerView?.adapter?.itemCount ?: 0) == 0) {
                        // 无网络状态
                        binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_NO_NET)
                    }
                }
            }
        }

        observeIfNotNull(viewModel?.appointUiLiveData) {
            if (it.showLoading) {
                showProgress()
            } else {
                dismissProgressDialog()
            }
            it.success?.let { result ->
                showShortToast(result.result.dataMsg)

                // Marks the row appointed on the client and replaces its count text with the
                // formatted count from the response. notifyChanged redraws only that binder,
                // without reloading the list.
                result.extend.itemData.appointStatus = 1L
                result.extend.itemData.statistic = result.result.appointCount.formatCount()
                result.extend.notifyChanged()
            }
            showShortToast(it.error)
            showShortToast(it.netError)
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            // The 300 ms delay is shorter than the 500 ms used on first load.
            binding?.refreshLayout?.autoRefresh(300)
        }
    }

    override fun initData() {
        // Through the listener set in initView, this calls onRefresh, so the first load takes the
        // same path as a manual pull.
        binding?.refreshLayout?.autoRefresh(500)
    }

    override fun initView() {
        binding?.let { view ->
            view.refreshLayout.setOnRefreshLoadMoreListener(this)
            view.multiStateView.setMultiStateListener(this)

            mAdapter = view.recyclerView.setupRecyclerView(LinearLayoutManager(requireContext()))
            mAdapter.setItemClickListener(::onBinderClick)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel?.getLiveList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more fetches from a different request than refresh, and its rows are appended after
        // the refreshed list.
        viewModel?.getLiveWonderVodList()
    }

    // 错误或无网络状态下重试时重新刷新
    override fun onMultiStateChanged(state: Int) {
        // These are the error and no-network states passed to setViewState above. The empty state
        // has no retry.
        when (state) {
            // Retrying through autoRefresh plays the refresh animation and reloads from the first
            // page via onRefresh.
            MultiStateView.VIEW_STATE_ERROR -> {
                binding?.refreshLayout?.autoRefresh()
            }
            MultiStateView.VIEW_STATE_NO_NET -> {
                binding?.refreshLayout?.autoRefresh()
            }
            else -> {

            }
        }
    }

    override fun releaseResources() {

    }
}
