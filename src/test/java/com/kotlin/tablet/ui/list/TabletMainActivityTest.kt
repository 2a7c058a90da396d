/*
 * Tests the film-list square against a loopback server answering get_film_list.api, launching
 * TabletMainActivity from its route's destination. The first test records every query string, so
 * it can check that the first load has no categoryId and that choosing a tab, or an entry in the
 * all-labels popup, sends that category's id. The second test makes the page visible, dispatches a
 * real down/up pair at the read count on the first card, and expects the details page to start
 * with that card's film-list id.
 */
package com.kotlin.tablet.ui.list

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.router.RouterReset
import com.kotlin.tablet.R
import com.kotlin.tablet.ui.details.FilmListDetailsActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The film-list square lists the recommended lists with their category labels; picking a label
 * (in the row or in the all-labels popup) loads the first page again for that category; a tap on a
 * list's card (on its counts) opens that list's details.
 */
@RunWith(RobolectricTestRunner::class)
class TabletMainActivityTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() = server.stop(0)

    /**
     * Polls for up to 10 seconds. Each round sleeps 20 ms for the server thread, then advances the
     * main looper by 100 ms.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun pickingALabelReloadsThatCategory() {
        // Holds each request's query in arrival order; a request without a query is stored as an
        // empty string.
        val queries = mutableListOf<String>()
        server.createContext("/filmlist/get_film_list.api") { exchange ->
            queries.add(exchange.requestURI.query ?: "")
            // Two categories give two tabs and two popup entries; one recommended list gives one
            // row.
            val body = ("""{"code":0,"data":{"categories":[{"categoryId":3,"categoryName":"悬疑"},""" +
                """{"categoryId":5,"categoryName":"动画"}],"pageRcmds":[{"filmListId":21,"numMovie":6,"numRead":9}],""" +
                """"hasNext":false}}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()

        val postcard = ARouter.getInstance().build("/tablet/TabletMainActivity")
        LogisticsCenter.completion(postcard)
        val activity = Robolectric.buildActivity(TabletMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), postcard.destination)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mTabletRecycleView)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter?.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mLabelLayout).visibility)

        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(2, tabs.tabCount)
        // Tab 1 corresponds to categoryId 5.
        tabs.getTabAt(1)!!.select()
        // queries[0] is the initial load, so a second request must come from the tab change.
        waitFor { queries.size > 1 }

        assertTrue(queries[0], !queries[0].contains("categoryId"))
        assertTrue(queries[1], queries[1].contains("categoryId=5"))

        // ivExpand opens the all-labels popup; the shadow application keeps the latest PopupWindow
        // so its content can be reached.
        activity.findViewById<View>(R.id.ivExpand).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val all = popup.findViewById<RecyclerView>(R.id.mLabelAllRv)
        waitFor { all.adapter?.itemCount == 2 }
        // The popup is measured and laid out by hand as a 1080 square so that its list creates
        // child views.
        val size = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        popup.measure(size, size)
        popup.layout(0, 0, 1080, 1080)
        // Entry 0 is categoryId 3.
        all.getChildAt(0).performClick()
        // any is used because the position of this request among the earlier ones is not fixed.
        waitFor { queries.any { it.contains("categoryId=3") } }
        assertTrue(queries.toString(), queries.any { it.contains("categoryId=3") })
    }

    @Test
    fun aTapOnAListCardOpensThatList() {
        server.createContext("/filmlist/get_film_list.api") { exchange ->
            val body = """{"code":0,"data":{"pageRcmds":[{"filmListId":21,"numFavorites":4,"numMovie":6,"numRead":9}],"hasNext":false}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()

        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val postcard = ARouter.getInstance().build("/tablet/TabletMainActivity")
        LogisticsCenter.completion(postcard)
        val activity = Robolectric.buildActivity(TabletMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), postcard.destination)).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.mTabletRecycleView)
        // childCount rather than itemCount: the card must actually be laid out, not just present
        // in the adapter.
        waitFor { list.childCount > 0 }
        val read = list.getChildAt(0).findViewById<TextView>(R.id.numReadTv)
        assertEquals("9", read.text.toString())

        // a finger on the card's read count, handed to the window
        val at = IntArray(2).also { read.getLocationInWindow(it) }
        // Centre of the read-count view in window coordinates. For example, a view at (40, 600)
        // sized 60x30 gives (70.0, 615.0).
        val (x, y) = at[0] + read.width / 2f to at[1] + read.height / 2f
        val time = SystemClock.uptimeMillis()
        val root = activity.window.decorView
        // A down and an up at the same point, 50 ms apart, form a tap. Sending them through the
        // decor view lets the card's own touch handling decide what gets clicked, unlike calling
        // performClick on a chosen view.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        var opened: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { opened = it } != null }
        assertEquals(FilmListDetailsActivity::class.java.name, opened?.component?.className)
        // The default of 0 would mean the film-list id extra is missing.
        assertEquals(21L, opened?.getLongExtra("key_film_list_id", 0L))
    }
}
