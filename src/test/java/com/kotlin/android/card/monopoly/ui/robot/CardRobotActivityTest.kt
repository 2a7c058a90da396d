/*
 * Checks the robot's open pocket against a local server that records each request as its path plus
 * its URL-decoded form body. The pocket answer holds user cards 101 and 102, and the pick answer
 * leaves only 101. The test opens the screen through the provider for robot 9 and checks the
 * layout on a 360×640 dp screen. It then picks the second card, checks the posted form and waits
 * for the second slot to empty.
 */
package com.kotlin.android.card.monopoly.ui.robot

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.monopoly.Robot
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.widget.card.OpenCardView
import com.kotlin.android.card.monopoly.widget.card.item.CheckCardItemView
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
import org.robolectric.annotation.Config
import router.ServiceLocator
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The robot's open pocket: the game provider opens it for a robot, its cards come from the back end, and picking
 * up the chosen card posts that card for this robot and shows the pocket the answer leaves. On a phone screen the title
 * bar stands at the top and the robot's cards below it.
 */
@RunWith(RobolectricTestRunner::class)
class CardRobotActivityTest {

    private lateinit var server: HttpServer
    /**
     * Written on the server's threads and read on the test thread, hence a thread-safe list.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // The body is decoded so the recorded form can be matched as plain text. A request
            // with no body records its path followed by a bare question mark.
            val form = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
            requests.add("$path?$form")
            val body = when (path) {
                "/card/robot_pocket.api" ->
                    """{"code":0,"data":{"robotId":9,"openPocketCards":{"cardList":[{"cardId":1,"userCardId":101},{"cardId":2,"userCardId":102}]}}}"""
                "/card/batch_pick_card_from_friend.api" ->
                    """{"code":0,"data":{"bizCode":1,"openPocketCards":{"cardList":[{"cardId":1,"userCardId":101}]}}}"""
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
    @Config(qualifiers = "w360dp-h640dp")
    fun pickingUpAChosenCardPostsItForThisRobot() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        // The test expects this provider call for robot 9 to start CardRobotActivity.
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.handleRobot(Robot(robotId = 9, robotName = "Bot"))
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(CardRobotActivity::class.java.name, started!!.component!!.className)

        // visible attaches the window, so views are laid out and window positions mean something.
        val activity = Robolectric.buildActivity(CardRobotActivity::class.java, started).setup().visible().get()
        val openCard = activity.findViewById<OpenCardView>(R.id.openCardView)
        // Gives a view's top edge in window coordinates, the second value of getLocationInWindow.
        val top = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        val titleBar = activity.findViewById<View>(R.id.titleBar)
        assertTrue(titleBar.height > 0 && top(titleBar) == 0)
        // The pocket must have height, start at or below the title bar's bottom and begin inside
        // the window.
        assertTrue(openCard.height > 0 && top(openCard) >= titleBar.height && top(openCard) < activity.window.decorView.height)
        // The second child of the pocket view is taken as the list of card slots.
        val slots = openCard.getChildAt(1) as RecyclerView
        // Each call measures with unspecified specs and lays the list out at 1000×2000, so its
        // items exist. It then returns the second slot, which holds card 102, or null if that
        // child is missing or of another type.
        val slot = { slots.measure(0, 0); slots.layout(0, 0, 1000, 2000); slots.getChildAt(1) as? CheckCardItemView }
        waitFor { slot()?.card != null }
        slot()!!.performClick()
        // single fails unless exactly one view carries the pick-up text.
        ArrayList<View>().also { openCard.findViewsWithText(it, activity.getString(R.string.card_monopoly_pick_up), View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()

        waitFor { requests.any { it.startsWith("/card/batch_pick_card_from_friend.api") } }
        // 102 is the userCardId of the second slot, and 9 is the robot's id, sent as friendId with
        // isRobot set. The request list is the failure message.
        assertTrue(requests.toString(), requests.contains("/card/batch_pick_card_from_friend.api?userCardIds=102&friendId=9&isRobot=true"))
        // the pocket the answer leaves has only the first card
        waitFor { slot()?.card == null }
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
