/*
 * Runs the auction screen in Robolectric against a local HTTP server that answers each request by
 * its path with canned JSON and records it as the path plus its query or its URL-decoded form
 * body. The tests open the screen, either through the game provider or by building it directly,
 * and then poll with waitFor until the lists reach the expected row counts. After that they act on
 * the screen and check the recorded requests. setUp must run before any activity is built, because
 * it points AppConfig at the server's port. The server's handler threads write the shared request
 * list while the test thread reads it.
 */
package com.kotlin.android.card.monopoly.ui.auction

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.widget.nav.NavView
import com.kotlin.android.router.RouterReset
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.ServiceLocator
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The auction house: the game provider opens it on the auction tab, which lists the user's own lots; a lot
 * nobody bid on is cancelled by its auction id and the list is loaded again. Loading more on the wanted tab and on
 * the bid tab asks for the next page and adds its rows after the first page's.
 */
@RunWith(RobolectricTestRunner::class)
class AuctionActivityTest {

    /**
     * Bound to the loopback address with port 0, so the system picks a free port; setUp reads that
     * port back once the server has started.
     */
    private lateinit var server: HttpServer
    /**
     * Written from the server's handler threads and read by the test thread, hence a copy-on-write
     * list. Each entry is the path, a question mark, and then either the query string or the
     * decoded form body.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        // Port 0 asks for any free port, and a backlog of 0 leaves the queue length to the system
        // default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // The form body is URL-decoded, so assertions compare plain text such as cardId=42
            // rather than percent-escaped text.
            val form = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
            // A query takes precedence over the form body. For example, a POST to the cancel path
            // with the body cardId=42 has no query, so it is recorded as
            // "/card/cancel_auction.api?cardId=42".
            requests.add("$path?${exchange.requestURI.query ?: form}")
            // Only the query is checked, so a pageIndex sent in a form body would still be served
            // page 1. For the wanted list, page 1 returns auctionId 51 with hasMore true and page
            // 2 returns auctionId 52 with hasMore false.
            val page = if (exchange.requestURI.query.orEmpty().contains("pageIndex=2")) 2 else 1
            val body = when (path) {
                "/card/load_auction_buy_list.api" ->
                    """{"code":0,"data":{"buyList":[{"auctionId":${50 + page},"cardId":11,"type":1}],"hasMore":${page == 1}}}"""
                "/card/get_bid_list.api" ->
                    """{"code":0,"data":{"bidList":[{"auctionId":${60 + page},"cardId":12,"type":1}],"hasMore":${page == 1}}}"""
                "/card/load_auction_list.api" ->
                    """{"code":0,"data":{"auctionList":[{"auctionId":42,"cardId":11,"cardName":"Ace","type":1,"startPrice":10,"fixPrice":50,"price":0}],"hasMore":false}}"""
                "/card/cancel_auction.api" -> """{"code":0,"data":{"bizCode":1,"bizMessage":"ok"}}"""
                else -> """{"code":0,"data":{}}"""
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length header uses the byte count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(200, body.size.toLong())
            // Closing the response stream through use completes the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The address keeps its trailing slash, and the port is only known after start.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        // Called after the api address is set; the tests depend on requests reaching this server.
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0)
    }

    @Test
    fun aLotWithoutBidsIsCancelledAndTheListReloads() {
        val app = RuntimeEnvironment.getApplication()
        // Re-initialises routing for this application so that ServiceLocator can return the game
        // provider.
        RouterReset.reinit(app)
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.startAuctionActivity(1)
        var started: Intent? = null
        // Robolectric records a started activity instead of launching it, so the test polls until
        // an intent shows up and keeps that intent.
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(AuctionActivity::class.java.name, started!!.component!!.className)

        // Built from the captured intent, so any extras the provider put in reach the activity.
        val activity = Robolectric.buildActivity(AuctionActivity::class.java, started).setup().get()
        // A lambda rather than a value, because the fragment and its view can appear only after
        // later looper turns.
        val list = { activity.supportFragmentManager.fragments.filterIsInstance<AuctionFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rvAuction) }
        waitFor { (list()?.adapter?.itemCount ?: 0) == 1 }
        // the header panel shows no label of its own
        val panel = activity.supportFragmentManager.fragments.filterIsInstance<AuctionFragment>().first().requireView()
            .findViewById<android.view.ViewGroup>(R.id.llContainer)
        assertTrue((0 until panel.childCount).none { (panel.getChildAt(it) as? android.widget.TextView)?.text == "Ll" })
        // The RecyclerView creates child views only once it has been measured and laid out, so
        // getChildAt(0) would be null without these calls.
        val row = list()!!.let { it.measure(0, 0); it.layout(0, 0, 1000, 2000); it.getChildAt(0) }
        // single() fails if the row has no cancel button or more than one.
        ArrayList<View>().also { row.findViewsWithText(it, activity.getString(R.string.card_monopoly_auction_cancel), View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()

        // The first auction-list request comes from opening the screen, so a second one shows that
        // the list reloaded after the cancel.
        waitFor { requests.count { it.startsWith("/card/load_auction_list.api") } == 2 }
        // The lot has cardId 11 and auctionId 42; the expected cardId=42 shows that the auction id
        // is what gets sent under the cardId field.
        assertTrue(requests.toString(), requests.contains("/card/cancel_auction.api?cardId=42"))
    }

    @Test
    fun theWantedListsNextPageComesAfterTheFirst() {
        // Built without an intent; single() requires exactly one wanted-tab fragment to exist.
        val activity = Robolectric.buildActivity(AuctionActivity::class.java).setup().get()
        loadsTheNextPage(activity.supportFragmentManager.fragments.filterIsInstance<AuctionBuyFragment>().single(), R.id.rvAuctionBuy, "/card/load_auction_buy_list.api")
    }

    @Test
    fun theBidListLoadsItsNextPage() {
        val activity = Robolectric.buildActivity(AuctionActivity::class.java).setup().get()
        // Switching tabs commits fragment work on the main looper, which the idle call below runs
        // before the bid fragment is looked up.
        activity.findViewById<NavView>(R.id.navView).selectItem(2)
        shadowOf(Looper.getMainLooper()).idle()
        loadsTheNextPage(activity.supportFragmentManager.fragments.filterIsInstance<AuctionBidFragment>().single(), R.id.rvAuction, "/card/get_bid_list.api")
    }

    /** a page of one row, then load-more asks for page 2 and its row comes after the first */
    private fun loadsTheNextPage(tab: Fragment, listId: Int, path: String) {
        // The bid tab is checked with the id rvAuction, so the list id has to be passed in for
        // each tab.
        val list = tab.requireView().findViewById<RecyclerView>(listId)
        // Page 1 gives one row, for example auctionId 61 on the bid list.
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        (tab as OnLoadMoreListener).onLoadMore(tab.requireView().findViewById(R.id.mRefreshLayout))
        // Page 2 adds its row, for example auctionId 62, for a total of 2, which shows the rows
        // were appended rather than replaced.
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        assertTrue(requests.toString(), requests.any { it.startsWith(path) && it.contains("pageIndex=2") })
    }

    /**
     * Polls the condition for up to 10 seconds and throws IllegalStateException("timed out") when
     * the time runs out. Each round advances the main looper by 20 ms so that due UI work runs,
     * then sleeps 20 ms so the server and network threads can make progress.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
