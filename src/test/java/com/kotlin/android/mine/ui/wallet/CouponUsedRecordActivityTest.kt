/*
 * Opens the coupon record page by its route from a plain host activity and checks its first tab
 * against a local server. The server returns two coupons, one with start and end times and one
 * with only an id and a name. It notes each request's query so the test can check that the first
 * request asked for type 2, page 1. After the list fills, it is laid out so its first row exists,
 * and that row's name and validity text are compared.
 */
package com.kotlin.android.mine.ui.wallet

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
import com.kotlin.android.router.RouterManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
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
 * The coupon record page opens on its route; its first tab lists the used coupons
 * (type 2, first page) the back end (a local server) gives, one row each with name and validity.
 */
@RunWith(RobolectricTestRunner::class)
class CouponUsedRecordActivityTest {

    private lateinit var server: HttpServer
    /**
     * Added to on the server thread and read on the test thread, so both sides synchronize on the
     * list.
     */
    private val queries = mutableListOf<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/Voucher/MyVouchers.api") { exchange ->
            synchronized(queries) { queries.add(exchange.requestURI.query.orEmpty()) }
            val body = ("""{"code":0,"msg":"","data":{"hasNext":false,"list":[""" +
                """{"couponId":1,"name":"Coupon A","desc":"d","startTime":1700049600000,"endTime":1700913600000},""" +
                """{"couponId":2,"name":"Coupon B"}]}}""").toByteArray()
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

    /**
     * Checks first, then sleeps and idles 100 ms of looper time; at the deadline it returns
     * without failing, so the assertions after each call are what fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun listsUsedCouponsOfTheFirstTab() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The route string alone picks the activity; the host's shadow records the intent instead
        // of starting the activity.
        RouterManager.instance.navigation("/mine/CouponUsedRecordActivity", context = host)
        var started: Intent? = null
        // Each pass takes the next recorded intent, so only the first intent after navigation is
        // compared.
        waitFor { started = shadowOf(host).nextStartedActivity; started != null }
        assertEquals(CouponUsedRecordActivity::class.java.name, started?.component?.className)

        val page = Robolectric.buildActivity(CouponUsedRecordActivity::class.java, started).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.b)
        waitFor { (list?.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, list.adapter?.itemCount)
        // first() is the earliest request the server saw, the first-page load of the first tab.
        assertTrue(synchronized(queries) { queries.first() }.contains("type=2"))
        assertTrue(synchronized(queries) { queries.first() }.contains("pageIndex=1"))

        // Measured unspecified and laid out at screen size so the adapter binds rows; the idle
        // then runs any work posted during layout.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.getChildAt(0)
        assertEquals("Coupon A", row.findViewById<TextView>(R.id.couponNameTv).text.toString())
        // The validity text is the start and end times, each formatted as year.month.day and
        // joined by a hyphen.
        assertEquals("2023.11.15-2023.11.25", row.findViewById<TextView>(R.id.couponValidityTv).text.toString())
    }
}
