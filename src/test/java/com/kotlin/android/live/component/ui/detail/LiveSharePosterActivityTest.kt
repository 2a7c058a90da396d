/*
 * Checks that the live share poster, opened by route with live id 77, shows the back end's title,
 * draws a QR bitmap and lists five platform actions. A local HTTP server on a free port answers
 * the detail and share-info paths with fixed JSON and any other path with null data, recording
 * every request URI. The API base and Retrofit client are pointed at that server before the router
 * is reset. The test catches the intent the route starts and builds the activity from it. It then
 * pumps the main looper until the QR is a bitmap before asserting.
 */
package com.kotlin.android.live.component.ui.detail

import com.kotlin.android.router.RouterReset
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.live.component.R
import com.kotlin.android.router.RouterManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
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

/**
 * The live share poster, opened through its route with the live's id, shows the live's title and
 * movie from the detail the back end answers, a QR code of the share link it answers next, and
 * the five poster actions (save, WeChat, moments, Weibo, QQ).
 */
@RunWith(RobolectricTestRunner::class)
class LiveSharePosterActivityTest {

    /**
     * Created in each setUp and stopped in tearDown, so every test gets its own port.
     */
    private lateinit var server: HttpServer
    /**
     * Written on the server's handler thread and read on the test thread, so a copy-on-write list
     * is used.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back for the base URL below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The "/" context receives every path, and the body is chosen only by path, so the query
        // does not change the answer.
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.toString())
            val body = when (exchange.requestURI.path) {
                "/live/detail.api" -> """{"code":0,"data":{"liveId":77,"title":"首映礼直播","liveStatus":1,"movie":{"movieId":3,"name":"Lantern"}}}"""
                "/live/share_info.api" -> """{"code":0,"data":{"title":"首映礼直播","url":"http://share.example/live/77"}}"""
                else -> """{"code":0,"data":null}"""
            }
            // Kotlin's toByteArray encodes in UTF-8, and the non-ASCII title makes the byte count
            // differ from the character count.
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length must be the byte length, or the client reads a truncated or
            // hanging body.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Must be set before init so the client is built against the local server; the trailing
        // slash lets relative paths resolve under it.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun thePosterShowsTheLiveAndItsShareCode() {
        // The route and the "class_live_id" extra key are the values the poster screen is opened
        // with here.
        RouterManager.instance.navigate("/live/LiveSharePosterActivity", Bundle().apply { putLong("class_live_id", 77L) })
        var intent: Intent? = null
        // nextStartedActivity consumes the entry it returns, so the intent is captured on the same
        // call that finds it.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertEquals(LiveSharePosterActivity::class.java.name, intent?.component?.className)

        // setup runs create, start and resume, which is what sends the two requests.
        val activity = Robolectric.buildActivity(LiveSharePosterActivity::class.java, intent).setup().get()
        val qr = activity.findViewById<ImageView>(R.id.mLiveSharePosterQrIv)
        // The QR drawable becomes a bitmap only after the share info answers, so the asserts wait
        // for it.
        waitFor { qr.drawable is BitmapDrawable }

        assertEquals("首映礼直播", activity.findViewById<TextView>(R.id.titleTv).text.toString())
        assertTrue(qr.drawable is BitmapDrawable)
        assertEquals(5, activity.findViewById<RecyclerView>(R.id.mLiveSharePosterPlatformRv).adapter?.itemCount)
        // The request list is the failure message, and both paths must carry liveId=77.
        assertTrue(requests.toString(), requests.any { it.startsWith("/live/detail.api") && it.contains("liveId=77") } &&
                requests.any { it.startsWith("/live/share_info.api") && it.contains("liveId=77") })
    }

    /**
     * Up to 10 seconds, each pass advances the main looper clock by 20 ms, checks the condition,
     * then sleeps 20 ms so network threads can answer. On timeout it returns quietly, and the
     * following asserts report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
