/*
 * Runs the wallet against one catch-all local handler. The handler logs every request's path and
 * decoded form body, stores one card when the add call comes in, serves the stored card in the
 * valid card list, and gives an empty paged list for any other path. The test opens the wallet by
 * route, switches the pager to the gift-card tab and waits for its first card load. It then opens
 * the add dialog and checks that a number alone sends nothing, while number plus password sends
 * the add call. Last, it waits for the reloaded list to hold the card. Each wait fails with its
 * step name and the requests seen so far.
 */
package com.kotlin.android.mine.ui.wallet

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
import com.kotlin.android.router.RouterManager
import com.kotlin.android.widget.multistate.MultiStateView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The wallet opens on its route; on the gift-card tab a card is added with its number and
 * password (the dialog wants both), and the card list is loaded again and shows the new card.
 */
@RunWith(RobolectricTestRunner::class)
class MyWalletActivityTest {

    private lateinit var server: HttpServer
    /**
     * Appended on server threads and read by the test thread; every access holds the list's lock.
     */
    private val calls = mutableListOf<String>()
    /**
     * Empty until the add call, so the card list's memberList is [] at first and holds one card
     * afterwards.
     */
    @Volatile private var cards = ""

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Requests without a body log an entry that ends in a bare question mark.
            val form = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
            synchronized(calls) { calls.add("$path?$form") }
            val data = when (path) {
                "/card/add.api" -> {
                    // The add call both answers success and changes what the next card-list
                    // request returns.
                    cards = """{"cId":5,"cName":"Card","cNum":"C100","balance":300}"""
                    """{"success":true}"""
                }
                "/Account/ECommerce/CardVaildList.api" -> """{"memberList":[$cards]}"""
                else -> """{"hasNext":false,"list":[]}"""
            }
            val body = """{"code":0,"msg":"","data":$data}""".toByteArray()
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

    /** Idles the looper until [done]; fails naming the [step] and the requests the server saw when it never is. */
    private fun waitFor(step: String, done: () -> Boolean) {
        // Twenty seconds per step; done is checked before the deadline assertion, so a condition
        // already met returns without idling.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("$step: requests ${synchronized(calls) { calls.toList() }}", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun addsGiftCardAndReloadsCards() {
        // A plain FragmentActivity hosts the navigation; its shadow records the wallet intent.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouterManager.instance.navigation("/mine/MyWalletActivity", context = host)
        var started: Intent? = null
        waitFor("the route opens the wallet") { started = shadowOf(host).nextStartedActivity; started != null }
        val wallet = Robolectric.buildActivity(MyWalletActivity::class.java, started).setup().resume().get()
        // Pager index 1 is the page the next wait expects to be a GiftCardFragment with a view.
        wallet.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        waitFor("the gift-card tab shows") { wallet.supportFragmentManager.fragments.any { it is GiftCardFragment && it.view != null } }
        // The fragment itself is kept, because its cardAddDialog field is used below.
        val page = wallet.supportFragmentManager.fragments.first { it is GiftCardFragment } as GiftCardFragment
        // the first load (no cards yet) is shown before a card is added, so its answer can't come after the reload
        waitFor("the empty card list shows") { page.requireView().findViewById<MultiStateView>(R.id.multiStateView).viewState == 2 }

        page.requireView().findViewById<TextView>(R.id.add_card_tv).performClick()
        // The add button opens the dialog asynchronously, so the test waits until the dialog's
        // view exists.
        waitFor("the add dialog opens") { page.cardAddDialog?.view != null }
        val dialog = page.cardAddDialog!!.requireView()
        dialog.findViewById<EditText>(R.id.et_code).setText("C100")
        // With only the number filled in, the OK tap must not reach the server; the log is checked
        // right after the click.
        dialog.findViewById<TextView>(R.id.tv_ok).performClick()
        assertTrue(synchronized(calls) { calls.none { it.startsWith("/card/add.api") } })

        dialog.findViewById<EditText>(R.id.et_pwd).setText("9911")
        dialog.findViewById<TextView>(R.id.tv_ok).performClick()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the added card shows") { (list.adapter?.itemCount ?: 0) == 1 }
        // The form is decoded before logging, so the body matches this plain string with cardNum
        // before password.
        assertTrue(synchronized(calls) { calls.any { it == "/card/add.api?cardNum=C100&password=9911" } })
        // laid out as a screen, the card list under the add button has the height left to it
        wallet.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        // A zero height would mean the card list has no room on the screen even though it holds
        // the card.
        assertTrue(list.height > 0)
        // the card's row shows its name and number
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        // Every child of the row must be a TextView, exactly two here: the card's cName and cNum,
        // with the balance not among them.
        assertEquals(listOf("Card", "C100"), (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() })
    }

    /**
     * An EXACTLY spec for the given size, used to lay out the whole window at 1080 by 1920.
     */
    private fun exactly(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)
}
