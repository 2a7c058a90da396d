/*
 * Checks the rankings screen against a local HTTP server that stands in for the back end. setUp
 * starts the server and points the app's API address at it. The test then asks the game provider
 * for the screen, captures the started intent and builds the activity from it. It opens the
 * fake-ranking tab, checks the first card and taps it to check the detail intent. waitFor drives
 * the main looper while the server and network threads answer.
 */
package com.kotlin.android.card.monopoly.ui.ranking

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemFakeRankListCardBinding
import com.kotlin.android.router.RouterReset
import com.ogaclejapan.smarttablayout.SmartTabLayout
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

/**
 * The rankings screen: the game provider opens it, its fake-ranking page lists the five rankings the server
 * answered, and a tap on a ranking opens that ranking's detail.
 */
@RunWith(RobolectricTestRunner::class)
class RankListActivityTest {

    private lateinit var server: HttpServer
    /**
     * Nullable because the activity is built only inside the test; tearDown destroys it only if it
     * was built.
     */
    private var screen: ActivityController<RankListActivity>? = null

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, read back later from server.address. A
        // backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // One handler serves every path: only the fake-ranking path gets real lists, and any other
        // request gets an empty data object with code 0.
        server.createContext("/") { exchange ->
            val body = when (exchange.requestURI.path) {
                "/card/get_fake_rank_list.api" ->
                    """{"code":0,"data":{"salesRank":[{"id":7,"name":"Suit A","count":12,"order":1}],""" +
                        """"priseRank":[],"commentRank":[],"buyerRank":[{"id":2,"name":"Ann","count":3,"order":1}],"designerRank":[]}}"""
                else -> """{"code":0,"data":{}}"""
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length sent must equal the bytes written; use then closes the body, which ends
            // the exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The address is set before the client is initialised, so the client is set up with the
        // local server.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() {
        screen?.destroy()
        server.stop(0)
    }

    @Test
    fun theFakeRankingsListAndOpenTheirDetail() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        // The test expects this provider call to start RankListActivity; the intent is caught from
        // the shadow application rather than launched.
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.refreshCardList()
        var started: Intent? = null
        // nextStartedActivity hands out each started intent once, so it is saved in started as
        // soon as it appears.
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(RankListActivity::class.java.name, started!!.component!!.className)

        screen = Robolectric.buildActivity(RankListActivity::class.java, started).setup()
        val activity = screen!!.get()
        // The fake rankings are the title bar's second tab; their page loads when it is shown.
        activity.findViewById<SmartTabLayout>(R.id.st_rank_list_title_TabLayout).getTabAt(1).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rv_fake_rank_list)
        // The answer holds five lists, three of them empty, and the page is expected to show one
        // card for each of them. The first holder must also be laid out before its binding can be
        // read.
        waitFor { (list.adapter?.itemCount ?: 0) == 5 && list.findViewHolderForAdapterPosition(0) != null }
        // The first card is built from salesRank, whose top entry is Suit A.
        val sales = DataBindingUtil.getBinding<ItemFakeRankListCardBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("销售榜", sales.tvRankListName.text.toString())
        assertEquals("Suit A", sales.tvNameFirst.text.toString())

        sales.containerTop.performClick()
        var detail: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { detail = it } != null }
        assertEquals(FakeRankListDetailActivity::class.java.name, detail!!.component!!.className)
        // The extra is compared as a Long, so a value stored as an Int would not equal 1L.
        assertEquals(1L, detail!!.extras!!.get("key_fake_rank_list_type"))
    }

    /**
     * Polls until condition holds, for at most ten seconds of real time. Each round runs 20 ms of
     * posted main-looper work and sleeps 20 ms, so server and network threads can finish. A
     * condition already true returns at once, with no idling.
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
