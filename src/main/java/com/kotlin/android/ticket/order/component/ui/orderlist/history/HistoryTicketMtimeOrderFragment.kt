/*
 * Shows a paged list of orders loaded through the view model's out-of-three-months request.
 * Pull-to-refresh, load-more and the retry from error states all call requestData. Results come
 * back on the outThreeMonthsUiState LiveData and go through handleUIModel. That method updates the
 * shared items list, the adapter, the state view and the refresh layout's no-more-data flag.
 * initData starts an automatic refresh, which relies on the refresh listener that initListener
 * installs.
 */
package com.kotlin.android.ticket.order.component.ui.orderlist.history

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.ticket.order.component.R
import com.kotlin.android.ticket.order.component.bean.ListViewBean
import com.kotlin.android.ticket.order.component.databinding.FragHistoryTicketMtimeOrderBinding
import com.kotlin.android.ticket.order.component.ui.orderlist.TicketOrderListViewModel
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.widget.multistate.MultiStateView

class HistoryTicketMtimeOrderFragment : BaseVMFragment<TicketOrderListViewModel, FragHistoryTicketMtimeOrderBinding>() {

    /**
     * Built on the first getAdapter call, so binding must already be set and the fragment
     * attached, or the non-null assertion and requireContext throw.
     */
    private val adapterLazy: Lazy<MultiTypeAdapter> = lazy {
        binding?.orderRv!!.setupRecyclerView(LinearLayoutManager(requireContext())).apply {

            setItemClickListener { _, _ ->
            }

            // A long-click on a row whose clicked view is orderRootView removes only that binder
            // from the adapter; items still holds it, so later item counts include it.
            setItemLongClickListener { view, binder ->
                if (view.id == R.id.orderRootView) {
                    binder.detachFromAdapter()
                }
            }
        }
    }

    /**
     * Binders of every page loaded since the last first-page result; the no-more-data check
     * compares its size with totalCount.
     */
    private var items = mutableListOf<MultiTypeBinder<*>>()

    private fun getAdapter() = adapterLazy.value

    override fun createViewModel(): TicketOrderListViewModel = viewModels<TicketOrderListViewModel>().value

    override fun initView() {
        // Observed with the fragment as lifecycle owner, so results arrive only while it is
        // started.
        viewModel?.outThreeMonthsUiState?.observe(this) {
            handleUIModel(it)
        }
    }

    override fun releaseResources() {
    }

    override fun initData() {
        binding?.refreshLayout?.autoRefresh()
    }

    override fun initListener() {
        initRefreshLayout()

        // Entering the error or no-network state immediately requests the first page again, acting
        // as an automatic retry.
        binding?.stateView?.setMultiStateListener(object : MultiStateView.MultiStateListener {
            override fun onMultiStateChanged(state: Int) {
                when (state) {
                    // error or network error state
                    MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                        requestData(false)
                    }
                }
            }
        })
    }


    private fun initRefreshLayout() {
        binding?.refreshLayout?.run {
            setEnableLoadMore(true)
            setEnableRefresh(true)

            setOnRefreshListener {
                requestData(false)
            }

            setOnLoadMoreListener {
                requestData(true)
            }
        }
    }

    /**
     * Both finish calls run on every result because the handler does not track which gesture
     * started the request.
     */
    private fun finishRefreshing() {
        binding?.refreshLayout?.finishLoadMore()
        binding?.refreshLayout?.finishRefresh()
    }

    private fun requestData(isLoadMore: Boolean) {
        viewModel?.getOrderListOutThreeMonths(isLoadMore)
    }


    private fun setViewState(@MultiStateView.ViewState viewState: Int) {
        binding?.stateView?.viewState = viewState
    }


    /**
     * Example: with totalCount 25 and pages of 10, the third page brings items.size to 25, and 25
     * >= 25 turns off further loading. An empty page also turns it off.
     */
    private fun handleUIModel(model: BaseUIModel<ListViewBean>?) {
        model?.run {
            success?.let {
                finishRefreshing()

                if (!loadMore) {
                    items.clear()
                    // 2: empty, 0: content
                    setViewState(if (it.list.isEmpty()) 2 else 0)
                }

                items.addAll(it.list)

                if (loadMore) {
                    // Load-more appends only the new page, while a first page replaces the adapter
                    // contents with the freshly cleared and refilled items.
                    getAdapter().addBinders(it.list)
                } else {
                    getAdapter().replaceBinders(items)
                }
                binding?.refreshLayout?.setNoMoreData(items.size >= it.totalCount || it.list.isEmpty())
            }
            netError?.let {
                finishRefreshing()
                // The full-screen network state appears only when nothing is listed; otherwise the
                // existing rows stay and only the toast shows.
                if (items.isEmpty()) {
                    // network error state
                    setViewState(MultiStateView.VIEW_STATE_NO_NET)
                }
                val context: Context? = CoreApp.instance
                // The toast appears only for a non-empty message and a non-null application
                // instance; it uses a custom TextView layout with a background from color_000000.
                if (it.length != 0 && context != null) {
                    val toast = Toast(context.applicationContext)
                    val view = LayoutInflater.from(context.applicationContext)
                        .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                    ViewBackgroundBuilder.setBackground(view, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                    view.text = it
                    toast.view = view
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
            }
            // Handled like a network error, except the empty-list state shown is the generic error
            // view.
            error?.let {
                finishRefreshing()
                if (items.isEmpty()) {
                    // error state
                    setViewState(MultiStateView.VIEW_STATE_ERROR)
                }
                val context: Context? = CoreApp.instance
                if (it.length != 0 && context != null) {
                    val toast = Toast(context.applicationContext)
                    val view = LayoutInflater.from(context.applicationContext)
                        .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                    ViewBackgroundBuilder.setBackground(view, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                    view.text = it
                    toast.view = view
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
            }
        }
    }
}
