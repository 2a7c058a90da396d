/*
 * Drives the fake-card screen against a local HTTP server that answers a recommended suit, one
 * sales-rank entry and an empty post list, and records each request path. The test opens the
 * screen through the provider and checks the mall tab's list area and control texts after a
 * phone-sized layout. It then switches to the square tab and checks that the recommend row and the
 * rankings row are both bound, with the rank boards visible only in the rankings row. Since the
 * test runs no real layout pass, layOutOnPhone sets an exact 1080 by 1920 size on the decor view
 * before each size check.
 */
package com.kotlin.android.card.monopoly.ui.fake

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemFakeSquareBinding
import com.kotlin.android.card.monopoly.widget.nav.NavView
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
import org.robolectric.android.controller.ActivityController
import router.ServiceLocator
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The fake-card screen: the game provider opens it on the mall tab; the square tab loads the recommended suit and the
 * rankings and shows them as its first two rows (the rank boards only in the rankings' row); on a phone-sized window
 * both tabs' lists get room, and the mall's suit filter and sort controls show their words.
 */
@RunWith(RobolectricTestRunner::class)
class FakeCardActivityTest {

    private lateinit var server: HttpServer
    /**
     * Records only paths; the final check needs just the two endpoints to have been called.
     */
    private val requests = CopyOnWriteArrayList<String>()
    private var screen: ActivityController<FakeCardActivity>? = null

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.path)
            val body = when (exchange.requestURI.path) {
                "/card/get_fake_recommend.api" -> """{"code":0,"data":{"suitId":3,"suitName":"Blue"}}"""
                "/card/get_fake_rank_list.api" ->
                    """{"code":0,"data":{"salesRank":[{"id":1,"name":"Ann","count":2,"order":1}]}}"""
                "/community/group_post_released_v2.api" -> """{"code":0,"data":{"hasNext":false,"items":[]}}"""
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
    fun theSquareTabShowsTheRecommendAndTheRankings() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        // Expected to open the fake-card activity on the mall tab, as the assertions that follow
        // check.
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.startFakeCardActivity(0L)
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(FakeCardActivity::class.java.name, started!!.component!!.className)

        screen = Robolectric.buildActivity(FakeCardActivity::class.java, started).setup()
        val activity = screen!!.get()
        // Waits until the mall fragment exists and has a view, since both can come after a later
        // looper turn.
        waitFor { activity.supportFragmentManager.fragments.any { it is FakeMallFragment && it.view != null } }
        // on a phone screen the mall's list area gets room below its filter row
        layOutOnPhone(activity)
        val mall = activity.supportFragmentManager.fragments.first { it is FakeMallFragment }
        // The height is only non-zero after the phone layout above.
        assertTrue(mall.requireView().findViewById<View>(R.id.multiStateView).height > 0)
        // its suit filter and sort controls show their words
        assertEquals(activity.getString(R.string.button_search), mall.requireView().findViewById<TextView>(R.id.suit_filter_view).hint.toString())
        assertEquals(activity.getString(R.string.str_fake_card_filter_new), mall.requireView().findViewById<TextView>(R.id.sort_view).text.toString())

        // Item 1 is the square tab; the wait that follows lets its fragment be created.
        activity.findViewById<NavView>(R.id.navView).selectItem(1)
        waitFor { activity.supportFragmentManager.fragments.any { it is FakeSquareFragment && it.view != null } }
        val square = activity.supportFragmentManager.fragments.first { it is FakeSquareFragment }
        val list = square.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        // Two rows: the recommended suit and the rankings.
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // on a phone screen the square's list gets room
        layOutOnPhone(activity)
        // Checked after a second phone layout, because the square's views were added after the
        // first one.
        assertTrue(list.height > 0)
        // lays the rows out, so both are bound through the square's row binding
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(3840, View.MeasureSpec.EXACTLY))
        // A 3840-pixel height leaves room for both rows, so both become children with bound view
        // holders.
        list.layout(0, 0, 1080, 3840)
        assertEquals(2, list.childCount)
        // Counts the sales, prise and designer boards in a row that are actually shown; isShown
        // also requires every ancestor to be visible.
        val boards = { row: Int -> DataBindingUtil.getBinding<ItemFakeSquareBinding>(list.findViewHolderForAdapterPosition(row)!!.itemView)!!
            .run { listOf(rankSales, rankPrise, rankDesigner) }.count { it.isShown } }
        // The recommend row shows none of the three boards.
        assertEquals(0, boards(0))
        // The rankings row shows all three boards.
        assertEquals(3, boards(1))
        // containsAll ignores order and repeats, so a second call to either endpoint still passes.
        assertTrue(requests.containsAll(listOf("/card/get_fake_recommend.api", "/card/get_fake_rank_list.api")))
    }

    /**
     * Exact specs fix the size at 1080 by 1920, and measuring the decor view measures the whole
     * hierarchy under it.
     */
    private fun layOutOnPhone(activity: FakeCardActivity) = activity.window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Polls for up to 10 seconds, advancing the main looper by 20 ms and sleeping 20 ms per round
     * so that both UI tasks and server threads make progress.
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
