/*
 * Shows the ticket orders from the last three months in a pull-to-refresh list. Each refresh asks
 * the view model for the list, and handleUiModel consumes the observed result. It stops the
 * refresh animation, switches the multi-state view, and replaces the adapter's rows. Error and
 * no-net states reload when tapped. The list also reloads on every resume except the first. A
 * separate button opens HistoryOrderListActivity for older orders.
 */
package com.kotlin.android.ticket.order.component.ui.orderlist

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.ticket.order.component.R
import com.kotlin.android.ticket.order.component.bean.ListViewBean
import com.kotlin.android.ticket.order.component.databinding.ActivityTicketOrderListBinding
import com.kotlin.android.ticket.order.component.ui.orderlist.history.HistoryOrderListActivity
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarBuilder

@Route(path = "/ticketOrder/TicketOrderListActivity")
class TicketOrderListActivity : BaseVMActivity<TicketOrderListViewModel, ActivityTicketOrderListBinding>() {

    /**
     * Skips the first onResume, because initView's autoRefresh already starts the initial load.
     */
    private var isInit: Boolean = true

    /**
     * Created on the first replaceBinders call, so binding must be set by then or the !! throws.
     */
    private val mAdapter by lazy {
        binding?.ticketOrderRv!!.setupRecyclerView(
            LinearLayoutManager(this)
        ).apply {
            setItemClickListener { _, _ ->

            }
            // A long press on an order's root view calls detachFromAdapter on that row's binder;
            // presses on other views are ignored.
            setItemLongClickListener { view, binder ->
                if (view.id == R.id.orderRootView) {
                    binder.detachFromAdapter()
                }
            }
        }
    }

    //初始化下拉刷新列表刷新控件
    private fun initRefresh() {
        binding?.refreshLayout?.apply {
            // Load-more is off because the recent list arrives in a single unpaged request.
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setOnRefreshListener { refreshData() }
        }
    }

    //关闭下拉刷新列表刷新控件的刷新状态
    private fun finishRefreshing() {
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadMore()
    }

    //加载订单列表
    private fun refreshData() {
        viewModel?.getOrderListInThreeMonths()
    }

    //展示页面状态中的不同信息
    private fun showState(@MultiStateView.ViewState state: Int) {
        binding?.stateView?.setViewState(state)
    }

    /**
     * The view model is obtained through the activity's viewModels delegate.
     */
    override fun createViewModel(): TicketOrderListViewModel = viewModels<TicketOrderListViewModel>().value

    override fun initExtras() {
        super.initExtras()
        TitleBarBuilder()
            .attachActivity(this)
            .setTitleTextResWithColor(R.string.ticket_order_title)
            .applyListeners()
    }

    override fun initView() {
        // Starts the refresh indicator, and the load itself runs through the listener set in
        // initRefresh.
        binding?.refreshLayout?.autoRefresh()
    }

    override fun beforeInit() {
        super.beforeInit()
        ImmersiveHelper.with(this)
            .statusBarDarkFont(true)
    }

    override fun onResume() {
        super.onResume()
        // Coming back from another screen, such as the history list, reloads the orders.
        if (!isInit) {
            refreshData()
        }
        isInit = false
    }

    override fun initListener() {
        initRefresh()

        binding?.stateView?.setMultiStateListener(object : MultiStateView.MultiStateListener {
            //页面状态中的不同信息被点击，出错或无网络时重新加载
            override fun onMultiStateChanged(viewState: Int) {
                // Only error and no-net states trigger a retry; other state changes are ignored.
                when (viewState) {
                    // The error state is set for errors and the no-net state for network errors
                    // below; both retry the load.
                    MultiStateView.VIEW_STATE_ERROR -> {
                        refreshData()
                    }
                    MultiStateView.VIEW_STATE_NO_NET -> {
                        refreshData()
                    }
                }
            }
        })

        binding?.threeMonthAgoCL?.apply {
            // Gives the history button a rounded color_f97d3f background with radius 50.
            ViewBackgroundBuilder.setRoundedBackgroundRes(this, R.color.color_f97d3f, 50)
            setOnThrottleClickListener {
                startActivity(Intent(this@TicketOrderListActivity, HistoryOrderListActivity::class.java))
            }
        }
    }

    override fun initData() {
        // The observer is tied to this activity's lifecycle.
        viewModel?.inThreeMonthsUiState?.observe(this) {
            handleUiModel(it)
        }
    }

    // 订单列表加载数据
    private fun handleUiModel(uiModel: BaseUIModel<ListViewBean>?) {
        uiModel?.let { model ->

            model.success?.let { success ->
                showState(MultiStateView.VIEW_STATE_CONTENT)
                // Content is shown first and then overridden by the empty state when the list is
                // empty. The adapter is still replaced, so old rows are cleared.
                finishRefreshing()

                if (success.list.isEmpty()) {
                    showState(MultiStateView.VIEW_STATE_EMPTY)
                }

                mAdapter.replaceBinders(success.list, false)
            }

            // netError and error are checked in turn. If both are set, the error state is applied
            // last and wins.
            model.netError?.let {
                finishRefreshing()
                showState(MultiStateView.VIEW_STATE_NO_NET)
            }

            model.error?.let {
                finishRefreshing()
                showState(MultiStateView.VIEW_STATE_ERROR)
            }
        }
    }

}
