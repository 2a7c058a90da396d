/*
 * Tests the ticket order list and the older-orders screen against a local server that answers
 * every path under /Order/. The HistoryBlendOrders.api path gets the history field's JSON and
 * every other path gets body's JSON. Each test sets body or history before building its activity,
 * and order builds the JSON of one order. The tests cover which orders are listed and how, the
 * empty and error states, the entry to older orders, the older page after a recreate, and the
 * title bar's position and back action. layOut gives a screen a fixed layout so heights and
 * positions can be checked, and waitFor pumps the main looper until a condition holds.
 */
package com.kotlin.android.ticket.order.component.ui.orderlist

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.ticket.order.component.R
import com.kotlin.android.core.CoreApp
import com.kotlin.android.router.RouterManager
import com.kotlin.android.ticket.order.component.binder.TicketOrderOldBinder
import com.kotlin.android.ticket.order.component.ui.orderlist.history.HistoryOrderListActivity
import com.kotlin.android.ticket.order.component.ui.orderlist.history.HistoryTicketOrderFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import debug.OrderApp
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The ticket order list of the last three months, from the back end: valid orders first, then
 * the finished ones that still count, with expired unpaid orders left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OrderApp::class)
class TicketOrderListActivityTest {

    private lateinit var server: HttpServer
    /**
     * Both answers start empty. They are plain fields read on the server thread when a request
     * arrives, so a test changes them only before building the screen that requests them.
     */
    private var body = ""
    private var history = ""

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/Order/") { exchange ->
            val bytes = (if (exchange.requestURI.path.endsWith("HistoryBlendOrders.api")) history else body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterManager.instance.init(CoreApp.instance, false)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun ordersOfTheLastThreeMonthsAreListed() {
        val now = System.currentTimeMillis()
        // Ten minutes either side of now, so one pay deadline is clearly still open and the others
        // have clearly passed while the test runs.
        val later = now + 600_000
        val before = now - 600_000
        // Six orders go in and four are expected out. Timed Out (status 0) and Dropped (status 10,
        // deadline passed, nothing deducted) are left out. Deducted, also status 10 with a passed
        // deadline, differs from Dropped only by its deducted amount of 500, and it stays.
        body = """{"code":0,"data":{"totalCount":6,"more":false,"orders":[
            ${order(1, "Done", status = 30, payStatus = 1, salesAmount = 6000)},
            ${order(2, "To Pay", status = 10, payEndTime = later, salesAmount = 3500)},
            ${order(3, "Timed Out", status = 0, payEndTime = before)},
            ${order(4, "Failed", status = 40, payStatus = 1)},
            ${order(5, "Deducted", status = 10, payEndTime = before, deducted = 500)},
            ${order(6, "Dropped", status = 10, payEndTime = before)}]}}"""

        val activity = Robolectric.buildActivity(TicketOrderListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.ticket_order_rv)
        waitFor { (list.adapter as? MultiTypeAdapter)?.getCurrentBinders().orEmpty().isNotEmpty() }

        val rows = (list.adapter as MultiTypeAdapter).getCurrentBinders().map { (it as TicketOrderOldBinder).bean }
        // ticketName in the JSON is read back as movieName on the row bean, and the rows keep the
        // order the server sent.
        assertEquals(listOf("Done", "To Pay", "Failed", "Deducted"), rows.map { it.movieName })
        // Only the first three rows have their status text compared: success for status 30,
        // waiting for payment for the open status 10 order, and failure for status 40.
        assertEquals(
            listOf(R.string.order_status_success, R.string.order_status_wait_pay, R.string.order_status_fail)
                .map { activity.getString(it) },
            rows.take(3).map { it.orderStatusContent }
        )
        // Amounts come in hundredths. salesAmount 6000 shows as 60, and the Deducted row, with
        // salesAmount 0 and deductedAmount 500, shows 5.
        assertEquals("实付金额¥60", rows[0].totalPriceFormat)
        assertEquals("实付金额¥5", rows[3].totalPriceFormat)

        // the unpaid order's row shows its pay button and status
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        // Measured at 1080 wide, with up to 4000 high, and laid out so that view holders exist;
        // adapter position 1 is the To Pay order.
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("To Pay", row.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.payBtn).visibility)
        // The content state confirms the state view shows the list, not the empty or error view.
        assertEquals(MultiStateView.VIEW_STATE_CONTENT, activity.findViewById<MultiStateView>(R.id.stateView).viewState)
    }

    @Test
    fun anEmptyListShowsTheEmptyStateAndAFailureTheErrorState() {
        // An empty orders array must lead to the empty state.
        body = """{"code":0,"data":{"totalCount":0,"more":false,"orders":[]}}"""
        val empty = Robolectric.buildActivity(TicketOrderListActivity::class.java).setup().get()
        val emptyState = empty.findViewById<MultiStateView>(R.id.stateView)
        waitFor { emptyState.viewState == MultiStateView.VIEW_STATE_EMPTY }

        // This is changed only after the first screen reached its state, so that screen's request
        // has already been answered. Code 1 must lead to the error state.
        body = """{"code":1,"msg":"server"}"""
        val failed = Robolectric.buildActivity(TicketOrderListActivity::class.java).setup().get()
        val failedState = failed.findViewById<MultiStateView>(R.id.stateView)
        waitFor { failedState.viewState == MultiStateView.VIEW_STATE_ERROR }
    }

