/*
 * Checks the administrators page in two tests. One opens it through the provider's tree entry and
 * counts the two admins served. The other fills it with twenty admins, opens the manage sheet and
 * uses its second entry to enter removing mode. Both start CommunityTestServer and store the
 * admin-list answer before RouterReset.reinit and before any page is built. find walks the view
 * tree for a text match, and waitFor pumps the main looper until a check holds.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
 * The family provider's tree entry opens the administrators page, which lists the family's admins;
 * its manage sheet's remove entry starts choosing admins to remove.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class FamilyAdminActivityTest {

    @Test
    fun theFamilysAdminsAreListed() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/group_admin_list.api"] =
            """{"code":0,"data":{"list":[{"userId":31,"userName":"Ann"},{"userId":32,"userName":"Bo"}]}}"""
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CommunityFamilyProvider().openFamilyTree(host, 6L, 1)
        var next: Intent? = null
        // Kept the moment it appears, since each started intent is handed out only once.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(FamilyAdminActivity::class.java.name, next!!.component?.className)

        val page = Robolectric.buildActivity(FamilyAdminActivity::class.java, next).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.mActFamilyAdminRv)
        // Only the adapter count is checked here, so no layout is needed.
        waitFor { list.adapter?.itemCount == 2 }
        // The whole recorded query string must equal groupId=6, so no other parameter may be sent
        // along with it.
        assertEquals("groupId=6", CommunityTestServer.queries["/community/group_admin_list.api"])
    }

    @Test
    fun theManageSheetsRemoveEntryHasRoomAndStartsRemoving() {
        CommunityTestServer.start()
        // Admins 31 to 50 give twenty rows, more than fit on one screen.
        CommunityTestServer.answers["/community/group_admin_list.api"] =
            """{"code":0,"data":{"list":[""" + (31..50).joinToString(",") { """{"userId":$it,"userName":"A$it"}""" } + "]}}"
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), FamilyAdminActivity::class.java).putExtra("family_id", 6L)
        val page = Robolectric.buildActivity(FamilyAdminActivity::class.java, intent).setup().visible().get()
        waitFor { page.findViewById<RecyclerView>(R.id.mActFamilyAdminRv).adapter?.itemCount == 20 }
        // The manage button is found by the text of its string resource, searching down from the
        // decor view.
        find(page.window.decorView, page.getString(R.string.community_manage_btn))!!.performClick()
        // The sheet is looked up by this fragment tag; the cast throws if no fragment carries it.
        val sheet = page.supportFragmentManager.findFragmentByTag("tag_action_sheet_dialog_fragment") as DialogFragment
        // Waits for the sheet's own view to be laid out, so that its entries have widths.
        waitFor { sheet.requireView().width > 0 }
        // Child 1 of lLayout_content is taken as the remove entry; reordering the sheet's entries
        // would point this at another one.
        val remove = sheet.requireView().findViewById<ViewGroup>(R.id.lLayout_content).getChildAt(1)
        // A zero width would mean the entry gets no room in the sheet.
        assertTrue(remove.width > 0)
        remove.performClick()
        val button = page.findViewById<View>(R.id.mActFamilyAdminBottomBtn)
        // Checked right after the tap, before the looper runs again.
        assertEquals(View.VISIBLE, button.visibility)
        // under a full list of admins the remove button is still on screen
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        // The button's top in the window plus its height must not pass the decor view's height;
        // the message gives both numbers on failure.
        assertTrue("button at ${at[1]}, height ${button.height}", button.height > 0 && at[1] + button.height <= page.window.decorView.height)
    }

    /**
     * Searches depth first, trying children in index order, and returns the first TextView whose
     * whole text equals text, or null if there is none.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Runs the same ten-second loop as the other tests: 50 ms of virtual looper time per round, a
     * 20 ms real sleep, and an IllegalStateException on timeout.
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
