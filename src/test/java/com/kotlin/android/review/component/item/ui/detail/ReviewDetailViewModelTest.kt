package com.kotlin.android.review.component.item.ui.detail

import android.os.Looper
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A review's detail from a local back end: tag 2 marks a spoiler, tag 3 the author's copyright,
 * a release date without area still reads as released, and fcType 2 makes it a viewpoint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class ReviewDetailViewModelTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Only this path is registered, so a request to any other path would not get this body.
        server.createContext("/community/content.api") { exchange ->
            val body = """{"code":0,"data":{"title":"Long take","body":"<p>x</p>","tags":[2,3],"fcType":2,
                "createUser":{"nikeName":"Ann","userId":7},"fcMovie":{"id":9,"name":"Film","releaseDate":"2020-01-01"}}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The address is set before RetrofitClient.instance.init() is called on the next line.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun detailCarriesSpoilerCopyrightAndReleaseLine() {
        val viewModel = ReviewDetailViewModel()
        // The handler sends the same body whatever the query is, so the response does not depend
        // on these arguments.
        viewModel.loadReviewDetail(1L, 3L, 0L)
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds; if no success arrives, the !! on the next line throws.
        while (viewModel.getUiState().value?.success == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val bean = viewModel.getUiState().value!!.success!!
        assertEquals("Long take", bean.title)
        assertEquals("此影评包含剧透", bean.spoiler)
        assertTrue(bean.copyRight.isNotEmpty())
        // The JSON's releaseDate "2020-01-01" comes back with a fixed suffix appended, and no area
        // field is sent.
        assertEquals("2020-01-01上映", bean.movieViewBean!!.releaseDate)
        // Follows from fcType 2 in the response body.
        assertTrue(bean.commonBar!!.isFc)
    }
}
