/*
 * Runs one catch-all loopback server that answers the content endpoint with a fixed review
 * (content id 66, movie 12), the comment-list endpoints with CommentPages' pages, and a code 0
 * reply with null data for anything else. Each test points the API base at that server and
 * reinitialises the router. It then opens ReviewDetailActivity, either through the review provider
 * or by a direct intent, and polls the main looper until the list's binders, a fragment or a
 * started activity appear. The comments flag decides whether the first comment page is served.
 */
package com.kotlin.android.review.component.item.ui.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.review.IReviewProvider
import com.kotlin.android.comment.component.binder.CommentListBinder
import com.kotlin.android.comment.component.ui.detail.CommentDetailActivity
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.review.component.R
import com.kotlin.android.router.RouterReset
import com.kotlin.android.share.R as ShareR
import com.kotlin.android.share.SharePlatform
import com.kotlin.android.share.ui.ShareFragment
import com.kotlin.android.ugc.detail.component.CommentPages
import com.kotlin.android.ugc.detail.component.binder.MovieBinder
import com.kotlin.android.ugc.detail.component.binder.UgcTitleBinder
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
import router.ServiceLocator

/**
 * A long review opened through the review provider: the review route opens the detail screen,
 * which lists the title and the movie the local server answers for that content id; a visitor's tap
 * on "more" offers the poster and the report.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewDetailActivityTest {

    private lateinit var server: HttpServer
    private val queries = CopyOnWriteArrayList<String>()
    /**
     * False by default, so comment_list.api gets the null-data reply; the comment tests set it
     * before building the activity. comment_list_more.api is answered whatever this flag holds.
     */
    private var comments = false

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // One context on "/" matches every path, so requests the test does not care about still
        // get a well-formed empty reply.
        server.createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/community/content.api") {
                // Only content requests are recorded; orEmpty stores an empty string when the
                // request has no query, since the URI's query is then null.
                queries.add(exchange.requestURI.query.orEmpty())
                """{"code":0,"data":{"contentId":66,"type":3,"title":"Slow Burn","body":"<p>text</p>","fcType":1,""" +
                        """"fcMovie":{"id":12,"name":"River"},"createUser":{"userId":9,"nikeName":"Ann"},""" +
                        """"interactive":{"commentCount":0}}}"""
            } else if (exchange.requestURI.path == "/community/comment_list.api" && comments) {
                CommentPages.FIRST
            } else if (exchange.requestURI.path == "/community/comment_list_more.api") {
                CommentPages.MORE
            } else {
                """{"code":0,"data":null}"""
            }
            // The length passed to sendResponseHeaders is the byte count of the encoded body, not
            // its character count, so the declared length matches what is written.
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        // The router is reinitialised for each test against the Robolectric application, after the
        // server and client are set up.
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun aReviewOpensThroughTheProviderAndShowsItsTitleAndMovie() {
        val app = RuntimeEnvironment.getApplication()
        // The provider starts the screen through the router rather than directly, so the resulting
        // intent is picked up from the application's shadow below.
        ServiceLocator.get(IReviewProvider::class.java)!!.startReviewDetail(66, 0, 0, false)
        var intent: Intent? = null
        // also stores the started intent and the non-null check ends the wait, so the intent is
        // captured the first time it appears.
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(ReviewDetailActivity::class.java.name, intent!!.component?.className)

        val activity = Robolectric.buildActivity(ReviewDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.reviewRV)
        // The wait ends once a MovieBinder is among the adapter's binders; the title and movie
        // assertions below read that same list.
        waitFor { binders(list).any { it is MovieBinder } }

        assertEquals(listOf("Slow Burn"), binders(list).filterIsInstance<UgcTitleBinder>().map { it.titleBean.title })
        assertEquals(listOf(12L), binders(list).filterIsInstance<MovieBinder>().map { it.movieBean.movieId })
        // The query itself is the failure message, so a mismatch shows what was actually sent.
        assertTrue(queries.first(), queries.first().contains("contentId=66"))
        // fcType 1 is not a viewpoint, so the bar takes the long-review style
        assertEquals(PublishCommentView.Style.LONG_COMMENT,
            activity.findViewById<PublishCommentView>(R.id.barButton).style)

        // Tapping "more" opens a ShareFragment, which is found by its tag once the main looper has
        // run.
        activity.findViewById<View>(R.id.moreIv).performClick()
        var share: ShareFragment? = null
        waitFor { (activity.supportFragmentManager.findFragmentByTag(ShareFragment.TAG) as? ShareFragment)?.also { share = it } != null }
        // The list is compared in order: copy link, then poster, then report.
        assertEquals(listOf(SharePlatform.COPY_LINK, SharePlatform.POSTER, SharePlatform.REPORT), share!!.morePlatforms)
        // the sheet's pagers leave room for the page's own entries under the social apps
        val sheet = share!!.dialog!!.window!!.decorView
        // The width is fixed at 1080 while the height may be at most 1920, so the sheet takes its
        // own height, which layout then uses as its bottom.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        sheet.layout(0, 0, 1080, sheet.measuredHeight)
        // Reads the first page of the more-pager; a positive height for the share2 slot means it
        // was laid out inside the sheet.
        assertTrue(sheet.findViewById<ViewGroup>(ShareR.id.moreViewPager).getChildAt(0).findViewById<View>(ShareR.id.share2).height > 0)
    }

    @Test
    fun aFullPageOfCommentsKeepsTheBarOnScreenAndADragAtTheEndLoadsMore() {
        // Set before the activity is built, so its first comment-list request gets
        // CommentPages.FIRST.
        comments = true
        val intent = Intent(RuntimeEnvironment.getApplication(), ReviewDetailActivity::class.java).putExtra("ugc_detail_content_id", 66L)
        val activity = Robolectric.buildActivity(ReviewDetailActivity::class.java, intent).setup().visible().get()
        // Scrolling and all assertions for this case are done by
        // CommentPages.dragLoadsTheNextPage, given the list and the bar.
        CommentPages.dragLoadsTheNextPage(activity, activity.findViewById(R.id.reviewRV), activity.findViewById(R.id.barButton))
    }

    /** A tap on a comment's row opens that comment's detail, where it can be replied to. */
    @Test
    fun aTappedCommentOpensItsDetail() {
        comments = true
        val intent = Intent(RuntimeEnvironment.getApplication(), ReviewDetailActivity::class.java).putExtra("ugc_detail_content_id", 66L)
        val activity = Robolectric.buildActivity(ReviewDetailActivity::class.java, intent).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.reviewRV)
        waitFor { binders(list).any { it is CommentListBinder } }
        // Position of the first comment row; scrolling there lets the RecyclerView bind a holder
        // for it.
        val at = binders(list).indexOfFirst { it is CommentListBinder }
        list.scrollToPosition(at)
        // findViewHolderForAdapterPosition returns null until that row has been laid out, so the
        // wait is needed before the click.
        waitFor { list.findViewHolderForAdapterPosition(at) != null }
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        var opened: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { opened = it } != null }
        assertEquals(CommentDetailActivity::class.java.name, opened?.component?.className)
        // The expected id 1 has to match the first comment in the page the server serves.
        assertEquals(1L, opened!!.getLongExtra("comment_id", 0L))
    }

    /**
     * Returns an empty list while the adapter is missing or is not a MultiTypeAdapter, so the
     * waits can poll before the list is filled.
     */
    private fun binders(list: RecyclerView) =
        (list.adapter as? MultiTypeAdapter)?.getCurrentBinders() ?: emptyList()

    /**
     * This version returns without error on timeout, so a following assertion or !! reports the
     * failure instead.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // idleFor advances the looper clock by 20 ms, which runs delayed posts as well; the
            // sleep gives the server and network threads time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
