/*
 * Opens the game-records screen through the provider and agrees to a friend request in its first
 * row, against a local HTTP server. The server records each request as its path plus the decoded
 * form body. Its answer for the records list depends on whether an agree request has been recorded
 * yet, so the reload after agreeing returns the same record with a changed type. The test checks
 * that the agree request was sent, that the list was fetched a second time, and that the row's
 * buttons are hidden afterwards.
 */
package com.kotlin.android.card.monopoly.ui.deal

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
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
 * The game records: the game provider opens them, a friend request comes from the back end, and agreeing to it posts
 * that record and reloads the first page.
 */
@RunWith(RobolectricTestRunner::class)
class DealRecordsActivityTest {

    private lateinit var server: HttpServer
    /**
     * Entries are always the path plus the decoded form body, and are read by the test thread
     * while handler threads write them.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val form = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
            requests.add("$path?$form")
            val body = when (path) {
                "/card/load_game_info_list.api" -> if (requests.any { it.startsWith("/card/agree_add_friend.api") })
                    """{"code":0,"data":{"recordList":[{"recordDetailId":77,"recordType":14,"senderInfo":{"userId":8,"nickName":"Ann"}}]}}"""
                else
                    """{"code":0,"data":{"recordList":[{"recordDetailId":77,"recordType":13,"senderInfo":{"userId":8,"nickName":"Ann"}}]}}"""
                "/card/agree_add_friend.api" -> """{"code":0,"data":{"bizCode":1}}"""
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
    fun agreeingToAFriendRequestPostsItAndReloads() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        // resetCards is expected to start the records activity, as the assertion below checks.
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.resetCards()
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(DealRecordsActivity::class.java.name, started!!.component!!.className)

        val activity = Robolectric.buildActivity(DealRecordsActivity::class.java, started).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvRecord)
        // Measures and lays out on every call, because the RecyclerView adds child views only
        // during layout. It returns null while there is no row.
        val row = { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.getChildAt(0) }
        waitFor { row() != null }
        row()!!.findViewById<android.view.View>(R.id.agree_text).performClick()

        waitFor { requests.any { it.startsWith("/card/agree_add_friend.api") } }
        // The agree request sends the row's recordDetailId, 77.
        assertTrue(requests.toString(), requests.contains("/card/agree_add_friend.api?recordDetailId=77"))
        // A second records request means the first page was loaded again after agreeing.
        waitFor { requests.count { it.startsWith("/card/load_game_info_list.api") } == 2 }
        // now friends: the buttons go with their frame, and the row shows no stray label
        waitFor { row()?.findViewById<android.view.View>(R.id.agree_text)?.isShown == false }
        // Searches the row's views for the text "Root" and expects none.
        assertTrue(ArrayList<android.view.View>().also { row()!!.findViewsWithText(it, "Root", android.view.View.FIND_VIEWS_WITH_TEXT) }.isEmpty())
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
