/*
 * Drives the seen list from start to finish. A shared local test server is given JSON for both
 * list paths, the mine router provider is called with type 1 from a bare host activity, and the
 * started intent is captured and used to build the real pager. Each later step polls with waitFor
 * until the count text, the adapter rows and finally the detail intent appear. The want-see answer
 * has count 5 and the seen answer has count 2, so a count ending in 2 shows which page drew it.
 */
package com.kotlin.android.community.ui.person.wantsee

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.mine.provider.MineRouterProvider
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.R
import com.kotlin.android.router.RouterReset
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
 * The mine page's want-see entry opens the want-see/seen pager through the community route; type 1
 * opens on the seen tab, whose page asks the seen list and shows its count; a tap on a movie's name
 * opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class MyWantSeeActivityTest {

    @Test
    fun theSeenTypeOpensTheSeenTabWithTheCountTheServerGives() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/get_has_seen_list.api"] =
            """{"code":0,"data":{"count":2,"hasNext":false,"items":[{"movieId":1,"name":"A"},{"movieId":2,"name":"B"}]}}"""
        // The want-see list gets a different count (5) and movie (3), so the checks below pass
        // only if the type 1 fragment drew the seen answer.
        CommunityTestServer.answers["/community/get_want_see_list.api"] =
            """{"code":0,"data":{"count":5,"hasNext":false,"items":[{"movieId":3,"name":"C"}]}}"""
        // Started screens must appear in this application's shadow, which is where waitFor looks
        // for them.
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // type is put as a Long; the seen fragment is later found by type == 1L, so an Int here
        // would not match.
        MineRouterProvider().openMineSetting(Bundle().apply { putLong("type", 1L) }, host)
        var next: Intent? = null
        // nextStartedActivity also takes the intent off the shadow's queue, so it is kept in next
        // by the same call that checks for it.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(MyWantSeeActivity::class.java.name, next!!.component?.className)

        val page = Robolectric.buildActivity(MyWantSeeActivity::class.java, next).setup().get()
        // Index 1 is the second page, the seen tab, which type 1 selects.
        assertEquals(1, page.findViewById<ViewPager>(R.id.viewPager).currentItem)
        // Both tabs' fragments are in the activity's fragment manager; first throws if none has
        // type 1.
        val seen = page.supportFragmentManager.fragments.filterIsInstance<CommunityWantSeeFragment>().first { it.type == 1L }
        val count = seen.requireView().findViewById<TextView>(R.id.favourite_count_tv)
        // The count is filled only after the seen-list reply is read, so the wait ends on the
        // first non-empty text.
        waitFor { count.text.isNotEmpty() }
        assertTrue(CommunityTestServer.queries["/community/get_has_seen_list.api"]!!.contains("pageSize="))
        assertTrue(count.text.toString().endsWith("2"))

        val list = seen.requireView().findViewById<RecyclerView>(R.id.mCommunityWantSeeRv)
        // the rows come after the count: the list adapter diffs them on a background thread
        waitFor { list.adapter?.itemCount == 2 }
        // A fixed 1000 by 2000 measure and layout makes the RecyclerView create its child rows;
        // without it getChildAt(0) would be null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // a tap on the movie's name lands on the row frame that holds it
        val row = list.getChildAt(0)
        var target: View = row.findViewById(R.id.nameTv)
        // Walks up from the name view to the first view with a click listener, stopping at the row
        // itself, so the tap reaches whatever handles clicks there.
        while (!target.hasOnClickListeners() && target !== row) target = target.parent as View
        target.performClick()
        var movie: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { movie = it } != null }
        // The first row is movie 1 ("A"), so the detail intent must carry movie_id 1; 0 is only
        // the default for a missing extra.
        assertEquals(1L, movie!!.getLongExtra("movie_id", 0L))
    }

    /**
     * Polls for up to 10 s: each turn runs 50 ms of main looper time, checks, then sleeps 20 ms of
     * real time so replies from other threads can arrive; it throws "timed out" at the deadline.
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
