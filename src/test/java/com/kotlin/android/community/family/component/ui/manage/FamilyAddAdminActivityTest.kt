/*
 * Runs the add-admin page against canned CommunityTestServer answers. serve stores the member list
 * and the set-admin reply before any page is built, and the page is reached either through the
 * provider or by a direct intent. Taps on a row and on the bottom button are then checked against
 * the list, the empty text and the recorded queries. Every wait goes through waitFor, which pumps
 * the main looper until a check holds.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.family.component.R
import com.kotlin.android.router.RouterReset
import community.family.provider.CommunityFamilyProvider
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
 * The family provider's setting entry opens the add-admin page; a ticked member made admin leaves
 * the candidate list, and when the last one goes the page shows its empty text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class FamilyAddAdminActivityTest {

    @Test
    fun theLastCandidateMadeAdminLeavesTheEmptyText() {
        serve("""{"userId":21,"userName":"Ann"}""")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CommunityFamilyProvider().openFamilySetting(host, 4L, 800)
        var next: Intent? = null
        // nextStartedActivity hands each started intent out only once, so the also block keeps it
        // the moment it appears instead of asking again.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(FamilyAddAdminActivity::class.java.name, next!!.component?.className)

        // The captured intent is replayed into a real page, so the page gets whatever extras the
        // provider put on it.
        val page = Robolectric.buildActivity(FamilyAddAdminActivity::class.java, next).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.mActFamilyAddAdminRv)
        // A single served member gives exactly one row, which is ticked below.
        waitFor { list.childCount == 1 }
        // The provider's 4L reaches the server as groupId=4 in the member-list query.
        assertTrue(CommunityTestServer.queries["/community/group_member_list.api"]!!.contains("groupId=4"))
        list.getChildAt(0).performClick()
        val add = page.findViewById<TextView>(R.id.mActFamilyAddAdminBottomBtn)
        // The button text ends with the ticked count, which is one after a single tap.
        assertTrue(add.text.endsWith(" 1"))
        add.performClick()
        val empty = page.findViewById<TextView>(R.id.mActFamilyAddAdminEmptyTv)
        // The test expects the set-admin success to take out the only candidate, so the list falls
        // back to its empty text.
        waitFor { empty.visibility == android.view.View.VISIBLE }
        assertEquals(0, list.adapter?.itemCount)
    }

    @Test
    fun underAFullListTheAddButtonIsOnScreenAndSendsTheTicked() {
        // Twenty members, ids 21 to 40, fill more than a screen, so the button's place can be
        // checked under a full list.
        serve((21..40).joinToString(",") { """{"userId":$it,"userName":"M$it"}""" })
        val intent = Intent(RuntimeEnvironment.getApplication(), FamilyAddAdminActivity::class.java).putExtra("family_id", 4L)
        // visible() attaches the window, so views get real sizes and window positions.
        val page = Robolectric.buildActivity(FamilyAddAdminActivity::class.java, intent).setup().visible().get()
        val list = page.findViewById<RecyclerView>(R.id.mActFamilyAddAdminRv)
        // A childCount above one shows that rows were laid out, not just that the adapter holds
        // twenty.
        waitFor { list.adapter?.itemCount == 20 && list.childCount > 1 }
        list.getChildAt(0).performClick()
        // Lets the layout pass that follows the tap run before the button is measured.
        shadowOf(Looper.getMainLooper()).idle()
        val add = page.findViewById<TextView>(R.id.mActFamilyAddAdminBottomBtn)
        val at = IntArray(2).also { add.getLocationInWindow(it) }
        // The button's bottom edge, its top in the window plus its height, must lie within the
        // decor view, so the button is not pushed off screen.
        assertTrue("add at ${at[1]}, height ${add.height}", add.height > 0 && at[1] + add.height <= page.window.decorView.height)
        add.performClick()
        // The set-admin call is checked only by its recorded path; its parameters are not checked.
        waitFor { CommunityTestServer.queries.containsKey("/community/group_set_admin.api") }
    }

    private fun serve(members: String) {
        CommunityTestServer.start()
        // members is spliced into the list array as it is, so it must be comma-joined JSON
        // objects.
        CommunityTestServer.answers["/community/group_member_list.api"] = """{"code":0,"data":{"hasMore":false,"list":[$members]}}"""
        CommunityTestServer.answers["/community/group_set_admin.api"] = """{"code":0,"data":{"status":1}}"""
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for at most ten seconds of wall time. Each round moves the main looper on by 50 ms
        // of virtual time, tests the condition, then sleeps 20 ms so work on other threads can
        // progress. On timeout, error throws IllegalStateException.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        error("timed out")
    }
}
