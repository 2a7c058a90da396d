/*
 * Drives the third-party account page against a local server. Its bind list holds WeChat with a
 * changeable status and QQ with status 1. Its unbind call records the request body and sets WeChat
 * to 1. The test reaches the page by tapping the account page's row and replays the started
 * intent. It waits for two rows, checks their labels, taps QQ and then WeChat, and waits for the
 * reloaded list to show WeChat as not bound.
 */
package com.kotlin.android.mine.ui.setting

import android.os.Looper
import android.widget.TextView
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account page's third-party row opens the third-party account page, which lists the platforms; tapping a
 * bound one unbinds it and the list is read again, so the row shows its new status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class ThirdAccountActivityTest {

    private lateinit var server: HttpServer
    /**
     * Written on the server thread and read on the test thread, hence volatile; it is read on
     * every bind-list request, so the list fetched after an unbind carries the new status.
     */
    @Volatile private var wechatStatus = 0
    /**
     * Holds the raw body of the last unbind request, empty until one arrives.
     */
    @Volatile private var unbound = ""

    /**
     * Wraps data in the envelope with code 0 and sends it with its exact length as a JSON
     * response.
     */
    private fun answer(exchange: com.sun.net.httpserver.HttpExchange, data: String) {
        val bytes = """{"code":0,"msg":"","data":$data}""".toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/user/bind_list.api") { exchange ->
            answer(exchange, """{"list":[{"platformId":1,"platformName":"WeChat","bindStatus":$wechatStatus},""" +
                    """{"platformId":3,"platformName":"QQ","bindStatus":1}]}""")
        }
        server.createContext("/user/unbind.api") { exchange ->
            unbound = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // Status 1 is what QQ already has, which the page shows as not bound; from now on
            // WeChat is listed the same way.
            wechatStatus = 1
            answer(exchange, """{"success":true}""")
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun statusOf(list: RecyclerView, position: Int): TextView {
        // Measuring with 0 (unspecified) and laying out at screen size creates the view holders
        // that findViewHolderForAdapterPosition needs; the !! throws while a row is missing.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.status_text)
    }

    private fun waitFor(condition: () -> Boolean) {
        // Inside the loop, a condition that throws counts as not yet met, and the looper is idled
        // between checks.
        val end = System.currentTimeMillis() + 10_000 // a deadline, not a number of turns
        while (System.currentTimeMillis() < end) {
            // while the list reloads, its rows may be gone for a moment
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun boundPlatformIsUnboundAndShownAgain() {
        RouterManager.instance.init(CoreApp.instance, false)
        val account = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        account.findViewById<android.view.View>(R.id.thirdAccountBindRl).performClick()
        var started: android.content.Intent? = null
        // The also keeps the intent, since nextStartedActivity removes it from the shadow once
        // returned.
        waitFor { shadowOf(account).nextStartedActivity?.also { started = it } != null }
        assertEquals(ThirdAccountActivity::class.java.name, started?.component?.className)
        // visible() attaches the window so the list can lay out and show its rows.
        val activity = Robolectric.buildActivity(ThirdAccountActivity::class.java, started).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.contentRv)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        val unbind = activity.getString(R.string.mine_unbind)
        val notBound = activity.getString(R.string.mine_not_bound)
        // With bind status 0, WeChat shows the unbind label; with status 1, QQ shows not bound.
        assertEquals(unbind, statusOf(list, 0).text.toString())
        assertEquals(notBound, statusOf(list, 1).text.toString())

        // QQ, not bound, is tapped first and WeChat second; the recorded body is that of the last
        // unbind request, which must name WeChat's platformId 1.
        statusOf(list, 1).performClick()
        statusOf(list, 0).performClick()
        // Waits for the list fetched again after the unbind, where WeChat now has status 1.
        waitFor { statusOf(list, 0).text.toString() == notBound }
        assertEquals("platformId=1", unbound)
        assertEquals(notBound, statusOf(list, 0).text.toString())
    }
}
