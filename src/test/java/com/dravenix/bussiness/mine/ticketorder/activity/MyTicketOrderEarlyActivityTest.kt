/*
 * Serves every request from one catch-all handler that records each query and chooses its answer
 * from the query's parameters. Two volatile switches shape the answers: one fails the first page-2
 * request with status 500, and one sends the orders field as JSON null. The tests reach the
 * earlier-orders page through the order list's footer, or build it directly. They then read row
 * titles through a recursive walk that keeps only shown views. The tests also check the view
 * pager's measured height, the repeat of a failed page request, and the empty state.
 */
package com.dravenix.bussiness.mine.ticketorder.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.aspsine.irecyclerview.IRecyclerView
import com.dravenix.R
import com.dravenix.bussiness.mine.ticketorder.MyTicketOrderActivity
import com.dravenix.bussiness.mine.ticketorder.fragment.MyTicketOrderMtimeFragment
import com.dravenix.util.HttpRequestUtil
import com.dravenix.util.Navigator
import com.kk.taurus.uiframe.d.a_2
import com.kk.taurus.uiframe.f.StateFragment
import com.kotlin.android.api.config.AppConfig
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The order list's footer (the server says there are earlier orders) opens the earlier orders page: its Mtime tab
 * and its electronic-ticket list show the orders the server answered for them. The tab pages take all the room
 * under the tabs (the hidden electronic list takes none of it). A failed next page of the Mtime tab is asked again,
 * and first pages answered without orders leave the lists empty.
 */
@RunWith(RobolectricTestRunner::class)
class MyTicketOrderEarlyActivityTest {

