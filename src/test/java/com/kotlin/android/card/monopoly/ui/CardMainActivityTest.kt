/*
 * Drives CardMainActivity against one local server that records every request as its path, "?" and
 * the URL-decoded form body. The server answers my_pocket.api, move_card_to_strong_box.api and
 * friend_pocket.api with fixed cards. Each test builds the screen from an intent, registers its
 * controller in screens for teardown, and waits with waitFor until the pocket slots are bound. It
 * then clicks through the card controls and checks the recorded requests or what is on screen.
 */
package com.kotlin.android.card.monopoly.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.ext.findFunctionMenu
import com.kotlin.android.card.monopoly.widget.card.CardTAView
import com.kotlin.android.card.monopoly.widget.card.CardView
import com.kotlin.android.card.monopoly.widget.card.item.CheckCardItemView
import com.kotlin.android.router.RouterReset
import com.kotlin.android.widget.R as WidgetR
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.ServiceLocator
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The main card screen: the game provider opens it on the user's own pocket, the pocket cards come from the back
 * end, and putting a chosen card in the coffer posts that card and reloads the pocket; on a friend's page the
 * friend's pocket is shown instead and a chosen card is picked up from that friend. On a phone-sized window the
 * pocket slots get room, the title bar stands on screen with its back and more icons (more opens the game menu)
 * and the page scrolls the cards' controls into view.
 */
@RunWith(RobolectricTestRunner::class)
class CardMainActivityTest {

    private lateinit var server: HttpServer
    /**
     * Written by the server thread and read by the test, hence a thread-safe list.
     */
    private val requests = CopyOnWriteArrayList<String>()
    private val screens = ArrayList<ActivityController<CardMainActivity>>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // A request without a body is recorded as just "path?", so startsWith checks still
            // match it.
            val form = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
            requests.add("$path?$form")
            val body = when (path) {
                "/card/my_pocket.api" ->
                    """{"code":0,"data":{"userInfo":{"userId":5,"nickName":"Me"},"pocketCards":[{"cardId":1,"userCardId":101},{"cardId":2,"userCardId":102}]}}"""
                "/card/move_card_to_strong_box.api" -> """{"code":0,"data":{"bizCode":1}}"""
                "/card/friend_pocket.api" ->
                    """{"code":0,"data":{"userInfo":{"userId":8,"nickName":"Ann"},"cardList":[{"cardId":3,"userCardId":301}]}}"""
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
        // the progress dialog is one shared instance: destroy the screens so that the next test's screen gets it fresh
        screens.forEach { it.pause().stop().destroy() }
        server.stop(0)
    }

    @Test
    fun puttingAChosenCardInTheCofferPostsItAndReloadsThePocket() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        // The provider starts the screen itself. The shadow application returns that started
        // intent, whose component must name CardMainActivity.
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.startCardMainActivity(app)
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(CardMainActivity::class.java.name, started!!.component!!.className)

