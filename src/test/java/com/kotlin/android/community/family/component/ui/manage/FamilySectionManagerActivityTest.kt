/*
 * Drives the family section manager page end to end under Robolectric. A local server is given a
 * canned section list and the router is reset. A plain host activity navigates the route with a
 * family id, and the intent it records is used to build the real page. The test waits for the list
 * to fill, checks the query the page sent, then presses back and reads the result the page set.
 * Every wait goes through waitFor, which steps the main looper until its condition holds.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.family.component.R
import com.kotlin.android.router.RouterReset
import debug.CommunityApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The section page opens through the CommunityFamily route, lists the family's sections from the
 * server and hands the section count back when left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class FamilySectionManagerActivityTest {

    @Test
    fun theSectionsAreListedAndTheirCountHandedBack() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/group_section_list.api"] =
            """{"code":0,"data":{"sectionList":[{"sectionId":1,"name":"A"},{"sectionId":2,"name":"B"}]}}"""
        // The router is reset after the server answer is set and before any navigation happens.
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/CommunityFamily/FamilySectionManagerActivity")
            .withLong("family_id", 5L)
            .navigation(host)
        var next: Intent? = null
        // Navigation does not build the page: Robolectric only records the started intent, so the
        // test polls for it and then builds the activity from it, keeping the family_id extra.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        val page = Robolectric.buildActivity(FamilySectionManagerActivity::class.java, next).setup().get()

        val list = page.findViewById<RecyclerView>(R.id.rv_sections)
        // The answer holds two entries, so the adapter counts two items once the load has been
        // delivered on the main looper.
        waitFor { list.adapter?.itemCount == 2 }
        // The page turns family_id 5 into the groupId query of the section request.
        assertEquals("groupId=5", CommunityTestServer.queries["/community/group_section_list.api"])

        page.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The count handed back equals the number of listed sections, 2 here; the default 0 would
        // show up if the extra were absent.
        assertEquals(2, shadowOf(page).resultIntent.getIntExtra("family_section_count", 0))
    }

    /**
     * Alternates 50 ms of main-looper time with a 20 ms real sleep so replies arriving on other
     * threads can post back. Returns on the first true check and throws after ten seconds of
     * wall-clock time.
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