    private lateinit var server: HttpServer
    /**
     * A thread-safe list, because the server thread appends while the test thread filters it.
     */
    private val asked = CopyOnWriteArrayList<String>()
    /**
     * One-shot switch: the handler clears it when it fails a page-2 request, so the retry is
     * answered normally.
     */
    @Volatile private var failPageTwo = false
    @Volatile private var nullOrders = false

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val query = exchange.requestURI.query ?: ""
            asked.add(query)
            // The 500 status is sent with length -1, meaning no body, and the exchange is closed
            // without the normal answer.
            if (failPageTwo && query.contains("pageIndex=2")) {
                failPageTwo = false
                exchange.sendResponseHeaders(500, -1)
                exchange.close()
                return@createContext
            }
            // For example, a query with ticketType=1, directSalesFlag=0 and pageIndex=1 reaches
            // the else branch and gets "Mtime Early". An empty query gets "Recent Movie". Any
            // query without pageIndex=1 gets no order.
            val name = when {
                query.isEmpty() -> "Recent Movie"
                !query.contains("pageIndex=1") -> null
                query.contains("ticketType=2") -> "Electronic Early"
                query.contains("directSalesFlag=1") -> "Cinema Early"
                else -> "Mtime Early"
            }
            val orders = if (name == null) "" else """{"orderId":"o1","ticketName":"$name","orderStatus":30}"""
            val list = if (nullOrders) "null" else "[$orders]"
            // isMore is always true and totalCount always 1, whatever the orders list holds.
            val body = """{"code":0,"data":{"isMore":true,"totalCount":1,"orders":$list}}"""
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun tearDown() {
        HttpRequestUtil.reset()
        server.stop(0)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // idleFor advances the looper clock by 20 ms each round, so delayed posts also run,
            // not only those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /**
     * Walks the view tree depth-first and keeps a title only if the view is shown, so rows on
     * hidden tabs are left out.
     */
    private fun names(root: View): List<String> {
        val found = mutableListOf<String>()
        if (root.id == R.id.item_my_ticket_order_name && root.isShown) found.add((root as TextView).text.toString())
        if (root is ViewGroup) for (i in 0 until root.childCount) found.addAll(names(root.getChildAt(i)))
        return found
    }

    @Test
    fun footerOpensEarlierOrders() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Navigator.startTicketOrder(host, "mine")
        val list = Robolectric.buildActivity(MyTicketOrderActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().visible().get()
        // The footer view exists only once the order list has loaded its answer.
        waitFor { list.findViewById<View?>(R.id.layout_my_ticket_order_list_foot_btn) != null }
        list.findViewById<View>(R.id.layout_my_ticket_order_list_foot_btn).performClick()
        val started = shadowOf(list).nextStartedActivity
        assertEquals(MyTicketOrderEarlyActivity::class.java.name, started.component?.className)

        val page = Robolectric.buildActivity(MyTicketOrderEarlyActivity::class.java, started).setup().visible().get()
        val root = page.window.decorView
        // Only the first tab's row is visible. The electronic tab's row, if loaded, is hidden and
        // so not listed.
        waitFor { names(root) == listOf("Mtime Early") }
        assertEquals(listOf("Mtime Early"), names(root))

        // Selecting the electronic tab leads to its list showing the ticketType=2 answer.
        page.findViewById<View>(R.id.layout_my_ticket_order_electronic_ticket_tv).performClick()
        val electronic = page.findViewById<IRecyclerView>(R.id.act_my_ticket_order_early_electronic_recycler_view)
        waitFor { names(electronic) == listOf("Electronic Early") }
        assertEquals(listOf("Electronic Early"), names(electronic))
        assertNotNull(electronic.adapter)
    }

    @Test
    fun theTabPagesTakeTheRoomUnderTheTabs() {
        val page = Robolectric.buildActivity(MyTicketOrderEarlyActivity::class.java).setup().visible().get()
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        // Measuring and laying out at an exact 1080 by 1920 gives every view a concrete height to
        // compare.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        content.layout(0, 0, 1080, 1920)
        val tabs = page.findViewById<View>(R.id.act_my_ticket_order_tablayout)
        val root = tabs.parent as View
        // The pager must span from the bottom of the tabs to the bottom of their parent, leaving
        // no room for the hidden electronic list.
        assertEquals(root.height - tabs.bottom, page.findViewById<View>(R.id.act_my_ticket_order_viewpager).height)
    }

    @Test
    fun aFailedNextPageOfTheMtimeTabIsAskedAgain() {
        failPageTwo = true
        val page = Robolectric.buildActivity(MyTicketOrderEarlyActivity::class.java).setup().visible().get()
        waitFor { names(page.window.decorView) == listOf("Mtime Early") }
        // single() fails the test unless exactly one fragment of this type is attached.
        val tab = page.supportFragmentManager.fragments.filterIsInstance<MyTicketOrderMtimeFragment>().single()
        val more = tab.requireView().findViewById<SmartRefreshLayout>(R.id.fragment_my_ticket_order_mtime_refresh_layout)
        more.autoLoadMore()
        // Waits until the failing page-2 request has been served and the load-more state is back
        // to None, so the second load-more is accepted.
        waitFor { !failPageTwo && more.state == RefreshState.None }
        more.autoLoadMore()
        // Keeps only this tab's requests (ticketType=1 with directSalesFlag=0) in the order
        // served, and extracts each page index. The expected 1, 2, 2 shows that the failed page is
        // asked for again, not skipped.
        fun mtimePages() = asked.filter { "ticketType=1" in it && "directSalesFlag=0" in it }
            .map { Regex("pageIndex=\\d+").find(it)!!.value }
        waitFor { mtimePages().size == 3 }
        assertEquals(listOf("pageIndex=1", "pageIndex=2", "pageIndex=2"), mtimePages())
    }

    @Test
    fun firstPagesWithoutOrdersShowEmptyLists() {
        nullOrders = true
        val page = Robolectric.buildActivity(MyTicketOrderEarlyActivity::class.java).setup().visible().get()
        // Moves the pager to its second page, so that both tab fragments load their first pages.
        page.findViewById<ViewPager>(R.id.act_my_ticket_order_viewpager).currentItem = 1
        fun tabs() = page.supportFragmentManager.fragments.filterIsInstance<StateFragment<*, *>>()
        // Waits for the page's x0() to equal a_2.h, for two StateFragment tabs to exist, and for
        // none of them to be loading.
        waitFor { page.x0() == a_2.h && tabs().size == 2 && tabs().none { it.isLoading } }
        assertEquals(a_2.h, page.x0())
        assertEquals(listOf(false, false), tabs().map { it.isLoading })
        // With the orders field null, no row title is shown anywhere in the window.
        assertEquals(emptyList<String>(), names(page.window.decorView))
    }
}