    @Test
    fun theEntryUnderTheListOpensTheOlderOrders() {
        body = """{"code":0,"data":{"totalCount":1,"more":false,"orders":[${order(1, "Done", status = 30, payStatus = 1)}]}}"""
        // The recent list answers one order and the history path a different one, Old with id 9. A
        // row titled Old on the older screen proves it asked the history path.
        history = """{"code":0,"data":{"totalCount":1,"more":false,"orders":[${order(9, "Old", status = 30, payStatus = 1)}]}}"""
        val activity = Robolectric.buildActivity(TicketOrderListActivity::class.java).setup().get()
        // Without a layout pass every height is 0, and the height checks below would fail whatever
        // the screen does.
        layOut(activity)
        val entry = activity.findViewById<View>(R.id.three_month_ago_cl)
        assertTrue(entry.height > 0)
        entry.performClick()
        // The activity's own shadow records the start made by the click, and its component must
        // name the older-orders screen.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HistoryOrderListActivity::class.java.name, started.component?.className)

        // Built from the started intent, so the older screen gets whatever extras the entry put
        // in.
        val older = Robolectric.buildActivity(HistoryOrderListActivity::class.java, started).setup().get()
        waitFor { (older.findViewById<RecyclerView>(R.id.order_rv)?.adapter?.itemCount ?: 0) > 0 }
        layOut(older)
        val row = older.findViewById<RecyclerView>(R.id.order_rv).getChildAt(0)
        assertEquals("Old", row.findViewById<TextView>(R.id.titleTv).text.toString())
        assertTrue(row.height > 0)
        // A height above 0 means the electronicTv part of the older screen got space in the
        // layout.
        assertTrue(older.findViewById<View>(R.id.electronicTv).height > 0)
    }

    @Test
    fun afterARecreateTheOlderOrdersShowOneTicketList() {
        history = """{"code":0,"data":{"totalCount":1,"more":false,"orders":[${order(9, "Old", status = 30, payStatus = 1)}]}}"""
        // Built without an intent, so the older screen opens with no extras.
        val controller = Robolectric.buildActivity(HistoryOrderListActivity::class.java).setup()
        waitFor { (controller.get().findViewById<RecyclerView>(R.id.order_rv)?.adapter?.itemCount ?: 0) > 0 }
        // the user looks at the other tab, then the page is recreated (e.g. rotated)
        controller.get().findViewById<View>(R.id.electronicTv).performClick()
        // Idling lets the tab click finish before the recreate, so the saved state includes the
        // switch.
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys the activity and builds a new one from saved state; the fragment
        // manager restores its fragments into the new one.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val older = controller.get()
        // Every fragment that is not hidden is compared by class name, so a second visible
        // fragment of any kind fails the check.
        val shown = older.supportFragmentManager.fragments.filter { !it.isHidden }
        assertEquals(listOf(HistoryTicketOrderFragment::class.java.simpleName), shown.map { it.javaClass.simpleName })
        val list = shown[0].requireView().findViewById<RecyclerView>(R.id.order_rv)
        // The restored fragment's own list must fill again; this waitFor throws after 10 seconds
        // if it does not.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun theTitleBarIsOneRowAtTheTopAndItsBackClosesThePage() {
        body = """{"code":0,"data":{"totalCount":0,"more":false,"orders":[]}}"""
        val activity = Robolectric.buildActivity(TicketOrderListActivity::class.java).setup().get()
        layOut(activity)
        val back = activity.findViewById<View>(R.id.leftView)
        val title = activity.findViewById<TextView>(R.id.titleTv)
        assertEquals(activity.getString(R.string.ticket_order_title), title.text.toString())
        val backAt = IntArray(2).also { back.getLocationInWindow(it) }
        val titleAt = IntArray(2).also { title.getLocationInWindow(it) }
        // back and title share the top row, the list starts under it
        assertTrue(titleAt[1] < backAt[1] + back.height && backAt[1] < titleAt[1] + title.height)
        val listAt = IntArray(2).also { activity.findViewById<View>(R.id.stateView).getLocationInWindow(it) }
        // The state view must start exactly at the back view's bottom. For example, back at 60
        // with height 44 means the list starts at 104.
        assertEquals(backAt[1] + back.height, listAt[1])
        back.performClick()
        // isFinishing after the click shows that the back view finishes the activity.
        assertTrue(activity.isFinishing)
    }

    /**
     * Measures the decor view at exactly 1080 by 1920 and lays it out at that size, so every child
     * gets real sizes and window positions.
     */
    private fun layOut(activity: android.app.Activity) = activity.window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Builds one order's JSON. Pay status, pay deadline and both amounts default to 0. showTime,
     * ticketCount 2, platform P and dsWithGoods 0 are the same for every order.
     */
    private fun order(
        id: Long, name: String, status: Int, payStatus: Int = 0, payEndTime: Long = 0,
        salesAmount: Long = 0, deducted: Long = 0
    ) = """{"orderId":$id,"ticketName":"$name","orderStatus":$status,"payStatus":$payStatus,
        "payEndTime":$payEndTime,"showTime":1653724800000,"ticketCount":2,"salesAmount":$salesAmount,
        "deductedAmount":$deducted,"dsPlatformName":"P","dsWithGoods":0}"""

    /**
     * Advances the main looper 20 ms, checks the condition, then sleeps 20 ms so the server thread
     * can answer. Throws after 10 seconds of wall time.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        error("timed out")
    }
}
