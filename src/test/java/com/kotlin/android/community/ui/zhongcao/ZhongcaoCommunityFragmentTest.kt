/*
 * Hosts the fragment in a plain FragmentActivity fed by the shared local test server, whose posts
 * path gets a two-post answer in setUp. The first test polls until the adapter holds both posts
 * and lets the looper settle. It then checks the recorded query, the three tab labels and each
 * row's title, nickname and like count. The second test swaps the answer between scrolls, first
 * ten posts with hasMore true and then one post with hasMore false. It counts the requests to the
 * path to show that paging stops after the last page.
 */
package com.kotlin.android.community.ui.zhongcao

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.R
import debug.CommunityApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The 种草 tab in an activity: its page titles, and the first feed page that a local server
 * answered, requested with the recommend tab's sort; a scroll to the end asks for the next page
 * until the server says there is none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class ZhongcaoCommunityFragmentTest {

    @Before
    fun setUp() {
        CommunityTestServer.start()
        // The second post is a VIDEO with 0 likes, so the rows cover a video post and a zero
        // count; hasMore false makes this answer a last page.
        CommunityTestServer.answers["/community/get_community_posts.api"] =
            """{"code":200,"data":{"hasMore":false,"list":[
                {"id":11,"title":"Red scarf","likeCount":12,"author":{"id":7,"nickname":"Ann"}},
                {"id":12,"title":"Film poster","mediaType":"VIDEO","likeCount":0,"author":{"id":8,"nickname":"Bo"}}]}}"""
    }

    @Test
    fun theTabShowsItsTitlesAndTheFirstPageOfPosts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ZhongcaoCommunityFragment()
        // commitNow attaches the fragment at once, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)

        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 s for both posts; unlike waitFor below, a timeout falls through to the
        // asserts, which then fail with their own messages.
        while (list.adapter?.itemCount != 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Another 500 ms of looper time lets the rows be laid out after the count changes, so the
        // children read below match both posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The first request uses the recommend tab with SMART sort, page 1 and page size 10.
        assertEquals(
            "tab=RECOMMEND&sort=SMART&page=1&pageSize=10",
            CommunityTestServer.queries["/community/get_community_posts.api"]
        )
        assertEquals(
            listOf("推荐", "周边", "影视"),
            listOf(R.id.tab_recommend_tv, R.id.tab_around_tv, R.id.tab_media_tv)
                .map { view.findViewById<TextView>(it).text.toString() }
        )
        // Only rows attached as children are read, so both posts must be on screen for the lists
        // below to have two entries.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(
            listOf("Red scarf", "Film poster"),
            rows.map { it.findViewById<TextView>(R.id.titleTv).text.toString() }
        )
        assertEquals(listOf("Ann", "Bo"), rows.map { it.findViewById<TextView>(R.id.nickname_tv).text.toString() })
        // A likeCount of 0 is shown as "0", not left blank.
        assertEquals(listOf("12", "0"), rows.map { it.findViewById<TextView>(R.id.like_count_tv).text.toString() })
    }

    @Test
    fun aScrollToTheEndAsksForTheNextPageUntilTheLast() {
        val path = "/community/get_community_posts.api"
        // Builds a posts answer with one entry per id and the given hasMore flag; page(101..110,
        // true) is ten posts with more to come.
        fun page(ids: IntRange, more: Boolean) = """{"code":200,"data":{"hasMore":$more,"list":[""" +
            ids.joinToString(",") { """{"id":$it,"title":"Post $it","author":{"id":7}}""" } + "]}}"
        CommunityTestServer.answers[path] = page(101..110, true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ZhongcaoCommunityFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Needs both the 10 items and laid-out children, since scrollBy has nothing to scroll
        // before layout.
        assertTrue(waitFor { list.adapter?.itemCount == 10 && list.childCount > 0 })

        // Set before the scroll, so the load started by reaching the end gets the one-post last
        // page.
        CommunityTestServer.answers[path] = page(111..111, false)
        // 20,000 px is far past ten rows, so the scroll reaches the end of the list.
        list.scrollBy(0, 20_000)
        assertTrue(waitFor { list.adapter?.itemCount == 11 })
        // Only the page number moved, from 1 to 2; the tab, sort and page size stay the same.
        assertEquals("tab=RECOMMEND&sort=SMART&page=2&pageSize=10", CommunityTestServer.queries[path])

        // the last page said there is no more: a scroll to its end asks for nothing
        list.scrollBy(0, 20_000)
        // Gives a third request 2 s to show up; the Boolean result is not checked, and the count
        // below decides.
        waitFor(2_000) { CommunityTestServer.requests.count { it.startsWith(path) } > 2 }
        // Only the page 1 and page 2 requests reached the path.
        assertEquals(2, CommunityTestServer.requests.count { it.startsWith(path) })
        assertEquals(11, list.adapter?.itemCount)
    }

    /** Idles the main looper until [condition] holds or [millis] have passed; true when it holds. */
    private fun waitFor(millis: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Each turn advances the main looper by 50 ms, then sleeps 20 ms of real time so
            // replies from other threads can arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }
}
