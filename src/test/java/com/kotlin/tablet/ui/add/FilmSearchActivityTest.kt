/*
 * Runs the film search screen under Robolectric, opened through the router path for adding films,
 * against an in-process HTTP server that answers the union search endpoint. Each test registers
 * its answer, starts the server, points the API base address and Retrofit client at it, types a
 * word and searches, then polls until rows appear. searchFullPages serves twenty movies per
 * request, so paging, layout and the shared FilmCart can be checked. Tests clear the cart first
 * where they count its contents.
 */
package com.kotlin.tablet.ui.add

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.widget.search.SearchEditText
import com.kotlin.tablet.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
 * The add-film route searches movies by the typed word and lists them; a row's add button puts its movie in the cart.
 * Loading more appends the next page, a full page leaves the cart bar below the list, and a movie in the cart shows
 * as added when it comes up again.
 */
@RunWith(RobolectricTestRunner::class)
class FilmSearchActivityTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own server; port 0
     * picks a free port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun searchingListsTheMovies() {
        val queries = mutableListOf<String>()
        // Contexts have to be registered before start. Every request's query is kept for the
        // searchType check.
        server.createContext("/search/union_search.api") { exchange ->
            queries.add(exchange.requestURI.query.orEmpty())
            val body = """{"code":0,"data":{"movies":[{"movieId":5,"name":"雨夜"},{"movieId":6,"name":"雨季"}]}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()

        // The route is resolved to its destination class, so the intent carries the same extras
        // that navigation would, here key_film_list_id 3.
        val postcard = ARouter.getInstance().build("/tablet/FilmListAddFilmActivity").withLong("key_film_list_id", 3L)
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        val activity = Robolectric.buildActivity(FilmSearchActivity::class.java, intent).setup().get()
        activity.findViewById<SearchEditText>(R.id.mSearchLay).apply {
            text = "雨"
            search()
        }
        val list = activity.findViewById<RecyclerView>(R.id.mSearchRv)
        val end = System.currentTimeMillis() + 10_000
        // idleFor also advances the looper clock by 100 ms, so delayed main-thread tasks run as
        // well as pending ones.
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals(2, list.adapter?.itemCount)
        // single also checks that exactly one search request was made.
        assertTrue(queries.single().contains("searchType=1"))

        // FilmCart.instance outlives a test, so it is cleared here; otherwise earlier picks would
        // show up in the key set.
        FilmCart.instance.clear()
        // The rows exist as children only after measure and layout.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<android.view.View>(R.id.mAddBtn).performClick()
        // Movie 5 is the first row of the answer.
        assertEquals(setOf(5L), FilmCart.instance.movies.keys)
    }

    /**
     * Each request gets twenty movies. Without samePage the first id is the request count times
     * 100, so request 1 returns 100 to 119 and request 2 returns 200 to 219. With samePage every
     * request returns 100 to 119.
     */
    private fun searchFullPages(queries: MutableList<String>, samePage: Boolean = false): FilmSearchActivity {
        server.createContext("/search/union_search.api") { exchange ->
            queries.add(exchange.requestURI.query.orEmpty())
            val first = if (samePage) 100 else queries.size * 100
            val movies = (first until first + 20).joinToString(",") { """{"movieId":$it,"name":"片$it"}""" }
            val body = """{"code":0,"data":{"movies":[$movies]}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        val postcard = ARouter.getInstance().build("/tablet/FilmListAddFilmActivity")
        LogisticsCenter.completion(postcard)
        val activity = Robolectric.buildActivity(FilmSearchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), postcard.destination)).setup().visible().get()
        activity.findViewById<SearchEditText>(R.id.mSearchLay).apply {
            text = "片"
            search()
        }
        val list = activity.findViewById<RecyclerView>(R.id.mSearchRv)
        // Twenty rows means the first full page has arrived, which every caller relies on before
        // acting.
        waitFor { list.adapter?.itemCount == 20 }
        return activity
    }

    @Test
    fun loadingMoreAppendsTheNextPage() {
        val queries = mutableListOf<String>()
        val activity = searchFullPages(queries)
        // taken once the search's refresh has settled
        waitFor { activity.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoLoadMore() }
        val list = activity.findViewById<RecyclerView>(R.id.mSearchRv)
        waitFor { list.adapter?.itemCount == 40 }
        assertEquals(40, list.adapter?.itemCount)
        // The second request must ask for page 2. All the queries are shown if it fails.
        assertTrue(queries.toString(), queries[1].contains("pageIndex=2"))
    }

    @Test
    fun aFullPageLeavesTheCartBarInView() {
        // Measured at a full 1080 by 1920 with twenty rows. A zero height for the confirm button
        // would mean the list pushed it out.
        val root = searchFullPages(mutableListOf()).window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        assertTrue(root.findViewById<View>(R.id.mSureBtn).height > 0)
    }

    @Test
    fun aMovieInTheCartShowsAsAddedWhenSearchedAgain() {
        val queries = mutableListOf<String>()
        FilmCart.instance.clear()
        // samePage makes the second search return the same ids, so the first row is movie 100 both
        // times.
        val activity = searchFullPages(queries, samePage = true)
        val list = activity.findViewById<RecyclerView>(R.id.mSearchRv)
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<View>(R.id.mAddBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // A selected add button marks a movie that is already in the cart.
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.mAddBtn).isSelected)

        activity.findViewById<SearchEditText>(R.id.mSearchLay).search()
        waitFor { queries.size == 2 }
        // An extra half second of looper time lets the fresh rows bind before they are laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.mAddBtn).isSelected)
        // The cart still holds only movie 100: searching again neither dropped nor duplicated it.
        assertEquals(setOf(100L), FilmCart.instance.movies.keys)
    }

    /**
     * Same polling as above, but it returns silently at the deadline and leaves the next assertion
     * to report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
