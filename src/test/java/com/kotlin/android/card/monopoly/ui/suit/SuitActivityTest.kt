/*
 * Checks a player's suits against a local server that records each request as its path plus its
 * query. The suit list answer always returns one suit and the categories with ids 1 and 4. The
 * test opens the screen through the provider for user 7 and waits for one category view per
 * category. It checks the layout on a 360×640 dp screen and the first page request. It then taps
 * the second category and waits for that category's first page request.
 */
package com.kotlin.android.card.monopoly.ui.suit

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.monopoly.UserInfo
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.widget.CenterBarView
import com.kotlin.android.router.RouterReset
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
 * A player's suits: the game provider opens them for a user, the first page of the default category comes from the
 * back end with its categories, and choosing another category asks for that category's first page. On a phone screen
 * the title bar stands at the top, the categories and the suits under it.
 */
@RunWith(RobolectricTestRunner::class)
class SuitActivityTest {

    private lateinit var server: HttpServer
    /**
     * Written on the server's threads and read on the test thread, hence a thread-safe list.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val uri = exchange.requestURI
            // A request with no query records the text null after the question mark.
            requests.add("${uri.path}?${uri.query}")
            val body = when (uri.path) {
                "/card/suit_list.api" ->
                    """{"code":0,"data":{"suitList":[{"suitId":5,"suitName":"S5"}],"categoryInfos":[{"id":1,"shortName":"C"},{"id":4,"shortName":"S"}],"hasMore":false}}"""
                else -> """{"code":0,"data":{}}"""
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun choosingACategoryLoadsItsFirstPage() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        // The test expects this provider call for user 7 to start SuitActivity.
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.showUserInfo(UserInfo(userId = 7))
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(SuitActivity::class.java.name, started!!.component!!.className)

        val activity = Robolectric.buildActivity(SuitActivity::class.java, started).setup().visible().get()
        val bar = activity.findViewById<CenterBarView>(R.id.centerBarView)
        // Two children, one for each category in the answer.
        waitFor { bar.childCount == 2 }
        val top = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        val titleBar = activity.findViewById<View>(R.id.titleBar)
        val suits = activity.findViewById<View>(R.id.suitsView)
        // Runs the layout posted after the categories arrived before positions are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(titleBar.height > 0 && top(titleBar) == 0 && bar.height > 0 && top(bar) >= titleBar.height)
        assertTrue(suits.height > 0 && top(suits) > top(bar) && top(suits) < activity.window.decorView.height)
        // The first request asks for category 1, the first category of the answer, at page 1 with
        // 18 suits to a page.
        assertTrue(requests.toString(), requests.contains("/card/suit_list.api?userId=7&categoryId=1&pageIndex=1&pageSize=18"))

        (bar as ViewGroup).getChildAt(1).performClick()
        // The second child is category 4; its request must restart at page 1 with the same page
        // size.
        waitFor { requests.contains("/card/suit_list.api?userId=7&categoryId=4&pageIndex=1&pageSize=18") }
    }

    /**
     * Polls until condition holds, for at most ten seconds of real time. Each round runs 20 ms of
     * main-looper work and sleeps 20 ms, so server and network threads can answer.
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
