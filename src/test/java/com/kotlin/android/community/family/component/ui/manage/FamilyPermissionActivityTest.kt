/*
 * Opens the publish-permission page through ARouter with family 5 and permission 2, then checks
 * the save path both ways. An accepted save finishes the page with the picked value as its result;
 * a refused one leaves the page open. setUp starts CommunityTestServer and reinitialises the
 * router, and each test stores the answer for path before openPublishPermission builds the page.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.family.component.R
import com.kotlin.android.router.RouterReset
import debug.CommunityApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The family publish-permission page opens through the CommunityFamily route; the picked
 * permission is saved on the server and handed back only once the server accepts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class FamilyPermissionActivityTest {

    /**
     * The one endpoint that both tests answer and watch.
     */
    private val path = "/community/group_set_authority.api"

    @Before
    fun setUp() {
        CommunityTestServer.start()
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    /**
     * Navigates from a plain host, captures the started intent and builds the page from it, so the
     * two extras reach the page as the router set them.
     */
    private fun openPublishPermission(): FamilyPermissionActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/CommunityFamily/FamilyPermissionActivity")
            .withLong("family_id", 5L)
            .withLong("family_publish_permission", 2L)
            .navigation(host)
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(FamilyPermissionActivity::class.java.name, next!!.component?.className)
        return Robolectric.buildActivity(FamilyPermissionActivity::class.java, next).setup().get()
    }

    @Test
    fun thePickedPublishPermissionIsSavedAndHandedBack() {
        CommunityTestServer.answers[path] = """{"code":0,"data":{"status":1}}"""
        val page = openPublishPermission()
        // The tap is expected to change the value from 2 to 3, the result checked below.
        page.findViewById<View>(R.id.mActFamilyNoPermissionTv).performClick()
        findText(page.window.decorView, page.getString(R.string.community_save_btn))!!.performClick()

        // isFinishing turns true once the page ends, and the wait covers the server round trip.
        waitFor { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals(3L, shadowOf(page).resultIntent.getLongExtra("family_publish_permission", 0L))
    }

    @Test
    fun aRefusedSaveKeepsThePageOpen() {
        // The code stays 0, so only the status and failMsg differ from the accepted answer.
        CommunityTestServer.answers[path] = """{"code":0,"data":{"status":2,"failMsg":"No right"}}"""
        val page = openPublishPermission()
        // Saves without picking anything, so the page still holds the permission 2 it was given.
        findText(page.window.decorView, page.getString(R.string.community_save_btn))!!.performClick()

        // Waiting for the recorded query shows the request went out before the page is judged.
        waitFor { CommunityTestServer.queries.containsKey(path) }
        // Ten more 50 ms looper steps give the reply time to be handled; a page still open after
        // them counts as kept open.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertFalse(page.isFinishing)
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
     * throws IllegalStateException.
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