        val activity = Robolectric.buildActivity(CardMainActivity::class.java, started).also { screens.add(it) }.setup().get()
        val cardView = activity.findViewById<CardView>(R.id.cardView)
        val slots = cardView.findViewById<RecyclerView>(R.id.checkCardView)
        // Measures with spec 0 (unspecified), then lays out at 1000x2000, on every call so slots
        // bound since the last poll show up. Child 1 is the second pocket card, userCardId 102.
        val slot = { slots.measure(0, 0); slots.layout(0, 0, 1000, 2000); slots.getChildAt(1) as? CheckCardItemView }
        waitFor { slot()?.card != null }
        slot()!!.performClick()
        // single() fails unless exactly one view under the card view carries the save-to-coffer
        // text.
        ArrayList<View>().also { cardView.findViewsWithText(it, activity.getString(R.string.card_monopoly_save_coffer), View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()

        waitFor { requests.any { it.startsWith("/card/move_card_to_strong_box.api") } }
        // The chosen card goes out as its userCardId, 102, not its cardId, 2.
        assertTrue(requests.toString(), requests.contains("/card/move_card_to_strong_box.api?userCardIds=102"))
        // There are two pocket loads: the first on opening and the second after the move.
        waitFor { requests.count { it.startsWith("/card/my_pocket.api") } == 2 }
    }

    @Test
    fun onAFriendsPageAChosenCardIsPickedUpFromThatFriend() {
        // A user id extra of 8 opens the friend's page, which is backed by friend_pocket.api.
        val intent = Intent(RuntimeEnvironment.getApplication(), CardMainActivity::class.java)
            .putExtra("key_card_monopoly_user_id", 8L)
        val activity = Robolectric.buildActivity(CardMainActivity::class.java, intent).also { screens.add(it) }.setup().get()
        val taView = activity.findViewById<CardTAView>(R.id.cardTAView)
        // The slot list is the first child of CardTAView.
        val slots = taView.getChildAt(0) as RecyclerView
        val slot = { slots.measure(0, 0); slots.layout(0, 0, 1000, 2000); slots.getChildAt(0) as? CheckCardItemView }
        waitFor { slot()?.card != null }
        // On the friend's page the user's own pocket is never requested.
        assertTrue(requests.toString(), requests.none { it.startsWith("/card/my_pocket.api") })
        slot()!!.performClick()
        ArrayList<View>().also { taView.findViewsWithText(it, activity.getString(R.string.card_monopoly_pick_up), View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()

        waitFor { requests.any { it.startsWith("/card/batch_pick_card_from_friend.api") } }
        // The pick-up posts the friend's card 301, the friend id 8 from the intent, and
        // isRobot=false.
        assertTrue(requests.toString(), requests.contains("/card/batch_pick_card_from_friend.api?userCardIds=301&friendId=8&isRobot=false"))
    }

    @Test
    fun onAPhoneScreenThePocketHasItsRoom() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CardMainActivity::class.java)
        val activity = Robolectric.buildActivity(CardMainActivity::class.java, intent).also { screens.add(it) }.setup().get()
        val slots = activity.findViewById<CardView>(R.id.cardView).findViewById<RecyclerView>(R.id.checkCardView)
        waitFor { (slots.adapter?.itemCount ?: 0) > 0 }
        // Laying out the whole window at 1080x1920 must give the slot list a height and at least
        // one child.
        activity.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        assertTrue(slots.height > 0 && slots.childCount > 0)
    }

    /**
     * The qualifiers give this test alone a 360x640 dp phone window.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun onAPhoneScreenTheTitleBarShowsItsMenuAndTheCardControlsScrollIntoView() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CardMainActivity::class.java)
        val activity = Robolectric.buildActivity(CardMainActivity::class.java, intent).also { screens.add(it) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the one title-bar view whose content description is that string; single() fails on
        // none or several.
        val icons = { word: Int -> ArrayList<View>().also {
            activity.findViewById<View>(R.id.titleBar).findViewsWithText(it, activity.getString(word), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single() }
        // getGlobalVisibleRect is true only when some part of the view is on screen.
        assertTrue(icons(WidgetR.string.base_title_back).getGlobalVisibleRect(Rect()))
        val more = icons(WidgetR.string.button_more)
        assertTrue(more.getGlobalVisibleRect(Rect()))
        more.performClick()
        // Clicking more must leave a function menu that can be found from the activity.
        assertNotNull(activity.findFunctionMenu())

        val compose = activity.findViewById<View>(R.id.composeView)
        // immediate = true asks the scrolling parents to bring the whole compose view on screen
        // without animation.
        compose.requestRectangleOnScreen(Rect(0, 0, compose.width, compose.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(compose.getGlobalVisibleRect(Rect()))
    }

    /**
     * Checks the condition before each wait and throws "timed out" once ten seconds of wall-clock
     * time pass. Each turn advances the main looper by 20 ms, then sleeps 20 ms of real time for
     * the server thread.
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
