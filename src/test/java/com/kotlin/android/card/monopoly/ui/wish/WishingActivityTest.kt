/*
 * Runs WishingActivity against a local server that answers my_wish, wish_wall, signature_list and
 * wish_come_true. For each request the server logs its path and its form body in two lists that
 * share an index. There are three ways in: the provider's startWishingActivity, a direct build for
 * the wish wall, and the "Message board" item of the CardMainActivity function menu. The activity
 * controllers live in fields, so tearDown can close whatever a test built before stopping the
 * server.
 */
package com.kotlin.android.card.monopoly.ui.wish

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.ext.findFunctionMenu
import com.kotlin.android.card.monopoly.ext.showFunctionMenu
import com.kotlin.android.card.monopoly.ui.CardMainActivity
import com.kotlin.android.card.monopoly.widget.nickname.NickNameView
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
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import router.ServiceLocator
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The wish tree of the card game: the game provider opens it, it asks for the user's wish and lists the friends
 * who helped with it, two a row (each friend's avatar and name in its own frame). The game menu's message board
 * opens it on the board, which lists the back end's messages, scrolling with the page under the title bar on a phone.
 */
@RunWith(RobolectricTestRunner::class)
class WishingActivityTest {

    private lateinit var server: HttpServer
    /**
     * Holds paths only, and its order matches forms.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * The form body of the request at the same index in requests, for example "friendId=9".
     */
    private val forms = CopyOnWriteArrayList<String>()
    /**
     * Each stays null unless a test builds it, so tearDown closes only what was built.
     */
    private var screen: ActivityController<WishingActivity>? = null
    private var main: ActivityController<CardMainActivity>? = null

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // The whole body is read as UTF-8 before replying, so a request without a body logs an
            // empty string.
            val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // Both adds share one lock, so no other handler thread can slip in between them and
            // misalign the two lists' indexes.
            synchronized(requests) {
                requests.add(path)
                forms.add(form)
            }
            // The fixture gives three helpers (Ann, Bo and Cy), one wall wish by Di (user 9), one
            // board message by Ann, and bizCode 1 for a granted wish.
            val body = when (path) {
                "/card/my_wish.api" -> """{"code":0,"data":{"card":{"cardId":5,"cardName":"Moon"},"content":"one more",
                    "helpUsers":[{"userId":2,"nickName":"Ann"},{"userId":3,"nickName":"Bo"},{"userId":4,"nickName":"Cy"}]}}"""
                "/card/wish_wall.api" -> """{"code":0,"data":{"wishList":[{"userInfo":{"userId":9,"nickName":"Di"},
                    "card":{"cardId":6,"cardName":"Star"},"content":"please"}]}}"""
                "/card/signature_list.api" -> """{"code":0,"data":{"signatureList":[{"userInfo":{"userId":8,"nickName":"Ann"},"signature":"Trade me a Moon?"}]}}"""
                "/card/wish_come_true.api" -> """{"code":0,"data":{"bizCode":1}}"""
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
        // The main activity was resumed, so it is paused and stopped before it is destroyed.
        main?.pause()?.stop()?.destroy()
        server.stop(0)
    }

    @Test
    fun theWishTreeListsTheFriendsWhoHelpedTwoARow() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        // Takes and removes the first intent the application was asked to start.
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.startWishingActivity(null, 0)
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(WishingActivity::class.java.name, started!!.component!!.className)

        screen = Robolectric.buildActivity(WishingActivity::class.java, started).setup()
        val list = screen!!.get().findViewById<RecyclerView>(R.id.lackCardSuitView)
        // Three helpers at two per row give 2 rows.
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // Apart from the wall, only the wish itself is requested.
        assertEquals(listOf("/card/my_wish.api"), requests.filter { it != "/card/wish_wall.api" })
        // The list is measured and laid out by hand so that its rows exist as children.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Bo fills the second slot of row 0, which holds the first two helpers.
        assertEquals("Bo", list.getChildAt(0).findViewById<NickNameView>(R.id.nickNameView2).text.toString())
        // a lone friend's row hides the second friend's avatar and name with its frame, and no frame shows a label
        assertEquals(false, list.getChildAt(1).findViewById<View>(R.id.nickNameView2).isShown)
        assertEquals(false, list.getChildAt(1).findViewById<View>(R.id.avatarView2).isShown)
        // No view in the first row carries the text "Friend view".
        assertEquals(0, ArrayList<View>().also { list.getChildAt(0).findViewsWithText(it, "Friend view", View.FIND_VIEWS_WITH_TEXT) }.size)
    }

    @Test
    fun grantingAWishOnTheWallSendsTheFriendAndReloadsTheWall() {
        // Built with no intent.
        screen = Robolectric.buildActivity(WishingActivity::class.java).setup()
        val wall = screen!!.get().findViewById<RecyclerView>(R.id.rvWishWall)
        // Lays the wall out again on each call, so after a reload index 0 is the current first
        // row.
        val row = { wall.measure(0, 0); wall.layout(0, 0, 1000, 2000); wall.getChildAt(0) }
        waitFor { row() != null }
        assertEquals("Di", row().findViewById<TextView>(R.id.tvName).text.toString())
        row().findViewById<View>(R.id.fullWishBtn).performClick()
        // Two wall requests: the first load and the reload after the grant.
        waitFor { requests.count { it == "/card/wish_wall.api" } == 2 }
        // The grant's form body carries Di's user id, 9, found at the same index as its path.
        assertEquals("friendId=9", forms[requests.indexOf("/card/wish_come_true.api")])
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theMenusMessageBoardListsTheBoardsMessages() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        // Built after the router is re-initialised, so the menu item can resolve its target.
        main = Robolectric.buildActivity(CardMainActivity::class.java).setup()
        main!!.get().showFunctionMenu()
        // Exactly one view in the menu carries the text "Message board".
        ArrayList<View>().also { main!!.get().findFunctionMenu()!!.requireView().findViewsWithText(it, "Message board", View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(WishingActivity::class.java.name, started!!.component!!.className)

        // visible gives the rows real heights and window positions.
        screen = Robolectric.buildActivity(WishingActivity::class.java, started).setup().visible()
        val board = screen!!.get().findViewById<RecyclerView>(R.id.recyclerView)
        // on a phone screen the board's rows scroll with the page under the title bar
        val row = { board.getChildAt(0)?.takeIf { it.height > 0 } }
        waitFor { row() != null }
        val titleBar = screen!!.get().findViewById<View>(R.id.titleBar)
        // The title bar sits at the very top of the window.
        assertEquals(0, IntArray(2).also { titleBar.getLocationInWindow(it) }[1])
        assertEquals(true, titleBar.height > 0)
        // Both values come from the one signature_list entry.
        assertEquals("Ann", row()!!.findViewById<NickNameView>(R.id.nickNameView).text.toString())
        assertEquals("Trade me a Moon?", row()!!.findViewById<TextView>(R.id.titleView).text.toString())
    }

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
