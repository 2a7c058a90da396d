/*
 * Runs the fake-card list screen under Robolectric against an in-process HTTP server that logs
 * each call as path?query and answers the list call with two suits. setUp starts the server and
 * points the app's API base and Retrofit client at it before any screen is built, so every call
 * the screen makes lands there. One test reaches the screen through the router provider and checks
 * the request and the phone layout. The other makes the first answer fail and checks that the
 * retry button brings the suits. waitFor pumps the main looper until a condition holds or ten
 * seconds pass.
 */
package com.kotlin.android.card.monopoly.ui.fake

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.router.RouterReset
import com.kotlin.android.widget.multistate.MultiStateView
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
import org.robolectric.android.controller.ActivityController
import router.ServiceLocator
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import com.kotlin.android.widget.R as WidgetR

/**
 * The fake-card list of one group: the game provider opens it with the group id, it asks for the first page of
 * that group and lists the suits, which get room under the title bar on a phone screen.
 */
@RunWith(RobolectricTestRunner::class)
class FakeCardListActivityTest {

    private lateinit var server: HttpServer
    /**
     * Every request the server sees, as path?query. It is a copy-on-write list because the
     * server's thread adds to it while the test thread reads it.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Kept so tearDown can destroy the activity; it stays null in a test that never builds one.
     */
    private var screen: ActivityController<FakeCardListActivity>? = null
    /**
     * How many list calls still get an error body. It is volatile because the test sets it while
     * the server's thread counts it down.
     */
    @Volatile private var failuresLeft = 0

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back from server.address when the
        // base URL is set.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add("${exchange.requestURI.path}?${exchange.requestURI.query}")
            // The list path answers the two suits, or code 1 while failuresLeft is positive. Each
            // failure counts it down, so failuresLeft = 1 fails only the first call; every other
            // path gets an empty success.
            val body = when (exchange.requestURI.path) {
                "/card/get_fake_mall_data.api" -> if (failuresLeft > 0) {
                    failuresLeft--
                    """{"code":1,"msg":"busy"}"""
                } else """{"code":0,"data":{"hasNext":false,"items":[
                    {"suitId":11,"suitName":"Moon","saleGold":30},{"suitId":12,"suitName":"Sun","saleGold":40}]}}"""
                else -> """{"code":0,"data":{}}"""
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // This has to run before the screen is built so that Retrofit is set up with the local
        // base URL.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() {
        screen?.destroy()
        server.stop(0)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theGroupsSuitsAreListed() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.openCardDetail(7L)
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so also keeps that intent within the
        // same poll.
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(FakeCardListActivity::class.java.name, started!!.component!!.className)

        screen = Robolectric.buildActivity(FakeCardListActivity::class.java, started).setup()
        val list = screen!!.get().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // Exactly one request is made, the first page, and its enterUser carries the 7 given to
        // openCardDetail.
        assertEquals(1, requests.size)
        assertEquals(true, requests[0].startsWith("/card/get_fake_mall_data.api?"))
        assertEquals(true, requests[0].contains("enterUser=7"))
        // on a phone screen the rows get room under the title bar
        screen!!.visible()
        // Runs the layout that visible() posts, so heights and window positions are real when they
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, list.getChildAt(0).height > 0)
        // Either both rows fit on screen or the list can scroll down to the second.
        assertEquals(true, list.childCount == 2 || list.canScrollVertically(1))
        val titleBar = screen!!.get().findViewById<View>(R.id.titleBar)
        // The title bar sits at the window top, and the list starts no higher than the title bar's
        // bottom edge.
        assertEquals(0, IntArray(2).also { titleBar.getLocationInWindow(it) }[1])
        assertEquals(true, titleBar.height > 0 && IntArray(2).also { list.getLocationInWindow(it) }[1] >= titleBar.height)
    }

    @Test
    fun afterAFailedFirstPageRetryShowsTheLoadedSuits() {
        // Only the first list call fails, so the retry is answered with the two suits.
        failuresLeft = 1
        screen = Robolectric.buildActivity(FakeCardListActivity::class.java, Intent().putExtra("fake_card_list", 7L)).setup()
        val stateView = screen!!.get().findViewById<MultiStateView>(R.id.stateView)
        waitFor { stateView.viewState == MultiStateView.VIEW_STATE_ERROR }
        // retryErrorTv lives in the widget module's error layout, which the state view holds for
        // its error state.
        stateView.getView(MultiStateView.VIEW_STATE_ERROR)!!.findViewById<View>(WidgetR.id.retryErrorTv).performClick()
        val list = screen!!.get().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // Two requests were made: the failed one and the retry.
        assertEquals(2, requests.size)
        assertEquals(MultiStateView.VIEW_STATE_CONTENT, stateView.viewState)
        assertTrue(list.isShown)
    }

    /**
     * Polls with a ten-second deadline. Each round runs 20 ms of main-looper time for posted work
     * and sleeps 20 ms of real time so the server and network threads can progress.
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
