/*
 * Runs the in-group post search against a local HTTP server that answers the group search API page
 * by page. setUp starts the server and points the app's API base URL and Retrofit client at it.
 * The test then opens the search through SearchProvider, keeps the intent it started and builds
 * the search screen from it. After the first page it loads a second page. waitFor pumps the main
 * looper and sleeps, so answers from the server's own thread reach the UI before each check.
 */
package com.kotlin.android.search.newcomponent.ui.group

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchProvider
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.router.RouterReset
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.ui.result.adapter.PostItemBinder
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.search.SearchEditText
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sun.net.httpserver.HttpServer
import debug.SearchApp
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The post search inside a group, opened the way the app opens it: the next page of posts joins the first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SearchApp::class)
class SearchGroupActivityTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; the real port is read back from server.address
        // when the base URL is built.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/search/union_search_group.api") { exchange ->
            val query = exchange.requestURI.query.orEmpty()
            // For a query such as pageIndex=2&… this takes 2. Page 1 answers 20 posts and every
            // other page answers 5. Ids are page*100 plus the index, so page 1 holds P100 to P119
            // and page 2 holds P200 to P204.
            val page = query.substringAfter("pageIndex=").substringBefore("&").toInt()
            val posts = (0 until if (page == 1) 20 else 5).joinToString(",") { """{"postId":${page * 100 + it},"postTitle":"P${page * 100 + it}"}""" }
            // postsCount 25 is 20 + 5, so after the second page the list holds every post the
            // server reports.
            val body = """{"code":0,"data":{"posts":[$posts],"postsCount":25}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterReset.reinit(CoreApp.instance)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun theNextPageOfPostsJoinsTheFirst() {
        // The provider is called from a plain Activity with group id 33. It only starts an intent,
        // which Robolectric records instead of launching a screen.
        SearchProvider().openSearchGroup(Robolectric.buildActivity(Activity::class.java).setup().get(), 33L)
        var intent: Intent? = null
        // Polls until the application shadow reports a started intent, and keeps it so the search
        // screen is built with the extras the provider put in.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        val activity = Robolectric.buildActivity(SearchGroupActivity::class.java, intent).setup().get()
        val searchView = activity.findViewById<SearchEditText>(R.id.mSearchView)
        searchView.text = "Hero"
        searchView.search()
        val list = activity.findViewById<RecyclerView>(R.id.mRecycleView)
        // Reads the titles of the post rows currently bound. The cast expects every binder in the
        // list to be a PostItemBinder, and an adapter not yet set gives an empty list.
        fun titles() = (list.adapter as? MultiTypeAdapter)?.getCurrentBinders().orEmpty().map { (it as PostItemBinder).post.objTitle }
        // 20 titles means page 1 has arrived and been bound.
        waitFor { titles().size == 20 }

        // Load-more starts the next request. 25 titles afterwards means the 5 posts of page 2 were
        // added to the first 20, not put in their place.
        activity.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoLoadMore()
        waitFor { titles().size == 25 }
        // P100 from page 1 must stay at the top, and P204, the last post of page 2, must end the
        // list.
        assertEquals(listOf("P100", "P204"), listOf(titles().first(), titles().last()))
    }

    private fun waitFor(condition: () -> Boolean) {
        // Fails through check after 10 seconds of wall time. Each round advances the main looper
        // by 20 ms and then sleeps, so the server thread can answer.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
