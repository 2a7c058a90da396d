/*
 * Tests the shipping-address list against a local HTTP server that always answers the address-page
 * path with the same two addresses. setUp starts the server on a free port and points the API base
 * URL at it before initialising the Retrofit client and the router. The test navigates by route
 * from a bare host activity and pumps the main looper until the started intent appears. It then
 * builds the list page from that intent, waits for two rows, lays them out, checks the default
 * marker and row texts, and finally checks the intent that the add button starts.
 */
package com.kotlin.android.mine.ui.address

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
import com.kotlin.android.router.RouterManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The shipping-address list opens on its route and lists the addresses the back end (a local server) answers,
 * the default one marked; its add button opens the input page for a new address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class ShippingAddressListActivityTest {

    /**
     * Created and started in setUp and stopped in tearDown, so each test gets its own server on a
     * new port.
     */
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, read back later from server.address; backlog 0
        // means the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every request to this path gets the same page: the first address has isDefault 0 and the
        // second has isDefault 1, which the default-marker checks below depend on.
        server.createContext("/user/address/page.api") { exchange ->
            val body = ("""{"code":0,"msg":"","data":{"hasNext":false,"nextStamp":"","items":[""" +
                """{"addressId":1,"recUser":"Li","mobile":"13800000000","detail":"Road 1","fullAddress":"Road 1","isDefault":0},""" +
                """{"addressId":2,"recUser":"Wang","mobile":"13900000000","detail":"Road 2","isDefault":1}]}}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length sent is the exact byte count of the UTF-8 body; closing the body stream
            // in use ends the exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The base URL must carry the server's real port and must be set before
        // RetrofitClient.init and the router init run below.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterManager.instance.init(CoreApp.instance, false)
    }

    @After
    fun tearDown() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0)
    }

    @Test
    fun routeOpensTheListWithTheServersAddresses() {
        // A plain FragmentActivity serves only as the context the router starts the page from.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouterManager.instance.navigation("/mine/ShippingAddressListActivity", context = host)
        var started: Intent? = null
        val routed = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds of real time, sleeping 20 ms and draining the main looper on
        // each pass; nextStartedActivity removes the intent it returns, so it is read only once.
        while (started == null && System.currentTimeMillis() < routed) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(host).nextStartedActivity
        }
        // If the loop timed out, started is null and this fails with a null class name.
        assertEquals(ShippingAddressListActivity::class.java.name, started?.component?.className)

        // Built from the routed intent, so any extras the router added reach the page.
        val page = Robolectric.buildActivity(ShippingAddressListActivity::class.java, started).setup().resume().get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        val end = System.currentTimeMillis() + 10_000
        // A missing adapter counts as zero rows, so the wait simply continues until the list is
        // set up.
        while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, list.adapter?.itemCount)
        // The rows only become child views once the list is measured and laid out.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        // Child 1 is the second address, whose isDefault is 1; child 0 has isDefault 0 and must
        // not be selected.
        assertTrue(list.getChildAt(1).findViewById<android.view.View>(R.id.default_view).isSelected)
        assertEquals(false, list.getChildAt(0).findViewById<android.view.View>(R.id.default_view).isSelected)
        // each row shows its receiver, mobile and address
        val row = list.getChildAt(0)
        assertEquals("Li", row.findViewById<android.widget.TextView>(R.id.name_text).text.toString())
        assertEquals("13800000000", row.findViewById<android.widget.TextView>(R.id.phoneNumTv).text.toString())
        assertEquals("Road 1", row.findViewById<android.widget.TextView>(R.id.addressTv).text.toString())
        // 新增 opens the input page for a new address (not the default one, as the list holds some)
        page.findViewById<android.view.View>(R.id.addAddressView).performClick()
        var input: Intent? = null
        val added = System.currentTimeMillis() + 10_000
        while (input == null && System.currentTimeMillis() < added) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            input = shadowOf(page).nextStartedActivity
        }
        assertEquals(ShippingAddressInputActivity::class.java.name, input?.component?.className)
        // A default of -1 separates a missing extra from the expected 0.
        assertEquals(0, input!!.getIntExtra(ShippingAddressInputActivity.IS_DEFAULT_KEY, -1))
    }
}
