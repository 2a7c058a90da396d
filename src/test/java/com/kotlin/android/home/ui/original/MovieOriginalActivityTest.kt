/*
 * Runs the movie-original screen under Robolectric against a loopback HTTP server that answers the
 * recommended-content path with fixed JSON. Each test registers its handler, starts the server,
 * points AppConfig's API base at it and re-creates the Retrofit client, then builds the activity
 * and polls the main looper until the list has something to show. The first test checks how many
 * rows are kept and which movie id was sent. The second lays out a row, checks its vertical order
 * and follows its clicks through the intents they start.
 */
package com.kotlin.android.home.ui.original

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.home.R
import com.kotlin.android.router.RouterReset
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The movie-original route lists the original articles of the movie it is opened for.
 */
@RunWith(RobolectricTestRunner::class)
class MovieOriginalActivityTest {

    /**
     * Port 0 lets the system pick a free port, which is read back from server.address. JUnit makes
     * a new instance for each test, so each test gets its own server.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /**
     * stop(0) returns without waiting for open exchanges, so the port is freed before the next
     * test.
     */
    @After
    fun tearDown() = server.stop(0)

    @Test
    fun listsTheMoviesOriginalArticles() {
        // The handler appends each request's query here, and the test reads it only after the
        // polling loop.
        val queries = mutableListOf<String>()
        server.createContext("/home/original/rcmd_content.api") { exchange ->
            queries.add(exchange.requestURI.query.orEmpty())
            // Two items are served: one with a commContent and one without. The test expects one
            // row, so the item without commContent is dropped.
            val body = """{"code":0,"data":{"rcmdContentList":{"nextStamp":"","hasNext":false,"items":[
                {"commContent":{"contentId":31,"type":2,"title":"雨夜的原创"}},{"title":"no content"}]}}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length must be sent before the body and must match its byte count. Closing the
            // body stream through use ends the exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The base URL is set before init so that the rebuilt client sends its calls to this
        // server.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()

        // The route is resolved through ARouter's table: completion fills in the destination class
        // and bundles the extras, which then go into a plain Intent.
        val postcard = ARouter.getInstance().build("/home/MovieOriginalActivity").withString("key_movie_id", "262")
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        // setup() takes the activity through create, start and resume, so its first load is
        // already under way.
        val activity = Robolectric.buildActivity(MovieOriginalActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mOriginalRecyclerView)
        // Polls for up to 10 s. The sleep gives the network threads real time, and idleFor moves
        // the main looper's clock forward 100 ms so posted results get delivered.
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        // Of the 2 served items, only the 1 with content becomes a row.
        assertEquals(1, list.adapter?.itemCount)
        // single() fails unless exactly one request arrived, and that request must carry the movie
        // id from the extra.
        assertEquals(true, queries.single().contains("movieId=262"))
    }

    @Test
    fun anArticlesAuthorAndCommentCountOpenTheirPages() {
        // The item carries an author (userId 5) and a comment count (7), which are what the clicks
        // below are checked against.
        server.createContext("/home/original/rcmd_content.api") { exchange ->
            val body = """{"code":0,"data":{"rcmdContentList":{"hasNext":false,"items":[{"commContent":{"contentId":31,
                "type":4,"title":"雨夜的原创","createUser":{"userId":5,"nikeName":"作者甲"},"interactive":{"commentCount":7}}}]}}}"""
                .toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        // Routing is reinitialised for the application before the activity is built. Here the
        // intent names the activity class directly instead of resolving a postcard.
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieOriginalActivity::class.java).putExtra("key_movie_id", "262")
        val activity = Robolectric.buildActivity(MovieOriginalActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mOriginalRecyclerView)
        val end = System.currentTimeMillis() + 10_000
        // Waits on childCount, not on the adapter count, because the test needs an inflated row
        // view.
        while (list.childCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val row = list.getChildAt(0)
        // Width is exactly 1080 and height is unspecified, so the row takes its natural height.
        // Layout then gives the positions and heights used below.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        row.layout(0, 0, 1080, row.measuredHeight)
        // Views are found by their text because the row's ids are not used.
        val title = texts(row).first { it.text.toString() == "雨夜的原创" }
        val author = texts(row).first { it.text.toString() == "作者甲" }
        // the author's row lies under the title, not over it
        assertTrue(top(author) >= top(title) + title.height)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clicking the author must start an activity carrying that author's userId, 5, as user_id.
        author.performClick()
        assertEquals(5L, started(app).getLongExtra("user_id", 0L))
        // Clicking the comment count opens content 31 and asks that page to go to the comments.
        texts(row).first { it.text.toString() == "7" }.performClick()
        val article = started(app)
        assertEquals(31L, article.getLongExtra("ugc_detail_content_id", 0L))
        assertTrue(article.getBooleanExtra("ugc_detail_need_to_comment", false))
    }

    /**
     * Idles before each check, so intents started by posted work are seen. nextStartedActivity
     * removes the intent it returns, and the helper throws after 10 s.
     */
    private fun started(app: org.robolectric.shadows.ShadowApplication): Intent {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            app.nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        error("nothing started")
    }

    /**
     * getLocationInWindow writes x then y into the array, so index 1 is the top edge in window
     * coordinates.
     */
    private fun top(view: View): Int = IntArray(2).also { view.getLocationInWindow(it) }[1]

    /**
     * Collects TextViews depth-first in child order. Non-text leaves add nothing.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
