/*
 * Opens the category page through an ARouter path, serves two categories, taps the second and
 * saves, then reads the result Robolectric recorded for the page. setUp starts CommunityTestServer
 * and reinitialises the router before each test. The test then stores its answer before
 * navigating, so the page's first request finds it.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
 * The family category page (a data-binding layout of the family module) opens through the
 * CommunityFamily route, lists the categories by name and hands the tapped one back on save.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class FamilyCategoryActivityTest {

    @Before
    fun setUp() {
        CommunityTestServer.start()
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theTappedCategoryIsHandedBack() {
        CommunityTestServer.answers["/community/group_category.api"] =
            """{"code":0,"data":{"list":[{"primaryCategoryId":7,"primaryCategoryName":"Film"},{"primaryCategoryId":9,"primaryCategoryName":"Music"}]}}"""
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The route string must match the page's registered route; navigation starts the activity
        // from the host.
        ARouter.getInstance().build("/CommunityFamily/FamilyCategoryActivity").navigation(host)
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        // Built from the captured intent, so any extras the router set reach the page as they
        // would on a device.
        val page = Robolectric.buildActivity(FamilyCategoryActivity::class.java, next).setup().get()

        val list = page.findViewById<RecyclerView>(R.id.mActFamilyCategoryRv)
        waitFor { list.adapter?.itemCount == 2 }
        // The page is never made visible, so the list is measured and laid out by hand at 1000 by
        // 1000 to get child views to search.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(true, findText(list, "Music") != null)
        // Position 1 is Music, which has id 9 in the answer.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        findText(page.window.decorView, page.getString(R.string.community_save_btn))!!.performClick()

        // The result is read from the shadow without waiting, so the test expects save to set it
        // at once.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // Both the id and the name come from the tapped item: 9 and Music.
        assertEquals(9L, shadowOf(page).resultIntent.getLongExtra("family_primary_category_id", 0L))
        assertEquals("Music", shadowOf(page).resultIntent.getStringExtra("family_primary_category_name"))
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly; it returns the first hit,
     * or null.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /**
     * Pumps the main looper in 50 ms steps with 20 ms real sleeps, for up to ten seconds, then
     * throws.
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
