/*
 * Drives the card game's friend picker under Robolectric against an in-process HTTP server that
 * logs each call and answers the friend list, a second page and a friend's pocket cards. The first
 * friend page holds one robot and one friend with hasMore true. A query containing pageIndex=2
 * gets one more friend with hasMore false, and friendsPage, when set, replaces both answers. Tests
 * get rows through row(), which forces a layout so that children exist, then press them. The pick
 * comes back as the result code and extras on the activity's shadow.
 */
package com.kotlin.android.card.monopoly.ui.friend

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.Friend
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.adapter.CardFriendItemBinder
import com.kotlin.android.card.monopoly.databinding.ItemCardFriendBinding
import com.kotlin.android.card.monopoly.widget.card.view.SelectCardView
import com.kotlin.android.card.monopoly.widget.dialog.PocketCardDialog
import com.kotlin.android.router.RouterReset
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.holder.MultiTypeViewHolder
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
import org.robolectric.shadows.ShadowAlertDialog
import router.ServiceLocator
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Picking a friend of the card game: the game provider opens the list for a source, robots come before friends,
 * and the pick goes back with the result code of that source (a card of the friend's pocket for source 5); loading
 * more adds the next page's friends after the first page's.
 */
@RunWith(RobolectricTestRunner::class)
class CardFriendActivityTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * When not null, this is the whole answer to every friends.api call, whatever page is asked
     * for.
     */
    @Volatile private var friendsPage: String? = null

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add("$path?${exchange.requestURI.query}")
            // The page is chosen only from the query text, so any query containing pageIndex=2
            // gets the second page.
            val body = when (path) {
                "/card/friends.api" -> if (friendsPage != null) friendsPage!!
                else if (exchange.requestURI.query.contains("pageIndex=2"))
                    """{"code":0,"data":{"hasMore":false,"friendList":[{"userId":43,"nickName":"Bo"}]}}"""
                else """{"code":0,"data":{"hasMore":true,
                    "robotList":[{"robotId":1,"robotName":"Robo"}],
                    "friendList":[{"userId":42,"nickName":"Ann","openPocketCount":4,"openPocketRemainCount":1}]}}"""
                "/card/friend_normal_cards.api" -> """{"code":0,"data":{"cardList":[{"cardId":7,"userCardId":70}]}}"""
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
    fun theProviderOpensTheListAndTheFriendPickedGoesBack() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.startCardActivity(host, 9, 3)
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so also keeps that intent within the
        // same poll.
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(CardFriendActivity::class.java.name, started!!.component!!.className)

        val screen = Robolectric.buildActivity(CardFriendActivity::class.java, started).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvCardFriend)
        // Two rows: the robot first, then the friend.
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // The first load asks for page 1 of 20 with orderType 1 and an empty name filter.
        assertTrue(requests.toString(), requests.contains("/card/friends.api?orderType=1&friendName=&pageIndex=1&pageSize=20"))
        // Row 1 is the friend Ann, userId 42, because robots come first.
        row(list, 1).performClick()

        // This is checked straight after the click with no looper pumping, so the result is set
        // within the click itself.
        assertEquals(99, shadowOf(screen).resultCode)
        assertEquals(42L, shadowOf(screen).resultIntent.getParcelableExtra<Friend>("key_friends")!!.userId)
    }

    @Test
    fun forSourceFiveACardOfTheFriendsPocketGoesBack() {
        val screen = Robolectric.buildActivity(CardFriendActivity::class.java, Intent().putExtra("card_friend", 5)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvCardFriend)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // a robot has no pocket to pick from
        row(list, 0).performClick()
        // Runs anything the click posted, so the dialog's absence below is not just a pending
        // show.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.fragments.none { it is PocketCardDialog })

        row(list, 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the friend opens exactly one pocket dialog.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<PocketCardDialog>().single()
        val cards = dialog.requireView().findViewById<SelectCardView>(R.id.selectCardView)
        waitFor { (cards.adapter?.itemCount ?: 0) == 1 }
        // The pocket is asked for with the friend's userId, 42.
        assertTrue(requests.contains("/card/friend_normal_cards.api?friendId=42"))
        row(cards, 0).performClick()
        // Confirming the selected card ends the screen with code 101 and that card, whose
        // userCardId in the answer is 70.
        dialog.requireView().findViewById<View>(R.id.actionView).performClick()

        assertEquals(101, shadowOf(screen).resultCode)
        assertEquals(70L, shadowOf(screen).resultIntent.getParcelableExtra<Card>("key_card_monopoly_card_id")!!.userCardId)
    }

    @Test
    fun aFingerOnThePocketDialogsCloseClosesIt() {
        val screen = Robolectric.buildActivity(CardFriendActivity::class.java, Intent().putExtra("card_friend", 5)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvCardFriend)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        row(list, 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<PocketCardDialog>().single()
        val close = dialog.requireView().findViewById<View>(R.id.closeView)
        // The centre of the close view in window coordinates, which is where the tap lands.
        val at = IntArray(2).also { close.getLocationInWindow(it) }
        val (x, y) = at[0] + close.width / 2f to at[1] + close.height / 2f
        // The touch goes through the dialog window's decor view, so it reaches the close view only
        // if nothing in the dialog covers that point.
        val window = dialog.dialog!!.window!!.decorView
        val time = android.os.SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make a tap.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // Passes if the dialog is gone or no longer showing.
        assertTrue(dialog.dialog?.isShowing != true)
    }

    @Test
    fun theNextPageOfFriendsComesAfterTheFirst() {
        val screen = Robolectric.buildActivity(CardFriendActivity::class.java, Intent().putExtra("card_friend", 3)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvCardFriend)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // Calls load-more directly with the refresh layout instead of scrolling the list.
        screen.onLoadMore(screen.findViewById(R.id.mRefreshLayout))
        // The third row is Bo, userId 43, from page 2, added after the first page's two rows.
        waitFor { (list.adapter?.itemCount ?: 0) == 3 }
        assertTrue(requests.contains("/card/friends.api?orderType=1&friendName=&pageIndex=2&pageSize=20"))
        row(list, 2).performClick()
        assertEquals(43L, shadowOf(screen).resultIntent.getParcelableExtra<Friend>("key_friends")!!.userId)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aSecondFriendDeletedBelowTheFirstIsGoneToo() {
        // Twenty friends, F1 to F20 with userIds 100 to 119, follow one robot: 21 rows in all on
        // an 800dp-tall screen.
        val friends = (1..20).map { "F$it" }
        friendsPage = """{"code":0,"data":{"hasMore":false,"robotList":[{"robotId":1,"robotName":"Robo"}],"friendList":[""" +
            friends.mapIndexed { i, name -> """{"userId":${100 + i},"nickName":"$name"}""" }.joinToString(",") + "]}}"
        val screen = Robolectric.buildActivity(CardFriendActivity::class.java, Intent().putExtra("card_friend", 3)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvCardFriend)
        waitFor { (list.adapter?.itemCount ?: 0) == 21 }
        // the rows on screen, top to bottom, once the list has settled
        val shown = {
            waitFor { !list.isAnimating && !list.isLayoutRequested }
            (0 until list.childCount).map { ((list.getChildViewHolder(list.getChildAt(it)) as MultiTypeViewHolder).binding as ItemCardFriendBinding).nicknameView.text.toString() }
        }
        // Long-presses the on-screen row with that name and confirms the alert. The name has to be
        // on screen, because indexOf gives -1 otherwise and no child is found.
        val delete = { name: String ->
            list.getChildAt(shown().indexOf(name)).performLongClick()
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Not every row fits, so there is a row below the screen that can move up after a delete.
        assertTrue(shown().size < 21)
        delete("F1")
        // Waits until the first delete shows on screen.
        waitFor { "F1" !in shown() }
        // the friend that came up from below into the last row, listed below the deleted one
        val rows = shown()
        val revealed = rows.last()
        delete(revealed)
        // Waits until the rows on screen change after the second delete.
        waitFor { shown() != rows }
        // The adapter must hold the robot and then every friend except the two deleted, in order.
        // This means the second delete removed the revealed friend and no other.
        assertEquals(listOf("Robo") + friends - "F1" - revealed,
            (list.adapter as MultiTypeAdapter).getCurrentBinders().map { (it as CardFriendItemBinder).friend.nickName })
    }

    /**
     * Measures and lays out the list in a 1000 by 2000 box so its children exist. The index counts
     * rows attached after that layout, not adapter positions.
     */
    private fun row(list: RecyclerView, index: Int): View = list.let { it.measure(0, 0); it.layout(0, 0, 1000, 2000); it.getChildAt(index) }

    /**
     * Polls for up to ten seconds, each round running 20 ms of main-looper time and then sleeping
     * 20 ms of real time.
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
