/*
 * Runs the member centre page under Robolectric against a JDK HTTP server on a free loopback port.
 * The server serves the home card, the goods list and the exchange call, and records each exchange
 * request body in exchanges. openPage navigates by route from a plain host, waits for the started
 * intent and builds the real activity from it. The list creates rows only when it has a size, so
 * waitFor measures and lays it out at 1080×1920 on each turn besides draining the main looper.
 * tapInWindow sends a real down/up pair through the dialog's window, so a hidden or zero-sized
 * view cannot receive it.
 */
package com.kotlin.android.mine.ui.member

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
import com.kotlin.android.router.RouterManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The member centre opens on its route with the member card, the goods and the ways to earn beans
 * that the back end (a local server) answers; exchanging a goods item sends its id and bean count
 * and closes the confirmation dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class MemberCenterActivityTest {

    private lateinit var server: HttpServer
    /**
     * A copy-on-write list, because the server thread adds to it while the test thread reads it.
     */
    private val exchanges = CopyOnWriteArrayList<String>()

    private fun answer(path: String, json: String) = server.createContext(path) { exchange ->
        if (path == "/member/exchange.api") exchanges.add(exchange.requestBody.readBytes().decodeToString())
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // With these two ways the list holds three items. The second way, labelled Play, sits at
        // adapter position 2, which theCardWayOpensTheCardGame taps.
        answer("/member/center/home.api", """{"code":0,"msg":"","data":{"nickName":"Ada","vipLevel":2,""" +
            """"vipLevelName":"Gold","mtimebTotal":1200,"mBeanWays":[{"title":"Rate films","tags":["daily"],"buttonText":"Go","type":1},""" +
            """{"title":"Cards","tags":["game"],"buttonText":"Play","type":3}]}}""")
        // One goods item with configId 7 costing 300. These two numbers must come back in the
        // exchange request as exchangeId=7&mTimeBCount=300.
        answer("/member/exchange/list.api", """{"code":0,"msg":"","data":{"list":[{"configId":7,"name":"Poster","mtimebQuantity":300}]}}""")
        answer("/member/exchange.api", """{"code":0,"msg":"","data":{"bindCode":1}}""")
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterManager.instance.init(CoreApp.instance, false)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * EXACTLY specs give the RecyclerView a fixed size on each turn. That lets it bind rows, so
     * findViewById and findViewHolderForAdapterPosition can reach them. Returns quietly after ten
     * seconds.
     */
    private fun waitFor(list: RecyclerView, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
    }

    /**
     * Polls the host every 20 ms for up to ten seconds, draining the main looper before each
     * check. Returns null on timeout, so the caller's assertion reports it.
     */
    private fun nextStarted(host: android.app.Activity): Intent? {
        var started: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(host).nextStartedActivity
        }
        return started
    }

    private fun openPage(): Pair<MemberCenterActivity, RecyclerView> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouterManager.instance.navigation("/mine/MemberCenterActivity", context = host)
        val started = nextStarted(host)
        assertEquals(MemberCenterActivity::class.java.name, started?.component?.className)
        val page = Robolectric.buildActivity(MemberCenterActivity::class.java, started).setup().get()
        return page to page.findViewById(R.id.memeberRv)
    }

    /** A finger on the middle of [view] where the dialog's window shows it (nothing there when it has no size). */
    private fun tapInWindow(dialog: DialogFragment, view: View) {
        // Fails early if the view is hidden or has no size, since a touch at its centre would then
        // land elsewhere.
        assertTrue(view.isShown && view.width > 0 && view.height > 0)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The centre is in window coordinates. For example, a 200×80 view at (440, 900) is touched
        // at (540, 940).
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        // Events go to the dialog's own decor view, whose window getLocationInWindow measured
        // against.
        val window = dialog.dialog!!.window!!.decorView
        val time = android.os.SystemClock.uptimeMillis()
        // Down and up share one point 50 ms apart, which reads as a tap; the idle that follows
        // runs the click.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheMemberCardAndExchangesAGoodsItem() {
        val (page, list) = openPage()
        // exchangeTv exists only once the goods row has been bound.
        waitFor(list) { page.findViewById<View>(R.id.exchangeTv) != null }
        assertEquals(3, list.adapter?.itemCount)
        assertEquals("Gold", page.findViewById<TextView>(R.id.tvCount).text.toString())
        // startsWith, because the total may be followed by more text.
        assertTrue(page.findViewById<TextView>(R.id.mBeanTv).text.startsWith("1200"))

        page.findViewById<View>(R.id.exchangeTv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.findFragmentByTag("tag_fragment_member_exchange_dialog") as DialogFragment
        assertEquals("Poster", dialog.requireView().findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("300", dialog.requireView().findViewById<TextView>(R.id.mBeanNumTv).text.toString())

        val sure = dialog.requireView().findViewById<TextView>(R.id.sureTv)
        assertEquals("兑换", sure.text.toString())
        tapInWindow(dialog, sure)
        // Waiting for the dialog to leave the manager also covers the exchange request, which must
        // be recorded by then.
        waitFor(list) { page.supportFragmentManager.findFragmentByTag("tag_fragment_member_exchange_dialog") == null }
        // Exactly one exchange request, carrying the goods id and the bean count.
        assertEquals(listOf("exchangeId=7&mTimeBCount=300"), exchanges)
        assertNull(page.supportFragmentManager.findFragmentByTag("tag_fragment_member_exchange_dialog"))
    }

    @Test
    fun theCardWayOpensTheCardGame() {
        val (page, list) = openPage()
        // Row 2 exists only after a layout pass, which waitFor performs on each turn.
        waitFor(list) { (list.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<View>(R.id.gotoBtn)) != null }
        val entry = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.gotoBtn)
        assertEquals("Play", entry.text.toString())
        // The Play entry must start the card game activity from the page itself.
        entry.performClick()
        assertEquals(com.kotlin.android.card.monopoly.ui.CardMainActivity::class.java.name,
            nextStarted(page)?.component?.className)
    }
}
