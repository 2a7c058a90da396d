/*
 * Opens a card's comment page through the game provider, served by a local HTTP server that
 * returns twenty comments and a praise state. The test then checks the list's row count, where the
 * publish bar sits on screen, which buttons the bar offers, and the praise-state query that was
 * sent. The activity is made visible so that views get real sizes and window positions. tearDown
 * destroys the activity before stopping the server.
 */
package com.kotlin.android.card.monopoly.ui.comment

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.router.RouterReset
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * A card's comments: the game provider opens the page for one card, which lists the card's comments under
 * their title and asks for the card's praise state.
 */
@RunWith(RobolectricTestRunner::class)
class CardCommentActivityTest {

    private lateinit var server: HttpServer
    /**
     * Each entry is the path plus the raw query. A request without a query is recorded ending in
     * "?null".
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Kept as a field so tearDown can destroy the activity even when an assertion failed.
     */
    private var screen: ActivityController<CardCommentActivity>? = null

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add("${exchange.requestURI.path}?${exchange.requestURI.query}")
            val body = when (exchange.requestURI.path) {
                "/community/comment_list.api" ->
                    """{"code":0,"data":{"totalCount":20,"hasNext":false,"items":[""" +
                        (11..30).joinToString(",") { """{"commentId":$it,"content":"c$it","nickname":"Ann"}""" } + "]}}"
                "/community/praise_state.api" -> """{"code":0,"data":{"userPraised":1,"praiseUpCount":5}}"""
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
    fun theCardsCommentsAndPraiseAreShown() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        // The praise query checked at the end carries objId=7, which is this call's second
        // argument.
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.openComment(15L, 7L, "Suit")
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(CardCommentActivity::class.java.name, started!!.component!!.className)

        // visible() attaches the window, so layout gives the bar a height and a window location.
        screen = Robolectric.buildActivity(CardCommentActivity::class.java, started).setup().visible()
        val activity = screen!!.get()
        val list = activity.findViewById<RecyclerView>(R.id.articleRv)
        val bar = activity.findViewById<PublishCommentView>(R.id.barButton)
        // the comments' title and a full page of comments, under which the bar stays on screen
        waitFor { (list.adapter?.itemCount ?: 0) == 21 && list.childCount > 0 }
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        // The bar's bottom edge, its window y plus its height, must not pass the bottom of the
        // decor view.
        assertTrue("bar at ${at[1]}, height ${bar.height}", bar.height > 0 && at[1] + bar.height <= activity.window.decorView.height)
        // the bar of this page is the input with its send button only
        assertTrue(bar.hasType(BarButtonItem.Type.SEND))
        assertFalse(bar.hasType(BarButtonItem.Type.PRAISE))
        // This request is matched by its query, so praise state must be fetched with a GET
        // carrying objType and objId.
        assertTrue(requests.contains("/community/praise_state.api?objType=211&objId=7"))
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
