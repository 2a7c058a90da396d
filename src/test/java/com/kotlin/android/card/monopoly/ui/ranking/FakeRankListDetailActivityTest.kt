/*
 * Drives the fake-card ranking detail under Robolectric against an in-process HTTP server that
 * logs each call. The server answers the rank detail with two rows: Ann with 3 and Bo with 1. One
 * test opens the screen through the provider's buyCard, then checks the single request, the count
 * line, the tab title and the rows after a phone-sized layout. The other builds the screen
 * straight from an intent with the list-type extra and checks one row's fields. tearDown destroys
 * the kept activity before stopping the server.
 */
package com.kotlin.android.card.monopoly.ui.ranking

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.router.RouterReset
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import router.ServiceLocator
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The fake-card ranking detail: the game provider opens it for one ranking, it asks for that ranking and lists
 * its rows, which get room below the head on a phone-sized window and show their people, under the ranking's name.
 */
@RunWith(RobolectricTestRunner::class)
class FakeRankListDetailActivityTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Null until a test builds the screen; tearDown destroys it when set.
     */
    private var screen: ActivityController<FakeRankListDetailActivity>? = null

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add("${exchange.requestURI.path}?${exchange.requestURI.query}")
            val body = when (exchange.requestURI.path) {
                "/card/get_fake_rank_detail.api" ->
                    """{"code":0,"data":[{"id":2,"name":"Ann","count":3},{"id":3,"name":"Bo","count":1}]}"""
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
        screen?.destroy()
        server.stop(0)
    }

    @Test
    fun theBuyerRankingListsItsRows() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        // buyCard(4L) opens the detail that asks for ranking type 4, as the logged query shows.
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.buyCard(4L)
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(FakeRankListDetailActivity::class.java.name, started!!.component!!.className)

        screen = Robolectric.buildActivity(FakeRankListDetailActivity::class.java, started).setup()
        val activity = screen!!.get()
        val list = activity.findViewById<RecyclerView>(R.id.mToplistGameDetailRv)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // Exactly one call was made, for type=4, and nothing else was sent.
        assertEquals(listOf("/card/get_fake_rank_detail.api?type=4"), requests)
        // The count in this line matches the two rows in the answer.
        assertEquals("共有2人入榜", activity.findViewById<TextView>(R.id.count_desc).text.toString())
        // Polled rather than read once, because the title may be filled in after the rows arrive.
        waitFor { activity.findViewById<TextView>(R.id.tab_title).text.toString() == "买家榜" }
        // on a phone screen the rows get room below the head
        activity.window.decorView.run {
            // Lays out the whole window at exactly 1080 by 1920, so the list gets a phone-sized
            // area before its children are counted.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // Both rows fit below the head.
        assertEquals(2, list.childCount)
        // each row shows its own person
        assertEquals(1, ArrayList<View>().also { list.getChildAt(1).findViewsWithText(it, "Bo", View.FIND_VIEWS_WITH_TEXT) }.size)
    }

    @Test
    fun aBuyerRowShowsTheNameUnderNameAndTheCountUnderCount() {
        // Type 4 is passed through the activity's own extra key, without going through the router.
        val started = Intent().putExtra(FakeRankListDetailActivity.EXTRA_LIST_TYPE, 4L)
        screen = Robolectric.buildActivity(FakeRankListDetailActivity::class.java, started).setup()
        val list = screen!!.get().findViewById<RecyclerView>(R.id.mToplistGameDetailRv)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // Forces a layout so that row 0 exists.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("Ann", row.findViewById<TextView>(R.id.tvName).text.toString())
        // The count is shown as the number followed by a unit, so 3 becomes "3 套".
        assertEquals("3 套", row.findViewById<TextView>(R.id.tvCount).text.toString())
    }

    /**
     * Polls for up to ten seconds, each round running 20 ms of main-looper time and then sleeping
     * 20 ms of real time.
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
