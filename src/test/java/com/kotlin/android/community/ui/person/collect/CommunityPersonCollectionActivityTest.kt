/*
 * Drives the collection page the way a user reaches it. The community router provider is asked to
 * start it, the intent it fires is taken from Robolectric's started-activity queue, and the page
 * is then built from that intent. The test server answers each list request with fixed JSON and
 * records its query, so a test can check both what was asked and what was drawn. views and texts
 * walk the view tree to find rows and shown text, and waitFor lets the main looper and background
 * loading run until a condition holds.
 */
package com.kotlin.android.community.ui.person.collect

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.community.router.CommunityRouterProvider
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.R
import com.kotlin.android.community.post.component.R as PostR
import com.kotlin.android.community.post.component.databinding.ItemCommunityCenterVideoBinding
import com.kotlin.android.router.RouterReset
import com.kotlin.android.ugc.detail.component.ui.mediadetail.UgcMediaDetailActivity
import com.kotlin.android.youzan.YouZanManager
import com.youzan.androidsdkx5.YouzanBrowser
import debug.CommunityApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The community provider opens the collection page on its first tab, the collected articles, or on
 * the tab its type names; each lists what the server answers, a collected film and a collected video
 * (a tap on its text) open their details; the shop tab's page takes the room under the tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class CommunityPersonCollectionActivityTest {

    @Test
    fun theCollectionPageListsTheCollectedArticles() {
        CommunityTestServer.start()
        // Only the content endpoint is answered; its single item has type 4, the same type the
        // default tab is expected to request.
        CommunityTestServer.answers["/community/get_collection_content.api"] =
            """{"code":0,"data":{"hasNext":false,"items":[{"obj":{"contentId":11,"type":4,"title":"Night Walk"}}]}}"""
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        // A resumed host activity is set up before the provider starts the page, so the route is
        // taken while an activity is running.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        CommunityRouterProvider().startPersonCollection(7L)
        var next: Intent? = null
        // nextStartedActivity hands back the next started intent and removes it from the queue, so
        // each wait takes the intent fired after the previous one.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(CommunityPersonCollectionActivity::class.java.name, next!!.component?.className)

        val page = Robolectric.buildActivity(CommunityPersonCollectionActivity::class.java, next).setup().get()
        // With no type given, the view pager is expected to open on index 0.
        assertEquals(0, page.findViewById<ViewPager>(R.id.viewPager).currentItem)
        waitFor { texts(page.window.decorView).contains("Night Walk") }
        assertTrue(CommunityTestServer.queries["/community/get_collection_content.api"]!!.contains("type=4"))
    }

    @Test
    fun theFilmTabListsTheCollectedFilms() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/get_collection_movie.api"] =
            """{"code":0,"data":{"hasNext":false,"items":[{"obj":{"id":21,"name":"Blue River","year":"2019"}}]}}"""
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The second argument picks the tab: type 6 is expected to select pager index 6, the film
        // tab.
        CommunityRouterProvider().startPersonCollection(7L, 6L)
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }

        val page = Robolectric.buildActivity(CommunityPersonCollectionActivity::class.java, next).setup().get()
        assertEquals(6, page.findViewById<ViewPager>(R.id.viewPager).currentItem)
        // The year 2019 from the answer is expected to render wrapped in parentheses as its own
        // text.
        waitFor { texts(page.window.decorView).containsAll(listOf("Blue River", "(2019)")) }

        // a tap on the film's name lands on its row, which opens the film's details
        var target: View = views(page.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Blue River" }
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        var detail: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { detail = it } != null }
        assertEquals("com.dravenix.bussiness.ticket.movie.details.MovieDetailsActivity", detail!!.component?.className)
        // The row's click must pass the film id 21 from the JSON as the movie_id extra.
        assertEquals(21L, detail!!.getLongExtra("movie_id", 0L))
    }

    @Test
    fun theShopTabOpensTheShopCollectionPage() {
        CommunityTestServer.start()
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // No answer is registered here; this tab is checked only through its browser view and the
        // URL that view loads.
        CommunityRouterProvider().startPersonCollection(7L, 8L)
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }

        val page = Robolectric.buildActivity(CommunityPersonCollectionActivity::class.java, next).setup().get()
        assertEquals(8, page.findViewById<ViewPager>(R.id.viewPager).currentItem)
        var browser: YouzanBrowser? = null
        // The browser view exists only once the tab's fragment has been created, so it is polled
        // for rather than read at once.
        waitFor { page.findViewById<YouzanBrowser>(R.id.view)?.also { browser = it } != null }
        // The loaded URL must equal the one YouZanManager builds from its base URL and /collect.
        assertEquals(YouZanManager.withBaseUrl("/collect"), shadowOf(browser!!.view as WebView).lastLoadedUrl)
        // at phone size the shop page sits in its pull-to-refresh frame and takes the room under the tabs
        page.window.decorView.apply {
            // EXACTLY specs force a 1080 x 1920 phone-sized window. Both measure and layout must
            // run before any height is read.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        assertTrue(browser!!.parent is SwipeRefreshLayout)
        // A height over 960 px, half of 1920, shows that the page fills the space below the tabs
        // instead of a small strip.
        assertTrue(browser!!.height > 1920 / 2)
    }

    @Test
    fun aCollectedVideoOpensItsDetail() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/get_collection_content.api"] =
            """{"code":0,"data":{"hasNext":false,"items":[{"obj":{"contentId":12,"type":5,"title":"Clip"}}]}}"""
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Type 3 opens the tab that lists collected content of this kind; the answer's single item
        // has type 5 and the title Clip.
        CommunityRouterProvider().startPersonCollection(7L, 3L)
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        val page = Robolectric.buildActivity(CommunityPersonCollectionActivity::class.java, next).setup().get()

        var row: View? = null
        waitFor {
            // A row is matched both by its root id and by the binding class bound to it. This
            // tells a video row apart from other post rows that share the same root id.
            row = views(page.window.decorView).firstOrNull {
                it.id == PostR.id.mCommunityPostRoot && DataBindingUtil.findBinding<ViewDataBinding>(it) is ItemCommunityCenterVideoBinding
            }
            row != null
        }
        assertTrue(texts(row!!).none { it.startsWith("Community post") })
        // a tap on the video's text lands on the first view above it that takes clicks
        var target: View = views(row!!).first { it is TextView && it.text == "Clip" }
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        var detail: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { detail = it } != null }
        // The tap climbs from the Clip text to the nearest view with a listener, and that listener
        // must start the media detail activity.
        assertEquals(UgcMediaDetailActivity::class.java.name, detail!!.component?.className)
    }

    /**
     * Returns a pre-order list of a view and all its descendants, hidden ones included.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Only TextViews whose whole ancestor chain is visible count, because isShown checks every
     * parent. A ViewGroup contributes its children's texts, and any other view contributes
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Same polling as the other tests: up to 10 s, 50 ms of looper time per round and a 20 ms real
     * sleep between checks, with IllegalStateException on timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        error("timed out")
    }
}
