/*
 * Opens the movie's long-review list through the review provider and the router, then checks the
 * screen against a loopback server. The server answers long_comments.api with one published review
 * (commentId 5) and one under audit (commentId 9), and it records each query. One test checks the
 * order of the rows, their audit flags, their commentCount values and the first request's query.
 * The other checks that in the published row the texts sit below the author header, and that
 * tapping its title routes to ReviewDetailActivity with id 5. waitFor polls the main looper, and
 * setUp must set the API base, initialise the client and reset the router before any test runs.
 */
package com.kotlin.android.review.component.item.ui.movie

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.review.IReviewProvider
import com.kotlin.android.core.CoreApp
import com.kotlin.android.review.component.R
import com.kotlin.android.review.component.databinding.ItemMovieReviewBinding
import com.kotlin.android.review.component.item.ui.detail.ReviewDetailActivity
import com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter
import com.kotlin.android.router.RouterReset
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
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
import org.robolectric.annotation.Config
import router.ServiceLocator

/**
 * The review provider opens a movie's review list; the user's review still under audit comes
 * first, flagged, ahead of the published ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class MovieReviewListActivityTest {

    private lateinit var server: HttpServer
    /**
     * Appended on the server thread and read on the test thread, hence a copy-on-write list.
     */
    private val queries = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/movie/long_comments.api") { exchange ->
            queries += exchange.requestURI.query
            // Body: count is 1, with one entry in list and one in auditingList, so the screen
            // should show two rows.
            val body = """{"code":0,"data":{"count":1,"list":[{"commentId":5,"title":"Worth it"}],"auditingList":[{"commentId":9,"title":"Mine"}]}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        // The router is reinitialised after the network setup, so the provider's navigation in
        // each test goes through a fresh router.
        RouterReset.reinit(CoreApp.instance)
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun providerOpensTheListWithTheAuditingReviewFirst() {
        val app = RuntimeEnvironment.getApplication()
        // This provider call is expected to route to MovieReviewListActivity, as the assertion
        // below checks.
        ServiceLocator.get(IReviewProvider::class.java)!!.sendReviewComment("1001", "Film")
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(MovieReviewListActivity::class.java.name, intent!!.component?.className)

        val activity = Robolectric.buildActivity(MovieReviewListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mMovieReviewListRv)
        // Waits for exactly two binders, the auditing row and the published row; getCurrentBinders
        // is read only once the adapter is a MultiTypeAdapter.
        waitFor { ((list.adapter as? MultiTypeAdapter)?.getCurrentBinders()?.size ?: 0) == 2 }

        val reviews = (list.adapter as MultiTypeAdapter).getCurrentBinders().map { (it as MovieReviewAdapter).review }
        assertEquals(listOf("Mine", "Worth it"), reviews.map { it.title })
        // The auditing entry "Mine" is flagged true and the published entry "Worth it" false, in
        // that row order.
        assertEquals(listOf(true, false), reviews.map { it.audit })
        // Both binders carry commentCount 2, while the server's count field is 1 and two rows are
        // listed.
        assertEquals(listOf(2L, 2L), (list.adapter as MultiTypeAdapter).getCurrentBinders().map { (it as MovieReviewAdapter).commentCount })
        // The first page asks for pageIndex 1, pageSize 10 and orderType 2.
        assertEquals("movieId=1001&pageIndex=1&pageSize=10&orderType=2", queries.first())
    }

    @Test
    fun aTappedReviewOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IReviewProvider::class.java)!!.sendReviewComment("1001", "Film")
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        val activity = Robolectric.buildActivity(MovieReviewListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mMovieReviewListRv)
        // Both rows must be in the adapter before scrolling.
        waitFor { list.adapter?.itemCount == 2 }
        // Position 1 is the published review "Worth it", commentId 5, which comes after the
        // auditing row.
        list.scrollToPosition(1)
        waitFor { list.findViewHolderForAdapterPosition(1) != null }

        // the review's texts sit below its author's header, not over it
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The row's data binding gives the author header's root view for the position check.
        val header = DataBindingUtil.getBinding<ItemMovieReviewBinding>(row)!!.userBinding.root
        // The parent of titleView is the container holding the review's texts.
        val texts = row.findViewById<View>(R.id.titleView).parent as View
        // The message prints the positions, so a failure shows how the header and the texts
        // overlap.
        assertTrue("header ${header.top}..${header.bottom}, texts from ${texts.top}", header.height > 0 && texts.top >= header.bottom)
        row.findViewById<View>(R.id.titleView).performClick()
        // Cleared so that the wait captures the detail screen's start and not the earlier list
        // intent.
        intent = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(ReviewDetailActivity::class.java.name, intent!!.component?.className)
        // 5 is the commentId of the tapped published review, passed on as the content id.
        assertEquals(5L, intent!!.getLongExtra("ugc_detail_content_id", 0L))
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        // Unlike the detail test's waitFor, a timeout here fails the test at once.
        error("timed out")
    }
}
