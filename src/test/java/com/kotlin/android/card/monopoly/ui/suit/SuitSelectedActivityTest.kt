/*
 * Runs SuitSelectedActivity under Robolectric against a local HTTP server. The server answers the
 * suit-list endpoint with one suit per page, and only page 2 reports that no more follow. Both
 * tests get their intent from the card game provider. They poll through waitFor, which advances
 * the main looper while replies come in on server threads. Every request is logged as path plus
 * query so that assertions can match exact parameters. setUp points AppConfig at the server and
 * re-inits RetrofitClient before any activity is built.
 */
package com.kotlin.android.card.monopoly.ui.suit

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.event.EventSelectedSuit
import com.kotlin.android.card.monopoly.widget.nav.NavView
import com.kotlin.android.router.RouterReset
import com.jeremyliao.liveeventbus.LiveEventBus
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
import org.robolectric.annotation.Config
import router.ServiceLocator
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Choosing a suit of a user: the game provider opens the chooser for a user and a card code, the second tab
 * (S cards) asks for category 4, and the suit tapped (on a phone screen, under the title bar and the tabs) is posted
 * with the entry point that asked, then the chooser closes;
 * loading more asks for the next page and adds its suits.
 */
@RunWith(RobolectricTestRunner::class)
class SuitSelectedActivityTest {

    /**
     * Created fresh in setUp on a port the system picks, and stopped in tearDown.
     */
    private lateinit var server: HttpServer
    /**
     * Server handler threads add to this while the test thread reads it, which is why it is a
     * copy-on-write list.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        // Port 0 asks the system for any free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // The query is logged verbatim, so a request without one is logged with the text null
            // after the question mark.
            requests.add("$path?${exchange.requestURI.query}")
            // This is the two-page fixture. A query with pageIndex=2 gets Suns (id 9) and hasMore
            // false. Any other suit_list query gets Moons (id 8) and hasMore true, whatever its
            // categoryId. Other paths get empty data.
            val body = when (path) {
                "/card/suit_list.api" -> if (exchange.requestURI.query.contains("pageIndex=2"))
                    """{"code":0,"data":{"hasMore":false,"suitList":[{"suitId":9,"suitName":"Suns"}]}}"""
                else """{"code":0,"data":{"hasMore":true,"suitList":[{"suitId":8,"suitName":"Moons"}]}}"""
                else -> """{"code":0,"data":{}}"""
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the byte count of the encoded body, not its character count.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The port is read after start, so it is the one actually bound.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        // Re-initialises the client once the api base points at this test's server.
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theSuitTappedIsPostedWithItsEntryPoint() {
        val started = openedByTheProvider()
        assertEquals(SuitSelectedActivity::class.java.name, started.component!!.className)

        // setup runs create, start and resume with the provider's extras, which are user 77 and
        // entry point 6.
        val controller = Robolectric.buildActivity(SuitSelectedActivity::class.java, started).setup()
        val screen = controller.get()
        val posted = ArrayList<EventSelectedSuit>()
        // The observer is registered before any tap, under the same key string the activity posts
        // on.
        LiveEventBus.get("live_event_key_selected_suit", EventSelectedSuit::class.java).observeForever { posted.add(it) }
        val list = screen.findViewById<RecyclerView>(R.id.suitsView)
        // The first tab's page 1 holds only Moons.
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        // userId 77 comes from the second argument of sendCardRecord. The first tab asks with
        // categoryId 1, from page 1, 18 per page. The message lists every request if the assertion
        // fails.
        assertTrue(requests.toString(), requests.contains("/card/suit_list.api?userId=77&categoryId=1&pageIndex=1&pageSize=18"))

        screen.findViewById<NavView>(R.id.cardNavView).selectItem(1)
        waitFor { requests.contains("/card/suit_list.api?userId=77&categoryId=4&pageIndex=1&pageSize=18") }
        // The server ignores categoryId, so the second tab also shows Moons alone.
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }

        // visible attaches the window so that views get real positions, and idle runs the pending
        // layout.
        controller.visible()
        shadowOf(Looper.getMainLooper()).idle()
        // Gives a view's y offset within the window.
        val top = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        val tabs = screen.findViewById<View>(R.id.cardNavView)
        assertTrue(top(screen.findViewById(R.id.titleBar)) == 0 && top(tabs) > 0 && top(list) > top(tabs))
        // The first row has a height and starts above the bottom of the decor view, so it lies on
        // screen.
        assertTrue(list.getChildAt(0).height > 0 && top(list.getChildAt(0)) < screen.window.decorView.height)
        list.getChildAt(0).performClick()
        waitFor { posted.isNotEmpty() }
        // 6 is the first argument passed to sendCardRecord, and 8 is the id of Moons, the only
        // row.
        assertEquals(6, posted.single().from)
        assertEquals(8L, posted.single().suit.suitId)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun loadingMoreBringsTheNextPage() {
        val screen = Robolectric.buildActivity(SuitSelectedActivity::class.java, openedByTheProvider()).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.suitsView)
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }

        // Calls the load-more callback directly with the refresh layout, without a swipe.
        screen.onLoadMore(screen.findViewById(R.id.refreshLayout))
        waitFor { requests.contains("/card/suit_list.api?userId=77&categoryId=1&pageIndex=2&pageSize=18") }
        // Suns is appended after Moons, giving 2 items.
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
    }

    /**
     * Rebuilds the router for this application and asks the provider to open the chooser for user
     * 77 and card "14". It then returns the first intent the application was asked to start.
     */
    private fun openedByTheProvider(): Intent {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.sendCardRecord(6, 77L, "14")
        var started: Intent? = null
        // nextStartedActivity removes the intent from the shadow queue while also stores it.
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    /**
     * Polls for up to 10 seconds. Each round runs main-looper tasks due within 20 ms of fake time,
     * then sleeps 20 ms of real time so server and background threads can progress. On timeout,
     * check throws IllegalStateException with the text "timed out".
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
