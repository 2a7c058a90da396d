/*
 * Starts a local server that answers the activity-list endpoint with two activities, points
 * AppConfig and RetrofitClient at it, and initializes RouterManager before the test navigates. The
 * test routes to the list's path from a host activity and polls until the router's start intent
 * appears. It then builds the activity from that intent, polls the adapter until both items are
 * present, and lays out the list to read the first row's name.
 */
package com.kotlin.android.mine.ui.activity

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import androidx.fragment.app.FragmentActivity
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
 * The "my activities" list opens on its route and lists what the back end (a local server) answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class ActivityListActivityTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The same body answers every request; both activities have empty image and link fields,
        // so only the names matter to the check.
        server.createContext("/my/activity/list.api") { exchange ->
            val body = ("""{"code":0,"msg":"","data":{"hasNext":false,"nextStamp":"","activities":[""" +
                """{"id":1,"name":"Spring screening","placardUrl":"","url":""},""" +
                """{"id":2,"name":"Quiz night","placardUrl":"","url":""}]}}""").toByteArray()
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
    fun routeOpensTheListWithTheServersActivities() {
        // The route comes from the app's "mine" route table (the one MineRouterProvider navigates to).
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouterManager.instance.navigation("/mine/ActivityListActivity", context = host)
        var started: Intent? = null
        val routed = System.currentTimeMillis() + 10_000
        // Routing may finish off the main thread, so the loop sleeps, drains the looper and checks
        // for a started intent, for up to 10 seconds.
        while (started == null && System.currentTimeMillis() < routed) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(host).nextStartedActivity
        }
        assertEquals(ActivityListActivity::class.java.name, started?.component?.className)

        val page = Robolectric.buildActivity(ActivityListActivity::class.java, started).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.activityRv)
        val end = System.currentTimeMillis() + 10_000
        // itemCount is read as 0 while no adapter is set, so the loop keeps waiting.
        while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, list.adapter?.itemCount)
        // measure(0, 0) gives unspecified specs; the 1080x1920 layout then makes the list create
        // child views so row 0 can be read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Spring screening", list.getChildAt(0).findViewById<TextView>(R.id.nameTv).text.toString())
    }
}
