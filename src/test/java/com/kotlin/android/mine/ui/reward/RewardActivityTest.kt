/*
 * Opens the creator reward page by route under Robolectric, with a JDK HTTP server on a free
 * loopback port answering the reward request with two rewards of one level. The test polls the
 * host for the started intent and builds the page from it. It then waits until the list holds both
 * rewards and lays the list out so its rows exist. Finally it reads each row through its data
 * binding to check that only the first row shows the level.
 */
package com.kotlin.android.mine.ui.reward

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ItemRewardLayoutBinding
import com.kotlin.android.router.RouterManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The creator reward page opens on its route and lists the rewards the back end (a local server) answers; only
 * the first reward of a level shows the level.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class RewardActivityTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Both rewards carry levelId 1 and levelName L1, which is why the second row must hide its
        // level. Badge comes first and Coupon second.
        server.createContext("/creator/reward.api") { exchange ->
            val body = ("""{"code":0,"msg":"","data":{"levelInfo":{"levelName":"L2","appLogoUrl":""},""" +
                """"creatorRewardInfos":[{"levelId":1,"levelName":"L1","rewardName":"Badge","status":2,"details":"a"},""" +
                """{"levelId":1,"levelName":"L1","rewardName":"Coupon","status":1,"details":"b"}]}}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterManager.instance.init(CoreApp.instance, false)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun routeOpensTheRewardsOfTheServer() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouterManager.instance.navigation("/mine/RewardActivity", context = host)
        var started: Intent? = null
        // Ten-second deadline; each turn sleeps 20 ms and drains the main looper before it reads
        // the host's next started intent.
        val routed = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < routed) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(host).nextStartedActivity
        }
        assertEquals(RewardActivity::class.java.name, started?.component?.className)

        val page = Robolectric.buildActivity(RewardActivity::class.java, started).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.mRecycler)
        val end = System.currentTimeMillis() + 10_000
        // The bound "< 2" keeps waiting both while there is no adapter (counted as 0) and while
        // the list is partly filled.
        while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, list.adapter?.itemCount)
        // An UNSPECIFIED measure followed by a 1080×1920 layout creates both rows as children 0
        // and 1.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        // getBinding returns the binding attached to a row inflated through data binding; !! fails
        // if a row has none.
        val first = DataBindingUtil.getBinding<ItemRewardLayoutBinding>(list.getChildAt(0))!!
        val last = DataBindingUtil.getBinding<ItemRewardLayoutBinding>(list.getChildAt(1))!!
        // Child 1 is Coupon, the second reward, so the row order follows the answer's order.
        assertEquals("Coupon", last.rewardNameText.text.toString())
        assertEquals(View.VISIBLE, first.levelText.visibility)
        assertEquals(View.GONE, last.levelText.visibility)
    }
}
