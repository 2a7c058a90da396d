/*
 * Checks the rating detail screen against a local HTTP server on a free loopback port, which
 * answers the rating detail path with fixed JSON and any other path with null data. Setup points
 * the API base URL at the server, then reinitialises Retrofit and the router. The test captures
 * the intent the review provider starts for movie 66 and builds the activity from it. It polls
 * until the score shows, then checks the counts, both lists and the recorded request.
 */
package com.kotlin.android.review.component.item.ui.rating

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.review.IReviewProvider
import com.kotlin.android.review.component.R
import com.kotlin.android.review.component.item.adapter.RatingRatiosAdapter
import com.kotlin.android.review.component.item.adapter.RatingSubRatingAdapter
import com.kotlin.android.router.RouterReset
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
import router.ServiceLocator

/**
 * A movie's rating detail, opened through the review provider, shows the overall rating, the
 * rating count, the share of each score band and the sub-item ratings the back end answers.
 */
@RunWith(RobolectricTestRunner::class)
class RatingDetailActivityTest {

    private lateinit var server: HttpServer
    /**
     * Written by the server's thread and read by the test's thread, hence the copy-on-write list.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back below from
        // server.address.port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.toString())
            val body = if (exchange.requestURI.path == "/movie/get_movie_rating_detail.api") {
                """{"code":0,"data":{"overallRating":7.6,"ratingCountShow":"1.2万人评分","subItemRatingCountShow":"800人",""" +
                        """"ratingCountRatios":[{"title":"9-10","ratio":40.5},{"title":"7-8","ratio":30}],""" +
                        """"movieSubItemRatings":[{"index":1,"title":"故事","rating":8.1}]}}"""
            } else {
                """{"code":0,"data":null}"""
            }
            // The length header takes the encoded byte count, which differs from the character
            // count for the non-ASCII texts in the payload.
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
    fun theRatingDetailShowsWhatTheBackEndAnswers() {
        ServiceLocator.get(IReviewProvider::class.java)!!.refreshReview(66L)
        val activity = Robolectric.buildActivity(RatingDetailActivity::class.java, nextStarted(RatingDetailActivity::class.java)).setup().get()
        val score = activity.findViewById<TextView>(R.id.mRatingDetailScoreTv)
        // The score fills only after the asynchronous reply arrives, so it is polled; the other
        // views are read once it shows.
        waitFor { score.text.toString() == "7.6" }

        assertEquals("1.2万人评分", activity.findViewById<TextView>(R.id.mRatingDetailScoreCountTv).text.toString())
        assertEquals("800人", activity.findViewById<TextView>(R.id.mRatingDetailSubScoreCountTv).text.toString())
        val ratios = activity.findViewById<RecyclerView>(R.id.mRatingDetailRatingRatiosRv).adapter as RatingRatiosAdapter
        assertEquals(listOf("9-10", "7-8"), ratios.getItems().map { it.title })
        val subs = activity.findViewById<RecyclerView>(R.id.mRatingDetailSubScoreRv).adapter as RatingSubRatingAdapter
        assertEquals(listOf("故事"), subs.getItems().map { it.title })
        // Passing the request list as the message shows what was actually called if the check
        // fails.
        assertTrue(requests.toString(), requests.any { it.startsWith("/movie/get_movie_rating_detail.api") && it.contains("movieId=66") })
    }

    /**
     * Intents of other classes taken from the queue here are dropped. waitFor returns silently on
     * timeout, so the assertion below is what fails then.
     */
    private fun nextStarted(clazz: Class<*>): Intent {
        var intent: Intent? = null
        waitFor {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == clazz.name }?.also { intent = it } != null
        }
        assertEquals(clazz.name, intent?.component?.className)
        return intent!!
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Advances the paused main looper's clock by 20 ms and runs what falls due; the real
            // sleep after it gives the server's thread time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
