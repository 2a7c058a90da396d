/*
 * Shows past orders as tabbed pages: the view model fills a FragPagerItems list, which backs a
 * FragPagerItemAdapter on the view pager, and the tab layout is then bound to that pager. All
 * setup happens in initListener, and the other lifecycle hooks are empty.
 */
package com.kotlin.android.ticket.order.component.ui.orderlist.history

import androidx.fragment.app.viewModels
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ticket.order.component.databinding.FragHistoryTicketOrderBinding
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.attachAnimListener

class HistoryTicketOrderFragment : BaseVMFragment<HistoryTicketOrderViewModel, FragHistoryTicketOrderBinding>() {

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        val creator = FragPagerItems(requireContext())
        // If the view model is null, the method returns here and no pager or tabs are set up at
        // all.
        val orderTabs = viewModel?.addOrderTabs(creator) ?: return
        val pagerAdapter = FragPagerItemAdapter(childFragmentManager, orderTabs)
        binding?.viewPager?.run {
            adapter = pagerAdapter
            // Keeps up to two pages on each side of the current one alive while the user switches
            // tabs.
            offscreenPageLimit = 2
        }
        binding?.tableLayout?.run {
            // This runs after the adapter is assigned above, so the pager it is given already has
            // its pages.
            setViewPager(binding?.viewPager)
            attachAnimListener()
        }
    }

    override fun releaseResources() {

    }

    override fun initVM(): HistoryTicketOrderViewModel {
        // viewModels() creates or reuses the view model scoped to this fragment, and .value
        // resolves the lazy at once.
        return viewModels<HistoryTicketOrderViewModel>().value
    }


}
