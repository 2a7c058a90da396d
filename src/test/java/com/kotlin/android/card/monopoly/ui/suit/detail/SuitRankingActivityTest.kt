/*
 * Runs SuitRankingActivity against a local server built as a field. Its handler is registered
 * inside the test and gives a full owner fixture only for the exact request for suit 7. The test
 * reaches the activity through updateCardState on the provider. On a 360 by 640 dp screen it then
 * checks the title bar's place and that the list sits inside a NestedScrollView. Finally it reads
 * the header texts and the second owner row through its data binding.
 */
package com.kotlin.android.card.monopoly.ui.suit.detail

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
import com.kotlin.android.card.monopoly.databinding.ItemSuitRankBinding
import com.kotlin.android.router.RouterReset
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.ServiceLocator
import java.net.InetSocketAddress
import java.time.Duration

/**
 * The game provider opens a limited suit's owner ranking, which shows the suit, its top owner and its owners; on a
 * phone screen the title bar stands at the top and the owners scroll with the page below it.
 */
@RunWith(RobolectricTestRunner::class)
class SuitRankingActivityTest {

    /**
     * Built when the test instance is created, so each test method gets its own server. It is
     * started inside the test and stopped in tearDown.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() = server.stop(0)

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aLimitedSuitShowsItsOwners() {
        // The context is registered before start, so the first request already finds it.
        server.createContext("/") { exchange ->
            val body = (if ("${exchange.requestURI.path}?${exchange.requestURI.query}" == "/card/limit_suit_users.api?suitId=7")
                """{"code":0,"data":{"suitId":7,"suitName":"Stars","userCount":2,"enterUser":"Cy","maxinumUser":{"userId":5,"nickName":"Ann","count":4},""" +
                    """"userList":[{"userId":5,"nickName":"Ann","count":4},{"userId":6,"nickName":"Bob","count":1}]}}"""
            else """{"code":0,"data":{}}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        // Re-initialises the client once the api base points at this server.
        RetrofitClient.instance.init()
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        // Suit id 7 reaches the request as suitId=7.
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.updateCardState(7L, false, false)
        var started: Intent? = null
        // Takes and removes the first intent the application was asked to start.
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(SuitRankingActivity::class.java.name, started!!.component!!.className)

        // visible attaches the window, so getLocationInWindow gives real positions.
        val activity = Robolectric.buildActivity(SuitRankingActivity::class.java, started).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvRank)
        // The fixture lists two owners, Ann and Bob.
        waitFor { list.adapter?.itemCount == 2 }
        // Row 1 must be laid out and bound before its binding can be read.
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        val titleBar = activity.findViewById<View>(R.id.titleBar)
        assertEquals(0, IntArray(2).also { titleBar.getLocationInWindow(it) }[1])
        // The list's grandparent is a NestedScrollView, so the owners scroll with the page rather
        // than on their own.
        assertTrue(titleBar.height > 0 && list.parent.parent is androidx.core.widget.NestedScrollView)
        assertEquals("Stars", activity.findViewById<TextView>(R.id.tvName).text.toString())
        // enterUser fills this field.
        assertEquals("Cy", activity.findViewById<TextView>(R.id.enterName).text.toString())
        // The top owner comes from maxinumUser.
        assertEquals("Ann", activity.findViewById<TextView>(R.id.tvTopOneName).text.toString())
        // getBinding returns the binding attached to the row's view, and row 1 is Bob's.
        val row = DataBindingUtil.getBinding<ItemSuitRankBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!
        assertEquals("Bob", row.nickNameView.text.toString())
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
