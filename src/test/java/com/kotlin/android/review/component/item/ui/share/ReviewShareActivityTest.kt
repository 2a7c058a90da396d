/*
 * Checks the review share page against a local HTTP server, which answers the content request for
 * id 66 with a fixed review and anything else with null data. The review provider is asked to
 * start the share route, and the captured intent builds the activity. The test polls the page's
 * texts until the title arrives. It then lays out the options list so its rows exist, taps the
 * first option and checks that the rating block is hidden.
 */
package com.kotlin.android.review.component.item.ui.share

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.review.IReviewProvider
import com.kotlin.android.review.component.R
import com.kotlin.android.router.RouterReset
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.ServiceLocator

/**
 * The detail's poster entry opens the share page through the review provider: the page shows the
 * title and movie the local server answers for that content id and offers six share options; the
 * first hides the score block.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewShareActivityTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Both the path and contentId=66 in the query must match; orEmpty turns a request without
        // a query into an empty string.
        server.createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/community/content.api" &&
                exchange.requestURI.query.orEmpty().contains("contentId=66")) {
                """{"code":0,"data":{"contentId":66,"type":3,"title":"Slow Burn","body":"<p>text</p>",""" +
                        """"fcMovie":{"id":12,"name":"River","nameEn":"Flow"},"fcRating":"8.5",""" +
                        """"createUser":{"userId":9,"nikeName":"Ann"}}}"""
            } else {
                """{"code":0,"data":null}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun theShareRouteShowsTheReviewAndItsShareOptions() {
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IReviewProvider::class.java)!!.startReviewShare(66, true)
        var intent: Intent? = null
        // Takes the first started activity of any class, so the next line fails if the provider
        // opened something else first.
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(ReviewShareActivity::class.java.name, intent!!.component?.className)

        val activity = Robolectric.buildActivity(ReviewShareActivity::class.java, intent).setup().get()
        val root = activity.findViewById<View>(R.id.contentSv)
        // texts walks the whole scroll view, so the check passes whichever view under it holds the
        // title.
        waitFor { texts(root).contains("Slow Burn") }

        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Slow Burn", "River", "Flow", "Ann")))
        val options = activity.findViewById<RecyclerView>(R.id.shareRv)
        // Without a measure and layout the RecyclerView binds no rows, and findViewByPosition
        // would give null.
        options.measure(0, 0); options.layout(0, 0, 1080, 400)
        assertEquals(6, options.adapter!!.itemCount)
        options.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.sharePlatTv).performClick()
        // Runs the work the click posted to the main looper before the visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ratingLayout).visibility)
    }

    /**
     * Collects the text of every TextView under a view, depth first; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls for up to ten seconds, advancing the main looper by 20 ms each round, and returns
     * silently on timeout, leaving the failure to the assertions that follow.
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
