/*
 * Each test first registers canned JSON answers on a local HttpServer with reply.
 * contributeFirstList then starts the server, points the app's api address and Retrofit client at
 * it, and opens the activity through its ARouter route with activity id 7. waitFor pumps
 * Robolectric's main looper while the client's calls run against the server. The tests then check
 * the request body the server recorded and the dialog or toast the activity shows.
 */
package com.kotlin.tablet.ui.mycreate

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.tablet.R
import com.kotlin.tablet.view.findContributeResultDialog
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The my-create route lists the user's film lists; contributing one sends it with the activity id
 * and shows the result dialog with its words, whose back button closes it and the page; a refused one shows the
 * back end's message.
 */
@RunWith(RobolectricTestRunner::class)
class MyCreateActivityTest {

    /**
     * Port 0 lets the system pick a free loopback port, which is read back later from
     * server.address; JUnit builds a new instance, and so a new server, for each test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() = server.stop(0)

    /**
     * HttpServer matches contexts by path prefix, and every request to the path gets the same 200
     * JSON. When seen is given, the raw request body is first recorded as UTF-8 text, so a test
     * can check what the app posted.
     */
    private fun reply(path: String, json: String, seen: MutableList<String>? = null) {
        server.createContext(path) { exchange ->
            seen?.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val body = json.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the byte count, not the character count: the title 雨夜片单 is 4
            // characters but 12 UTF-8 bytes.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    /**
     * Polls for at most 10 seconds; each turn sleeps 20 ms for the server thread, then runs 100 ms
     * of main-looper time so that responses posted back to the main thread are handled. On timeout
     * it returns quietly, and the caller's next assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun contributeFirstList(): MyCreateActivity {
        server.start()
        // The base address is set before RetrofitClient is initialised, so the requests go to this
        // server's port.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()

        val postcard = ARouter.getInstance().build("/tablet/MyCreateActivity").withLong("key_contribute_activity_id", 7L)
        // completion resolves the route's destination class from ARouter's table; the postcard's
        // extras are then copied into a plain Intent, which is what Robolectric starts the
        // activity from.
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        val activity = Robolectric.buildActivity(MyCreateActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mMyCreateRv)
        // The adapter has rows only once the list response has come back.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Without a measure and a layout the RecyclerView has no child views, and getChildAt(0)
        // would return null.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<android.view.View>(R.id.mContributeCreateTv).performClick()
        return activity
    }

    @Test
    fun contributingAListShowsTheResult() {
        val posted = mutableListOf<String>()
        reply("/filmlist/get_my_create_film_list.api",
            """{"code":0,"data":{"myManuscriptsFilmLists":[{"filmListId":12,"title":"雨夜片单","numMovie":4}],"hasNext":false}}""")
        reply("/filmlist/contribute_film_list.api", """{"code":0,"data":{"bizCode":0}}""", posted)
        val activity = contributeFirstList()
        waitFor { activity.findContributeResultDialog() != null }

        assertNotNull(activity.findContributeResultDialog())
        // The posted form joins activity id 7 from the route extra with filmListId 12 from the
        // list response.
        assertEquals(listOf("activityId=7&filmListId=12"), posted)
        val result = activity.findContributeResultDialog()!!.requireView()
        // Gives a view's text only when the view has a visible area on screen, and null otherwise,
        // so a hidden view fails the list comparison.
        val shown = { id: Int -> result.findViewById<TextView>(id).takeIf { it.getGlobalVisibleRect(Rect()) }?.text?.toString() }
        assertEquals(listOf("投稿成功", "返回", "继续"), listOf(R.id.mContributeSuccessTv, R.id.mBackBtn, R.id.mGoOnBtn).map(shown))
        result.findViewById<android.view.View>(R.id.mBackBtn).performClick()
        // Runs the queued dismissal and finish before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.findContributeResultDialog())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRefusedContributionShowsTheBackEndsMessage() {
        reply("/filmlist/get_my_create_film_list.api",
            """{"code":0,"data":{"myManuscriptsFilmLists":[{"filmListId":12,"title":"雨夜片单"}],"hasNext":false}}""")
        // code 0 with bizCode 2 is a reply that arrives but refuses the contribution; the test
        // expects its bizMsg to be shown as a toast.
        reply("/filmlist/contribute_film_list.api", """{"code":0,"data":{"bizCode":2,"bizMsg":"该片单已投稿"}}""")
        contributeFirstList()
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("该片单已投稿", (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString())
    }
}
