/*
 * Tests SuitDetailActivity against a local server with three fixed endpoints: suit lookup by name,
 * the cards of a suit, and the paged list of all suits. Each endpoint answers with the one suit
 * Stars (id 5, type 3). The first test enters through the provider's startSuitDetailActivity and
 * follows a card tap into ImageActivity. The second test builds the activity directly and drives
 * the search dialog until the catalogue reloads. waitFor polls the main looper until replies
 * arrive, and row forces a layout so that RecyclerView children exist before they are read.
 */
package com.kotlin.android.card.monopoly.ui.suit.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.monopoly.CardImageDetailBean
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.ui.img.ImageActivity
import com.kotlin.android.card.monopoly.ui.search.SearchCardFragment
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView
import com.kotlin.android.card.monopoly.widget.search.SearchCardSuitView
import com.kotlin.android.card.monopoly.widget.card.view.SuitCardView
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
import router.ServiceLocator
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The suit catalogue: the game provider opens it on the limited tab, it lists the suits of that type, and a card
 * tapped in a suit opens the pictures of the suit's cards; a suit found through the search dialog is listed alone,
 * on the tab of its type.
 */
@RunWith(RobolectricTestRunner::class)
class SuitDetailActivityTest {

    /**
     * Started in setUp on a free port and stopped in tearDown.
     */
    private lateinit var server: HttpServer
    /**
     * Written by server threads and read by the test thread.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // The query is stored as received, so the assertions can match the exact parameter
            // order.
            requests.add("$path?${exchange.requestURI.query}")
            // The server ignores the query. The all-suit list always returns Stars with cards 51,
            // 52 and 53 and hasMore false, while suit_cards returns only card 51 together with the
            // suit's info.
            val body = when (path) {
                "/card/query_suit_by_card.api" -> """{"code":0,"data":{"suitList":[{"suitId":5,"suitName":"Stars","suitType":3}]}}"""
                "/card/suit_cards.api" -> """{"code":0,"data":{"cardList":[{"cardId":51}],"suitInfo":{"suitId":5,"suitName":"Stars","suitType":3}}}"""
                "/card/all_suit_list.api" -> """{"code":0,"data":{"hasMore":false,"suitList":[{"suitId":5,"suitName":"Stars",
                    "suitType":3,"cardList":[{"cardId":51},{"cardId":52},{"cardId":53}]}]}}"""
                else -> """{"code":0,"data":{}}"""
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the byte count of the encoded body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        // Re-initialises the client once the api base points at this test's server.
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0)
    }

    @Test
    fun theLimitedTabListsItsSuitsAndACardOpensThePictures() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        // The argument 2 reappears as suitType=2 in the first list request.
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.startSuitDetailActivity(2L)
        var started: Intent? = null
        // Takes and removes the first intent the application was asked to start.
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(SuitDetailActivity::class.java.name, started!!.component!!.className)

        val screen = Robolectric.buildActivity(SuitDetailActivity::class.java, started).setup().get()
        // Suit type 2 opens on tab position 1.
        assertEquals(1, screen.findViewById<NavView>(R.id.navView).position)
        val list = screen.findViewById<RecyclerView>(R.id.rvSuitDetail)
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        // With no suit searched, the first page is asked with suitId=0 and 10 per page.
        assertTrue(requests.toString(), requests.contains("/card/all_suit_list.api?suitType=2&pageIndex=1&pageSize=10&suitId=0"))

        // Row 0 is Stars, and its card strip holds the three cards from the list reply.
        val cards = row(list, 0).findViewById<SuitCardView>(R.id.suitCardView)
        row(cards, 0).performClick()
        var pictures: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { pictures = it } != null }
        assertEquals(ImageActivity::class.java.name, pictures!!.component!!.className)
        // The extra "card_img_detail" carries every card of the suit in order, not only the one
        // tapped.
        val shown = pictures!!.getParcelableExtra<CardImageDetailBean>("card_img_detail")!!.cards!!
        assertEquals(listOf(51L, 52L, 53L), shown.map { it.cardId })
    }

    @Test
    fun aSuitFoundBySearchIsListedOnItsOwnTab() {
        // This intent comes from no provider; it only carries a suit type of 1 so the screen can
        // open.
        val screen = Robolectric.buildActivity(SuitDetailActivity::class.java, Intent().putExtra("key_card_monopoly_suit_type", 1L))
            .setup().get()
        // The search starts only after the first catalogue request, so the later requests come
        // after it.
        waitFor { requests.any { it.startsWith("/card/all_suit_list.api") } }
        // the search field and the search bar's edit field show their word
        screen.findViewById<TextView>(R.id.searchInputView).apply { assertEquals(screen.getString(R.string.button_search), hint.toString()) }.performClick()
        // Idling runs the fragment transaction, so the search fragment is attached and has a view.
        shadowOf(Looper.getMainLooper()).idle()
        val search = screen.supportFragmentManager.fragments.filterIsInstance<SearchCardFragment>().single().requireView()

        // the search bar searches suits by name first
        val bar = search.findViewById<SearchCardSuitView>(R.id.searchCardSuitView)
        ((bar.getChildAt(0) as ViewGroup).getChildAt(1) as EditText).apply {
            assertEquals(screen.getString(R.string.button_search), hint.toString())
            // The typed "Sta" goes out as suitName, with getCount=1, once the search action fires.
            setText("Sta")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // The bar's second child is the result list.
        val found = bar.getChildAt(1) as RecyclerView
        waitFor { (found.adapter?.itemCount ?: 0) == 1 }
        assertTrue(requests.toString(), requests.contains("/card/query_suit_by_card.api?suitName=Sta&getCount=1"))
        // Tapping the one match asks for the cards of suit 5 with type 3, both taken from the
        // lookup reply.
        row(found, 0).performClick()
        waitFor { requests.contains("/card/suit_cards.api?suitId=5&suitType=3") }
        val suitImage = search.findViewById<View>(R.id.suitImageView)
        // The image is tapped only once it is shown and holds its data.
        waitFor { suitImage.visibility == View.VISIBLE && (suitImage as SuitImageView).data != null }
        suitImage.performClick()

        // the catalogue lists that suit, and a limited suit moves it to the limited tab
        waitFor { requests.contains("/card/all_suit_list.api?suitType=0&pageIndex=1&pageSize=10&suitId=5") }
        // The reload asks with suitType=0 and the found suit's id. The tab then becomes position
        // 1, the same position suit type 2 opened on.
        waitFor { screen.findViewById<NavView>(R.id.navView).position == 1 }
        // The search field now shows the found suit's name.
        assertEquals("Stars", screen.findViewById<TextView>(R.id.searchInputView).text.toString())
    }

    /**
     * Measures with 0 specs, which are UNSPECIFIED, and lays the list out at 1000 by 2000 so that
     * it creates its children. It then returns the child at the given index.
     */
    private fun row(list: RecyclerView, index: Int): View = list.let { it.measure(0, 0); it.layout(0, 0, 1000, 2000); it.getChildAt(index) }

    /**
     * Polls for up to 10 seconds, alternating 20 ms of fake main-looper time with 20 ms of real
     * sleep. On timeout, check throws IllegalStateException.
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
