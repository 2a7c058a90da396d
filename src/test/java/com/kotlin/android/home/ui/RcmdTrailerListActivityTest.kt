/*
 * Checks the trailer list screen against a loopback HTTP server. The server answers the trailers
 * request with two items and no next page, AppConfig's API base is pointed at that server, and
 * RetrofitClient is re-initialised before Robolectric starts the activity. The test then polls
 * until the adapter has rows, lets the main looper lay them out, and compares each row's title
 * view with the served titles.
 */
package com.kotlin.android.home.ui

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.home.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The trailer list loads its first page on start and lists every trailer the back end sends, each row
 * with its title.
 */
@RunWith(RobolectricTestRunner::class)
class RcmdTrailerListActivityTest {

    /**
     * Port 0 lets the system pick a free port, which server.address.port reads back once the
     * server has started.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun theFirstPageListsTheTrailers() {
        server.createContext("/home/trailers.api") { exchange ->
            val body = ("""{"code":0,"data":{"hasNext":false,"nextStamp":"2","items":[""" +
                """{"videoId":11,"videoSource":1,"movieId":7,"title":"甲"},{"videoId":12,"videoSource":1,"movieId":8,"title":"乙"}]}}""")
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The base URL names this server before RetrofitClient is re-initialised; the later tests
        // keep the same order.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()

        val activity = Robolectric.buildActivity(RcmdTrailerListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The response arrives on a network thread, so each round sleeps 20 ms for it and then
        // advances the main looper by 100 ms so the result is delivered. The loop gives up after
        // 10 s of wall time and leaves the verdict to the assertion below.
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals(2, list.adapter?.itemCount)
        // Idling lets the RecyclerView lay out its rows, so childCount matches the two items.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, list.childCount)
        // each row shows its trailer's title
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.trailer_name).text.toString() }
        assertEquals(listOf("甲", "乙"), titles)
    }
}
