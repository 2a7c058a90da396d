/*
 * Opens RankListActivity through the card provider's refreshCardList against a local server whose
 * catch-all context answers the game ranking path with JSON and any other path with empty data.
 * The first test checks that a ranking card shows its name and that its inner grid starts with the
 * user ranked second. The second makes the first ranking request fail, clicks the retry view and
 * checks that the list then shows. Each test sets the API address, re-initializes Retrofit and
 * resets the router before starting. waitFor here throws "timed out" after 10 seconds instead of
 * returning.
 */
package com.kotlin.android.widget.ranking

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.ui.ranking.RankListActivity
import com.kotlin.android.router.RouterReset
import com.kotlin.android.widget.R
import com.kotlin.android.widget.databinding.ItemRankListBinding
import com.kotlin.android.widget.databinding.ItemRankListUserBinding
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.ServiceLocator
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/**
 * The game rankings page (first tab of the rankings screen): each ranking card shows its name and
 * the users after the first one in its grid.
 */
@RunWith(RobolectricTestRunner::class)
class RankListFragmentTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which it starts
     * itself.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun aRankingCardShowsItsNameAndItsUsers() {
        // A context on "/" matches every path, so one handler serves all requests and branches on
        // the path.
        server.createContext("/") { exchange ->
            val body = (if (exchange.requestURI.path == "/card/get_index_game_top_list.api")
                """{"code":0,"data":{"list":[{"rankType":3,"rankName":"Rich list","userList":[""" +
                    """{"orderNumber":1,"userInfo":{"userId":5,"nickName":"Ann"}},""" +
                    """{"orderNumber":2,"userInfo":{"userId":6,"nickName":"Bob"}}]}]}}"""
            else """{"code":0,"data":{}}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        // The provider call is what starts the rankings screen; its intent is captured and used to
        // build the activity.
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.refreshCardList()
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        val activity = Robolectric.buildActivity(RankListActivity::class.java, started).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.mFragToplistGameRv)
        // Waits until the first ranking card is bound and laid out.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val card = DataBindingUtil.getBinding<ItemRankListBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        // The card holds its own RecyclerView of users, which is laid out separately from the
        // outer list.
        waitFor { card.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val user = DataBindingUtil.getBinding<ItemRankListUserBinding>(card.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!

        assertEquals("Rich list", card.infoText.text.toString())
        // The user with orderNumber 2 sits at grid position 0, so the first-ranked user is not
        // part of the grid.
        assertEquals("Bob", user.descText.text.toString())
    }

    @Test
    fun aRetryAfterAnErrorShowsTheList() {
        // Counted atomically because requests arrive on server threads; only the first ranking
        // request gets the error.
        val lists = AtomicInteger()
        server.createContext("/") { exchange ->
            val body = (if (exchange.requestURI.path != "/card/get_index_game_top_list.api") """{"code":0,"data":{}}"""
            else if (lists.getAndIncrement() == 0) """{"code":1,"msg":"x"}"""
            else """{"code":0,"data":{"list":[{"rankType":3,"rankName":"Rich list","userList":[""" +
                """{"orderNumber":1,"userInfo":{"userId":5,"nickName":"Ann"}}]}]}}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.refreshCardList()
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        val activity = Robolectric.buildActivity(RankListActivity::class.java, started).setup().get()

        // the first answer is an error; its retry loads the list, which takes the place of the error view
        var retry: View? = null
        // Waits until the error view with its retry text is in the activity.
        waitFor { activity.findViewById<View>(R.id.retryErrorTv)?.also { retry = it } != null }
        retry!!.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.mFragToplistGameRv)
        // A non-zero item count shows that the second, successful answer was loaded.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("the list is shown", View.VISIBLE, list.visibility)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val card = DataBindingUtil.getBinding<ItemRankListBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Rich list", card.infoText.text.toString())
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Fails the test with "timed out" once the deadline passes.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
