/*
 * Checks that a game ranking card on the rankings screen opens that ranking's detail with the full
 * user list. The local server tells requests apart by path and query. The index list names ranking
 * 3 with one user, and the detail request for rankType=3 returns two users. The test first opens
 * the rankings screen through the provider and taps the first card's title. It then builds the
 * detail activity from the captured intent and checks the head and second row after a forced tall
 * layout.
 */
package com.kotlin.android.card.monopoly.ui.ranking

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ActRankListDetailBinding
import com.kotlin.android.card.monopoly.databinding.ItemRankListGameDetailBinding
import com.kotlin.android.router.RouterReset
import com.kotlin.android.widget.databinding.ItemRankListBinding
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
import java.time.Duration

/**
 * A tap on a game ranking card's title (rankings screen, first tab) opens that ranking's detail,
 * which asks for the ranking's users and shows its name and its users.
 */
@RunWith(RobolectricTestRunner::class)
class RankListDetailActivityTest {

    /**
     * Created when the test instance is built and started inside the test, so tearDown can always
     * stop it.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun aRankingCardOpensItsDetailWithItsUsers() {
        // The handler is installed before start, because HttpServer starts serving with the
        // contexts it has.
        server.createContext("/") { exchange ->
            val body = when ("${exchange.requestURI.path}?${exchange.requestURI.query}") {
                "/card/get_index_game_top_list.api?null" ->
                    """{"code":0,"data":{"list":[{"rankType":3,"rankName":"Rich list","userList":[{"orderNumber":1,"userInfo":{"userId":5,"nickName":"Ann"}}]}]}}"""
                "/card/get_richman_top_user_list.api?rankType=3" ->
                    """{"code":0,"data":{"rankType":3,"rankName":"Rich list","userList":[""" +
                        """{"orderNumber":1,"userInfo":{"userId":5,"nickName":"Ann"}},{"orderNumber":2,"userInfo":{"userId":6,"nickName":"Bob"}}]}}"""
                else -> """{"code":0,"data":{}}"""
            }.toByteArray()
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
        val ranks = Robolectric.buildActivity(RankListActivity::class.java, started).setup().get()
        // The cards list lives in the shared widget module, hence that module's R.
        val cards = ranks.findViewById<RecyclerView>(com.kotlin.android.widget.R.id.mFragToplistGameRv)
        waitFor { cards.findViewHolderForAdapterPosition(0) != null }
        // The tap goes to titleText, the title of the first ranking card.
        DataBindingUtil.getBinding<ItemRankListBinding>(cards.findViewHolderForAdapterPosition(0)!!.itemView)!!.titleText.performClick()

        var detail: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { detail = it } != null }
        assertEquals(RankListDetailActivity::class.java.name, detail!!.component!!.className)
        val activity = Robolectric.buildActivity(RankListDetailActivity::class.java, detail).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mToplistGameDetailRv)
        // Two items, one for each user of the detail answer rather than the single user of the
        // index card.
        waitFor { list.adapter?.itemCount == 2 }
        // a tall window, so the rows below the head get laid out
        activity.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 8000)
        }
        // findBinding walks up from the list to the activity's binding; its head shows the
        // ranking's name in dateText.
        val head = DataBindingUtil.findBinding<ActRankListDetailBinding>(list)!!.headBinding
        assertEquals("Rich list", head.dateText.text.toString())
        // Position 1 holds the second user of the answer, Bob.
        val row = DataBindingUtil.getBinding<ItemRankListGameDetailBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!
        assertEquals("Bob", row.nickNameText.text.toString())
    }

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
