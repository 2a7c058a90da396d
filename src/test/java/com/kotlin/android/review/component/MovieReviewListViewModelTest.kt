/*
 * Starts a loopback HTTP server that answers the movie long-review endpoint with one fixed page,
 * points the app's API base at it, and checks both sides of the exchange: the query string the
 * view model sends and the count and review its LiveData ends up holding. setUp has to finish
 * before the view model is built, because it sets the base address and then initialises the
 * Retrofit client. The server thread appends each request's query to a shared list, and the test
 * thread reads that list after polling the main looper.
 */
package com.kotlin.android.review.component

import android.os.Looper
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.review.component.item.ui.movie.MovieReviewListViewModel
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A movie's review list from a local back end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class MovieReviewListViewModelTest {

    private lateinit var server: HttpServer
    /**
     * The server's handler thread appends to this list and the test thread reads it, so a
     * copy-on-write list is used.
     */
    private val queries = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back from server.address.port
        // below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/movie/long_comments.api") { exchange ->
            queries += exchange.requestURI.query
            val body = """{"code":0,"data":{"count":12,"list":[{"commentId":5,"title":"Worth it"}],"auditingList":[]}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The base address is set before RetrofitClient.instance.init() is called on the next
        // line, and the two run in that order.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun reviewListAsksForTenHottestAndShowsWhatTheServerAnswered() {
        val viewModel = MovieReviewListViewModel()
        viewModel.loadReviewList("1001", 2)
        val end = System.currentTimeMillis() + 10_000
        // success stays null until the result is posted to the main looper, which runs only when
        // idled here; after 10 seconds the loop gives up and the !! below throws instead.
        while (viewModel.getReviewListLiveData().value?.success == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val list = viewModel.getReviewListLiveData().value!!.success!!
        assertEquals(12L, list.count)
        assertEquals("Worth it", list.list!!.single().title)
        // Traced: loadReviewList("1001", 2) must yield movieId=1001 and pageIndex=2, with pageSize
        // 10 and orderType 2 added, in exactly one request.
        assertEquals(listOf("movieId=1001&pageIndex=2&pageSize=10&orderType=2"), queries)
    }
}
