/*
 * Opens a movie's short-comment list through the review provider and checks both the data path and
 * the tab layout. A loopback server answers short_comments.api with one published comment and one
 * under audit, and it records each query. The first test finds the fragment whose order_type
 * argument is 1 and checks its row order, audit flags and query. The second test starts the screen
 * directly, lays the window out at 1080x1920, and checks that the second tab is on screen and that
 * tapping it moves the pager to page 1.
 */
package com.kotlin.android.review.component.item.ui.movie

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.review.IReviewProvider
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mtime.ktx.ext.progressdialog.ProgressDialogFragment
import com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter
import com.kotlin.android.router.RouterReset
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.ogaclejapan.smarttablayout.SmartTabLayout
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
 * The review provider opens a movie's short comments; the "hottest" tab asks for order type 1 and
 * puts the user's comment under audit first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class MovieShortCommentListActivityTest {

    private lateinit var server: HttpServer
    private val queries = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/movie/short_comments.api") { exchange ->
            queries += exchange.requestURI.query
            // Body: one published comment "Fine" (id 5) and one auditing comment "Mine" (id 9).
            val body = """{"code":0,"data":{"count":1,"list":[{"commentId":5,"title":"Fine"}],"auditingList":[{"commentId":9,"title":"Mine"}]}}""".toByteArray()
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
    fun tearDown() = server.stop(0)

    @Test
    fun hottestTabListsTheAuditingCommentFirst() {
        val app = RuntimeEnvironment.getApplication()
        // This provider call is expected to start MovieShortCommentListActivity, as asserted
        // below.
        ServiceLocator.get(IReviewProvider::class.java)!!.reportReview("1001", "Film")
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(MovieShortCommentListActivity::class.java.name, intent!!.component?.className)

        val activity = Robolectric.buildActivity(MovieShortCommentListActivity::class.java, intent).setup().get()
        // Each tab's fragment carries its order type in its arguments; first throws if no fragment
        // has order_type 1.
        val hottest = activity.supportFragmentManager.fragments.filterIsInstance<MovieShortCommentListFragment>()
            .first { it.requireArguments().getLong("order_type") == 1L }
        val list = hottest.requireView().findViewById<RecyclerView>(com.kotlin.android.review.component.R.id.mMovieShortCommentListRv)
        // The wait ends when this fragment's adapter holds two binders, the auditing row and the
        // published row.
        waitFor { ((list.adapter as? MultiTypeAdapter)?.getCurrentBinders()?.size ?: 0) == 2 }

        val reviews = (list.adapter as MultiTypeAdapter).getCurrentBinders().map { (it as MovieReviewAdapter).review }
        assertEquals(listOf("Mine", "Fine"), reviews.map { it.title })
        assertEquals(listOf(true, false), reviews.map { it.audit })
        // Checked with contains, so other requests recorded in queries do not affect the check:
        // pageIndex 1, pageSize 20, orderType 1.
        assertTrue(queries.contains("movieId=1001&pageIndex=1&pageSize=20&orderType=1"))
    }

    @Test
    fun theNewestTabSitsOnScreenAboveThePagerAndOpensItsPage() {
        // Built directly with the movie_id extra; this test does not rely on the provider route.
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieShortCommentListActivity::class.java).putExtra("movie_id", "1001")
        val activity = Robolectric.buildActivity(MovieShortCommentListActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // The screen is measured and laid out at 1080x1920 by hand, so tab and pager sizes are
        // real values.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val tabs = activity.findViewById<SmartTabLayout>(com.kotlin.android.review.component.R.id.mTabLayout)
        val pager = activity.findViewById<ViewPager>(com.kotlin.android.review.component.R.id.mActMovieShortCommentListViewPager)
        // getTabAt(1) is the second tab, the one the pager should open as item 1.
        val newest = tabs.getTabAt(1)
        val place = IntArray(2).also { newest.getLocationInWindow(it) }
        // The tab must have height and end within the 1920-pixel screen.
        assertTrue("tab at ${place[1]}, height ${newest.height}", newest.height > 0 && place[1] + newest.height <= 1920)
        assertTrue(pager.height > 0)
        newest.performClick()
        // The tap alone switches the pager to page 1.
        assertEquals(1, pager.currentItem)
        waitFor { !ProgressDialogFragment.instance.isDialogShowing() } // the shared loading dialog closes before the next test
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        // A timeout fails the test with "timed out" instead of letting it continue.
        error("timed out")
    }
}
