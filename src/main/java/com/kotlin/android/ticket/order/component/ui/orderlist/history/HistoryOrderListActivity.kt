/*
 * Shows historical orders on a screen with two tabs, each backed by its own fragment in a shared
 * container. onCreate finds the views, wires the back button and both tabs, picks up any fragments
 * the fragment manager already holds, then opens the first tab. Every tab switch restyles the tab
 * pill and runs one transaction. That transaction hides each known fragment, adds the target only
 * on first use and shows it, so fragments are kept alive rather than rebuilt.
 */
package com.kotlin.android.ticket.order.component.ui.orderlist.history

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.kotlin.android.core.BaseActivity
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.ticket.order.component.R

class HistoryOrderListActivity : BaseActivity() {

    private var ticketOrderFragment: HistoryTicketOrderFragment? = null
    private var ticketCinemaOrderFragment: HistoryTicketCinemaOrderFragment? = null

    private var backIcon: ImageView? = null
    private var ticketOrderTab: TextView? = null
    private var electronicTab: TextView? = null
    private var orderChangeLayout: ConstraintLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_order_list)
        
        backIcon = findViewById(R.id.backIv)
        ticketOrderTab = findViewById(R.id.ticketOrderTv)
        electronicTab = findViewById(R.id.electronicTv)
        orderChangeLayout = findViewById(R.id.orderChangeCL)
        
        backIcon?.setOnThrottleClickListener {
            finish()
        }
        
        ticketOrderTab?.setOnThrottleClickListener {
            selectTab(true)
        }
        
        electronicTab?.setOnThrottleClickListener {
            selectTab(false)
        }

        // Fragments restored by the manager, such as after recreation, are reused here, so
        // selectTab never adds a second copy to the container.
        ticketOrderFragment = supportFragmentManager.fragments
            .filterIsInstance<HistoryTicketOrderFragment>().firstOrNull()
        ticketCinemaOrderFragment = supportFragmentManager.fragments
            .filterIsInstance<HistoryTicketCinemaOrderFragment>().firstOrNull()

        selectTab(true)
    }

    private fun selectTab(isTab1: Boolean) {
        updateTabSelection(isTab1)

        // mutate() gives this icon its own drawable state, so changing it does not affect other
        // views that use the same resource.
        backIcon?.setImageDrawable(getDrawable(R.drawable.icon_back)?.mutate())

        val transaction = supportFragmentManager.beginTransaction()

        // Both fragments are hidden first so only the target stays visible; a fragment not created
        // yet is still null and is skipped.
        hideFragments(transaction)

        val targetFragment = getTabFragment(isTab1)
        // Adding a fragment that is already added throws IllegalStateException, so the add only
        // happens the first time a tab is opened.
        if (!targetFragment.isAdded) {
            transaction.add(R.id.containerCL, targetFragment)
        }

        transaction.show(targetFragment)
        transaction.commit()
    }

    private fun updateTabSelection(isTab1: Boolean) {
        // The pill is reset on each switch, the chosen tab gets a white rounded background and the
        // other tab is cleared. For example, isTab1=false leaves electronicTab white and
        // ticketOrderTab bare.
        ViewBackgroundBuilder.setRoundedBackgroundRes(orderChangeLayout, R.color.color_f9f9fb, 12)
        val tabToSelect = if (isTab1) ticketOrderTab else electronicTab
        ViewBackgroundBuilder.setRoundedBackgroundRes(tabToSelect, R.color.color_ffffff, 12)
        if (isTab1) {
            electronicTab?.background = null
        } else {
            ticketOrderTab?.background = null
        }
    }

    /**
     * Creates the tab's fragment on first request and caches it in its field. true maps to
     * HistoryTicketOrderFragment and false to HistoryTicketCinemaOrderFragment.
     */
    private fun getTabFragment(isTicket: Boolean): Fragment {
        return when {
            isTicket -> ticketOrderFragment ?: HistoryTicketOrderFragment().also {
                ticketOrderFragment = it
            }

            else -> ticketCinemaOrderFragment ?: HistoryTicketCinemaOrderFragment().also {
                ticketCinemaOrderFragment = it
            }
        }
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        ticketOrderFragment?.let(transaction::hide)
        ticketCinemaOrderFragment?.let(transaction::hide)
    }
}
