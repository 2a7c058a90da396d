/*
 * A history fragment that loads no data and builds no views; its only behaviour is switching its
 * state view to the empty state while listeners are set up.
 */
package com.kotlin.android.ticket.order.component.ui.orderlist.history

import androidx.fragment.app.viewModels
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ticket.order.component.databinding.FragHistoryTicketCinemaOrderBinding
import com.kotlin.android.widget.multistate.MultiStateView

class HistoryTicketCinemaOrderFragment : BaseVMFragment<HistoryTicketOrderViewModel, FragHistoryTicketCinemaOrderBinding>() {

    /**
     * viewModels scopes the view model to this fragment rather than to the activity.
     */
    override fun initVM(): HistoryTicketOrderViewModel = viewModels<HistoryTicketOrderViewModel>().value

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        binding?.stateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
    }

    override fun releaseResources() {
    }
}
