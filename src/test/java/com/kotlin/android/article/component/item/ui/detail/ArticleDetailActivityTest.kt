/*
 * Drives ArticleDetailActivity against one local server that answers by path. content.api returns
 * article 55 titled "Night Train" with optional tags, recommend_content_list.api returns article
 * 101, and the comment endpoints return the CommentPages fixtures. Tests open the screen either
 * through IUgcProvider.launchDetail, capturing the started intent, or with a direct intent
 * carrying ugc_detail_content_id. They then poll with waitFor until the adapter or the views reach
 * the expected state.
 */
package com.kotlin.android.article.component.item.ui.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.article.component.R
import com.kotlin.android.router.RouterReset
import com.kotlin.android.ugc.detail.component.CommentPages
import com.kotlin.android.ugc.detail.component.binder.UgcCopyRightBinder
import com.kotlin.android.ugc.detail.component.binder.UgcTitleBinder
import com.kotlin.android.ugc.detail.component.ui.link.UgcLinkFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * An article (content type 4) opened through the ugc provider: the article route opens the detail
 * screen, which shows the title the local server answers for that content id.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailActivityTest {

    private lateinit var server: HttpServer
    /**
     * Written on the server thread and read by the test, hence a thread-safe list.
     */
    private val queries = CopyOnWriteArrayList<String>()
    /**
     * Only when this is true does comment_list.api answer with the first comment page; otherwise
     * it falls to the null-data reply.
     */
    private var comments = false
    /**
     * Spliced raw into the content JSON before createUser, so any value must end with a comma, as
     * in "tags":[1],.
     */
    private var tags = ""

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path reaches this one handler, and paths it does not know get code 0 with null
        // data.
        server.createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/community/content.api") {
                queries.add(exchange.requestURI.query.orEmpty())
                """{"code":0,"data":{"contentId":55,"type":4,"title":"Night Train","body":"<p>text</p>",$tags""" +
                        """"createUser":{"userId":9,"nikeName":"Ann"},"interactive":{"commentCount":0}}}"""
            } else if (exchange.requestURI.path == "/community/recommend_content_list.api") {
                """{"code":0,"data":{"items":[{"contentId":101,"type":4,"title":"Next Stop"}]}}"""
            } else if (exchange.requestURI.path == "/community/comment_list.api" && comments) {
                CommentPages.FIRST
            } else if (exchange.requestURI.path == "/community/comment_list_more.api") {
                CommentPages.MORE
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
    fun anArticleOpensThroughTheProviderAndShowsItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IUgcProvider::class.java)!!.launchDetail(55, 4, 0, false)
        var intent: Intent? = null
        // The provider starts an activity rather than returning one. The shadow application hands
        // back the next started intent, which is kept for building the screen.
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(ArticleDetailActivity::class.java.name, intent!!.component?.className)

        val activity = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.articleRv)
        // The title arrives asynchronously from content.api, so this waits until a UgcTitleBinder
        // is in the adapter.
        waitFor { titles(list).isNotEmpty() }

        assertEquals(listOf("Night Train"), titles(list))
        // The first content request carries the id passed to launchDetail.
        assertTrue(queries.first(), queries.first().contains("contentId=55"))
    }

    @Test
    fun anOriginalArticleShowsItsCopyrightNotice() {
        // With tags [1] the article counts as original, which adds a UgcCopyRightBinder row.
        tags = """"tags":[1],"""
        val intent = Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity::class.java).putExtra("ugc_detail_content_id", 55L)
        val activity = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.articleRv)
        var row: View? = null
        waitFor {
            val at = (list.adapter as? MultiTypeAdapter)?.getCurrentBinders()?.indexOfFirst { it is UgcCopyRightBinder } ?: -1
            if (at >= 0) list.scrollToPosition(at)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            row = if (at >= 0) list.findViewHolderForAdapterPosition(at)?.itemView else null
            row != null
        }
        assertTrue(views(row!!).any { it is TextView && it.text.toString().contains("Ann") })
    }

    /**
     * Flattens a view tree depth-first, parent before children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aRecommendedArticleInTheRelatedSheetOpensItsDetailAndItsComments() {
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IUgcProvider::class.java)!!.launchDetail(55, 4, 0, false)
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        val activity = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
        val link = activity.findViewById<View>(R.id.linkView)
        // Waits for the link view to become visible before clicking it; the click is expected to
        // show a UgcLinkFragment.
        waitFor { link.visibility == View.VISIBLE }
        link.performClick()

        // the sheet lists the title row and the article row below it
        var row: View? = null
        waitFor {
            // Position 0 of the sheet's list is the title row, so position 1 is the recommended
            // article 101.
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<UgcLinkFragment>().firstOrNull()
            row = sheet?.view?.findViewById<RecyclerView>(com.kotlin.android.ugc.detail.component.R.id.recyclerView)
                ?.findViewHolderForAdapterPosition(1)?.itemView
            row != null
        }
        row!!.performClick()
        intent = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(ArticleDetailActivity::class.java.name, intent!!.component?.className)
        // The new detail intent carries 101, the id from recommend_content_list.api.
        assertEquals(101L, intent!!.getLongExtra("ugc_detail_content_id", 0L))

        // its comment count opens it at its comments
        val count = row!!.findViewById<View>(R.id.mNewsCommentCountTv)
        assertNotNull("the row's comment count", count)
        // The count inside the same row opens the detail again, this time flagged to jump to the
        // comments.
        count.performClick()
        intent = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertTrue(intent!!.getBooleanExtra("ugc_detail_need_to_comment", false))
    }

    @Test
    fun aFullPageOfCommentsKeepsTheBarOnScreenAndADragAtTheEndLoadsMore() {
        // Makes comment_list.api answer with CommentPages.FIRST, so the screen has a full first
        // page.
        comments = true
        val intent = Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity::class.java).putExtra("ugc_detail_content_id", 55L)
        // visible() attaches the activity's window, so its views are laid out and can take
        // touches.
        val activity = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().visible().get()
        CommentPages.dragLoadsTheNextPage(activity, activity.findViewById(R.id.articleRv), activity.findViewById(R.id.barButton))
    }

    /**
     * Returns the titles of all UgcTitleBinder rows now in the adapter, or none while the adapter
     * is not a MultiTypeAdapter.
     */
    private fun titles(list: RecyclerView): List<String> =
        (list.adapter as? MultiTypeAdapter)?.getCurrentBinders()
            ?.filterIsInstance<UgcTitleBinder>()?.map { it.titleBean.title } ?: emptyList()

    /**
     * Polls for up to ten seconds of wall-clock time. idleFor also advances the main looper's
     * clock by 20 ms, so posts delayed by up to that much run each turn. It returns without
     * throwing on timeout, so the assertion after it reports the failure.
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
