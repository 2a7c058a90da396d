/*
 * Runs FamilyClassListActivity against the shared CommunityTestServer. Each setUp clears its
 * answers, queries and requests, points the API at it, and re-initialises routing. The test
 * navigates by route from a bare host activity and builds the page from the captured intent. It
 * waits for the family list, then clicks the second class and waits until the recorded query for
 * the family list names that class's id.
 */
package com.kotlin.android.community.family.component.ui.clazz

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.family.component.R
import com.kotlin.android.router.RouterReset
import debug.CommunityApp
import java.time.Duration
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
 * The family class list opens through the CommunityFamily route, selects the first class and
 * lists that class's families under their names; picking another class asks for that class's families.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class FamilyClassListActivityTest {

    /**
     * Path that answers the class list.
     */
    private val classes = "/community/group_category.api"
    /**
     * Path that answers the families of a class; its last query is read back to see which class
     * was asked for.
     */
    private val families = "/community/category_group_list.api"

    @Before
    fun setUp() {
        CommunityTestServer.start()
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theSelectedClassListsItsFamilies() {
        // Two classes, ids 7 and 9; the first is expected to be selected on open.
        CommunityTestServer.answers[classes] =
            """{"code":0,"data":{"list":[{"primaryCategoryId":7,"primaryCategoryName":"Film"},{"primaryCategoryId":9,"primaryCategoryName":"Music"}]}}"""
        // One recommended family (A) and one other family (B). The test expects both as rows, with
        // the recommended one first.
        CommunityTestServer.answers[families] =
            """{"code":0,"data":{"hasMore":false,"rcmdGroupList":[{"groupId":1,"groupName":"A"}],"groupList":[{"groupId":2,"groupName":"B"}]}}"""
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/CommunityFamily/FamilyClassList").navigation(host)
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        val page = Robolectric.buildActivity(FamilyClassListActivity::class.java, next).setup().get()

        val list = page.findViewById<RecyclerView>(R.id.mFamilyRv)
        waitFor { list.adapter?.itemCount == 2 }
        // The first request for families names class 7, the one selected on open.
        assertEquals(true, CommunityTestServer.queries[families]?.contains("primaryCategoryId=7"))
        // measure(0, 0) is UNSPECIFIED in both directions; the layout that follows gives the list
        // bounds so it creates child rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals("A", list.getChildAt(0).findViewById<TextView>(R.id.name_text).text.toString())

        val classList = page.findViewById<RecyclerView>(R.id.mFamilyClassRv)
        classList.measure(0, 0)
        classList.layout(0, 0, 1000, 1000)
        // Drops the query left by the first request, so the wait below passes only on a new
        // request.
        CommunityTestServer.queries.remove(families)
        // Position 1 is the Music class, id 9.
        classList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { CommunityTestServer.queries[families]?.contains("primaryCategoryId=9") == true }
    }

    /**
     * Idles 50 ms of main-looper time before each check, then sleeps 20 ms for the server thread.
     * It throws "timed out" after 10 s.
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
