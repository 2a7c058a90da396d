/*
 * Drives the card game's prop screen under Robolectric against an in-process HTTP server. The
 * server logs each call as path?query, or as path? followed by the URL-decoded body when there is
 * no query, so posted fields read like a query. It answers the prop list with user 9 and the props
 * in props, the demon-card check with false, the pocket with card 31 and prop use with a done
 * message. Tests press a row's use button and follow the flow it starts (the pocket dialog, the
 * friend picker or the search suit) up to the prop-use call and its fields.
 */
package com.kotlin.android.card.monopoly.ui.prop

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.monopoly.Friend
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.ext.findSearchCard
import com.kotlin.android.card.monopoly.ui.friend.CardFriendActivity
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView
import com.kotlin.android.card.monopoly.widget.card.view.SelectCardView
import com.kotlin.android.card.monopoly.widget.dialog.PocketCardDialog
import com.kotlin.android.card.monopoly.widget.dialog.UsePropDialog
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
import router.ServiceLocator
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The prop cards of the card game: the game provider opens them, a prop aimed at one of the user's own cards asks
 * for that card from the user's pocket, is used on it, and the result is shown and the props load again; a prop
 * aimed at a friend opens the friend picker, and on the friend chosen the demon-card check runs and the prop is used.
 */
@RunWith(RobolectricTestRunner::class)
class PropActivityTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * The prop list the server answers. Tool 8 asks for one of the user's own cards and tool 3
     * opens the friend picker, and a test may replace this before its screen loads.
     */
    private var props = """[{"toolId":8,"toolName":"Swap","remainCount":2},{"toolId":3,"toolName":"Gift","remainCount":1}]"""

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Reads the whole body and decodes it so that form fields match plain strings in the
            // log.
            val form = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
            // When the query is null, the decoded body is logged after the ?; a call with neither
            // is logged as just path?.
            requests.add("$path?${exchange.requestURI.query ?: form}")
            val body = when (path) {
                "/card/my_prop_cards.api" -> """{"code":0,"data":{"userInfo":{"userId":9,"nickName":"Me"},
                    "toolCardList":$props}}"""
                "/card/has_demon_card.api" -> """{"code":0,"data":{"result":false}}"""
                "/card/my_pocket_cards.api" -> """{"code":0,"data":{"cardList":[{"cardId":31}]}}"""
                "/card/use_prop_card.api" -> """{"code":0,"data":{"bizCode":1,"bizMessage":"done"}}"""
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
    fun aPropIsUsedOnTheCardPickedFromThePocket() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        // loadCardSuit(0L) is the provider call that starts PropActivity here.
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.loadCardSuit(0L)
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(PropActivity::class.java.name, started!!.component!!.className)

        val screen = Robolectric.buildActivity(PropActivity::class.java, started).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // the props sit in the white panel, which shows no label of its own
        assertEquals(R.id.llContainer, (list.parent as View).id)
        // Row 0 is Swap, tool 8, which asks for one of the user's own cards.
        row(list, 0).findViewById<View>(R.id.tvUse).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val pocket = screen.supportFragmentManager.fragments.filterIsInstance<PocketCardDialog>().single()
        val cards = pocket.requireView().findViewById<SelectCardView>(R.id.selectCardView)
        // The pocket answer holds one card, id 31.
        waitFor { (cards.adapter?.itemCount ?: 0) == 1 }
        row(cards, 0).performClick()
        pocket.requireView().findViewById<View>(R.id.actionView).performClick()

        waitFor { requests.any { it.startsWith("/card/use_prop_card.api") } }
        // targetUserId 9 comes from userInfo in the prop-list answer, and targetCardId 31 comes
        // from the pocket.
        assertTrue(requests.toString(), requests.contains("/card/use_prop_card.api?cardToolId=8&targetUserId=9&targetCardId=31"))
        waitFor { screen.supportFragmentManager.fragments.any { it is UsePropDialog } }
        // the result's title keeps its room when the dialog is laid out on a phone screen
        val result = screen.supportFragmentManager.fragments.filterIsInstance<UsePropDialog>().single().dialog!!.window!!.decorView
        // Measures the result dialog's window at no more than 1080 by 1920 and lays it out at its
        // measured size, so the title's height can be read.
        result.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        result.layout(0, 0, result.measuredWidth, result.measuredHeight)
        assertTrue(result.findViewById<View>(R.id.titleView).height > 0)
        // A second prop-list call shows that the props load again after use.
        waitFor { requests.count { it.startsWith("/card/my_prop_cards.api") } == 2 }
    }

    @Test
    fun aPropForAFriendIsUsedOnTheFriendChosen() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        // Built straight from an empty intent, without the provider.
        val screen = Robolectric.buildActivity(PropActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // Row 1 is Gift, tool 3, which starts the friend picker for a result.
        row(list, 1).findViewById<View>(R.id.tvUse).performClick()
        var picker: Intent? = null
        waitFor { shadowOf(screen).nextStartedActivityForResult?.also { picker = it.intent } != null }
        assertEquals(CardFriendActivity::class.java.name, picker!!.component!!.className)

        // Delivers friend 42 under key_friends with code 100 to the pending picker request.
        shadowOf(screen).receiveResult(picker, 100, Intent().putExtra("key_friends", Friend(userId = 42)))
        waitFor { requests.any { it.startsWith("/card/use_prop_card.api") } }
        // The demon-card check has no query and an empty body, so it is logged as just the path
        // and a ?.
        assertTrue(requests.toString(), requests.contains("/card/has_demon_card.api?"))
        // The use call carries tool 3, the chosen friend's id 42 and the check's false answer.
        assertTrue(requests.toString(), requests.contains("/card/use_prop_card.api?cardToolId=3&targetUserId=42&useDemonCard=false"))
    }

    @Test
    fun theSearchPropIsUsedOnTheSuitChosen() {
        // A single prop, tool 15. It is set before the screen is built so the first prop-list call
        // returns it.
        props = """[{"toolId":15,"toolName":"Search","remainCount":1}]"""
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(PropActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        row(list, 0).findViewById<View>(R.id.tvUse).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // findSearchCard gives the fragment the search prop shows. Its suit is set by hand to 77
        // before the press.
        val suit = screen.findSearchCard()!!.requireView().findViewById<SuitImageView>(R.id.suitImageView)
        suit.data = Suit(suitId = 77)
        suit.performClick()
        waitFor { requests.any { it.startsWith("/card/use_prop_card.api") } }
        // Suit id 77 goes out as targetCardId, together with user 9 from the prop list.
        assertTrue(requests.toString(), requests.contains("/card/use_prop_card.api?cardToolId=15&targetUserId=9&targetCardId=77"))
    }

    /**
     * Measures and lays out the list in a 1000 by 2000 box so its children exist before one is
     * picked.
     */
    private fun row(list: RecyclerView, index: Int): View = list.let { it.measure(0, 0); it.layout(0, 0, 1000, 2000); it.getChildAt(index) }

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
