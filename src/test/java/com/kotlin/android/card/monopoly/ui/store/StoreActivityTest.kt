/*
 * Checks the card store against a local server that records each request as path plus URL-decoded
 * form. The box and prop answers come from fields that a test may change before or between loads.
 * The tests cover four flows. A prop is bought with a count, after which the list loads again. A
 * bought box opens and sends the picked cards. A box bought earlier opens without drawing. Box and
 * prop lists that fail to parse recover on retry.
 */
package com.kotlin.android.card.monopoly.ui.store

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.widget.dialog.CommDialog
import com.kotlin.android.card.monopoly.widget.dialog.view.OpenBoxView
import com.kotlin.android.card.monopoly.widget.nav.NavView
import com.alibaba.android.arouter.launcher.ARouter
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
import router.ServiceLocator
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The card store: the game provider opens it, its prop tab lists the prop cards of the back end, and buying
 * one posts the chosen card with the chosen count, then loads the list again; on a phone screen the title bar, the tabs and
 * the boxes stand one under the other; a prop list loaded on retry leaves the error page; a bought box opens with its cards
 * and drawing keeps the cards picked; a box bought earlier and not yet taken opens on its cards to pick.
 */
@RunWith(RobolectricTestRunner::class)
class StoreActivityTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Read at each request, so a test that changes it alters the next box-list answer. The text x
     * makes the data fail to parse.
     */
    private var boxList = """{"commonBoxList":[{"cardBoxId":3,"cardBoxName":"Silver","price":10}]}"""
    /**
     * Read at each request like boxList; the one prop has toolId 7.
     */
    private var propList = """{"toolCardList":[{"toolId":7,"toolName":"Demon","price":30,"todaySaleCount":2,"buy":true}]}"""

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Form bodies are decoded so lists such as cardIds=11,13 can be matched as plain text.
            val form = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
            requests.add("$path?$form")
            val body = when (path) {
                "/card/load_prop_card_list.api" -> """{"code":0,"data":$propList}"""
                "/card/buy_batch_prop_card.api" -> """{"code":0,"data":{"bizCode":1,"bizMessage":"ok"}}"""
                "/card/load_box_list.api" -> """{"code":0,"data":$boxList}"""
                "/card/open_box.api" ->
                    """{"code":0,"data":{"bizCode":1,"rewardInfo":{"cardList":[{"cardId":21},{"cardId":22}]}}}"""
                "/card/buy_card_box.api" ->
                    """{"code":0,"data":{"bizCode":1,"rewardInfo":{"cardList":[{"cardId":11},{"cardId":12},{"cardId":13}]}}}"""
                "/card/draw_box.api" -> """{"code":0,"data":{"bizCode":1,"bizMessage":"ok","cardList":[{"cardId":11}]}}"""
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
    fun buyingAPropCardPostsTheChosenCardAndCount() {
        val app = RuntimeEnvironment.getApplication()
        // ARouter keeps the application of the sandbox's first test; start it afresh on this one
        RouterReset.reinit(app)
        // The test expects this provider call to start StoreActivity.
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.shuffleCards()
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(StoreActivity::class.java.name, started!!.component!!.className)

        val store = Robolectric.buildActivity(StoreActivity::class.java, started).setup().get()
        // the second tab of the store lists the prop cards
        store.findViewById<NavView>(R.id.navView).selectItem(1)
        // Looked up on every call, because the prop fragment and its view appear only after the
        // tab is selected.
        val list = { store.supportFragmentManager.fragments.filterIsInstance<PropFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rvProp) }
        waitFor { (list()?.adapter?.itemCount ?: 0) == 1 }
        // the row shows the card's name
        assertEquals(1, ArrayList<View>().also { firstRow(list()!!).findViewsWithText(it, "Demon", View.FIND_VIEWS_WITH_TEXT) }.size)
        firstRow(list()!!).findViewById<TextView>(R.id.tvBuy).performClick()
        // Runs the pending main-looper work so the count dialog is added before it is looked for.
        shadowOf(Looper.getMainLooper()).idle()

        // the count dialog: three cards
        val dialog = store.supportFragmentManager.fragments.filterIsInstance<CommDialog>().single()
        // The first visible EditText directly under the dialog's root takes the count; hidden ones
        // are skipped.
        val input = (dialog.view as android.view.ViewGroup).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<EditText>().first { it.visibility == android.view.View.VISIBLE }
        }
        input.setText("3")
        val buttons = ArrayList<android.view.View>().also {
            dialog.view!!.findViewsWithText(it, store.getString(R.string.card_monopoly_confirm), android.view.View.FIND_VIEWS_WITH_TEXT)
        }
        // single fails unless exactly one view carries the confirm text.
        buttons.single().performClick()

        // One load when the tab opens and one after the purchase make two.
        waitFor { requests.count { it.startsWith("/card/load_prop_card_list.api") } == 2 }
        // propCardId is the prop's toolId 7, and num is the count typed into the dialog.
        assertTrue(requests.toString(), requests.contains("/card/buy_batch_prop_card.api?propCardId=7&num=3"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aBoughtBoxOpensAndKeepsTheCardsPicked() {
        // Built without an intent; the box tab is the one shown on setup.
        val store = Robolectric.buildActivity(StoreActivity::class.java).setup().visible().get()
        val boxes = { store.supportFragmentManager.fragments.filterIsInstance<BoxFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rvBox) }
        waitFor { (boxes()?.adapter?.itemCount ?: 0) == 1 }
        val top = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        val titleBar = store.findViewById<View>(R.id.titleBar)
        assertTrue(titleBar.height > 0 && top(titleBar) == 0)
        // The box list must start at or below the title bar's bottom, have height and begin inside
        // the window.
        assertTrue(top(boxes()!!) >= titleBar.height && boxes()!!.height > 0 && top(boxes()!!) < store.window.decorView.height)
        firstRow(boxes()!!).findViewById<TextView>(R.id.tvBuy).performClick()

        // the box opens with its three cards; the first and the third are picked
        val openBox = store.findViewById<OpenBoxView>(R.id.openBoxView)
        waitFor { openBox.visibility == View.VISIBLE }
        // 3 is the cardBoxId of the Silver box in boxList.
        assertTrue(requests.contains("/card/buy_card_box.api?cardBoxId=3"))
        // The third child of the open-box view is taken as the card list. It is laid out 3000 wide
        // so that all three reward cards get a child view.
        val cards = (openBox.getChildAt(2) as RecyclerView).also { it.measure(0, 0); it.layout(0, 0, 3000, 600) }
        assertEquals(3, cards.childCount)
        cards.getChildAt(0).performClick()
        // Children 0 and 2 carry cards 11 and 13, which the draw request must list.
        cards.getChildAt(2).performClick()
        ArrayList<View>().also { openBox.findViewsWithText(it, store.getString(R.string.card_monopoly_pick_cards), View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()

        waitFor { requests.any { it.startsWith("/card/draw_box.api") } }
        // Only the first draw request is compared; position is 0 and cardIds are the two picked
        // cards in list order.
        assertEquals("/card/draw_box.api?position=0&cardIds=11,13", requests.first { it.startsWith("/card/draw_box.api") })
        // Checked right after the request is seen, without further waiting.
        assertEquals(View.GONE, openBox.visibility)
    }

    @Test
    fun aBoxBoughtEarlierOpensOnItsCardsToPick() {
        // Set before the activity is built, so the first box-list answer carries only a box bought
        // earlier.
        boxList = """{"boughtBox":{"cardBoxId":6,"cardBoxName":"Gold"}}"""
        val store = Robolectric.buildActivity(StoreActivity::class.java).setup().get()
        // requireView works here because the box fragment is shown on setup.
        val boxes = store.supportFragmentManager.fragments.filterIsInstance<BoxFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.rvBox)
        waitFor { (boxes.adapter?.itemCount ?: 0) == 1 }
        firstRow(boxes).findViewById<TextView>(R.id.tvBuy).performClick()

        val openBox = store.findViewById<OpenBoxView>(R.id.openBoxView)
        waitFor { openBox.visibility == View.VISIBLE }
        // Tapping the bought box opens it on the server, with openWithGold false, rather than
        // buying it again. No draw request may follow.
        assertTrue(requests.toString(), requests.contains("/card/open_box.api?position=0&openWithGold=false"))
        assertTrue(requests.none { it.startsWith("/card/draw_box.api") })
    }

    @Test
    fun aBoxListLoadedOnRetryLeavesTheErrorPage() {
        boxList = "x"
        val store = Robolectric.buildActivity(StoreActivity::class.java).setup().get()
        val state = store.supportFragmentManager.fragments.filterIsInstance<BoxFragment>().single().requireView()
            .findViewById<MultiStateView>(R.id.mMultiStateView)
        // Invalid data may leave either the error page or the network page, so any state but
        // content is accepted.
        waitFor { state.viewState != MultiStateView.VIEW_STATE_CONTENT }
        // The answer is made valid before retry, so the second load succeeds.
        boxList = """{"commonBoxList":[{"cardBoxId":3,"cardBoxName":"Silver","price":10}]}"""
        state.getView(state.viewState)!!.findViewById<View>(
            if (state.viewState == MultiStateView.VIEW_STATE_ERROR) R.id.retryErrorTv else R.id.retryNetTv).performClick()

        waitFor { requests.count { it.startsWith("/card/load_box_list.api") } == 2 }
        waitFor { state.viewState == MultiStateView.VIEW_STATE_CONTENT }
    }

    @Test
    fun aPropListLoadedOnRetryLeavesTheErrorPage() {
        propList = "x"
        val store = Robolectric.buildActivity(StoreActivity::class.java).setup().get()
        store.findViewById<NavView>(R.id.navView).selectItem(1)
        val state = { store.supportFragmentManager.fragments.filterIsInstance<PropFragment>().firstOrNull()
            ?.view?.findViewById<MultiStateView>(R.id.mMultiStateView) }
        // A missing fragment counts as content, so this also waits for the prop fragment to
        // appear.
        waitFor { (state()?.viewState ?: MultiStateView.VIEW_STATE_CONTENT) != MultiStateView.VIEW_STATE_CONTENT }
        propList = """{"toolCardList":[{"toolId":7,"toolName":"Demon","price":30,"todaySaleCount":2,"buy":true}]}"""
        state()!!.getView(state()!!.viewState)!!.findViewById<View>(
            if (state()!!.viewState == MultiStateView.VIEW_STATE_ERROR) R.id.retryErrorTv else R.id.retryNetTv).performClick()

        // One failed load on opening the tab plus one on retry.
        waitFor { requests.count { it.startsWith("/card/load_prop_card_list.api") } == 2 }
        waitFor { state()!!.viewState == MultiStateView.VIEW_STATE_CONTENT }
    }

    /**
     * Measures with unspecified specs and lays the list out at 1000×2000 so its items exist, then
     * returns the first row.
     */
    private fun firstRow(list: RecyclerView): View = list.let { it.measure(0, 0); it.layout(0, 0, 1000, 2000); it.getChildAt(0) }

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
