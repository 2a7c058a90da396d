/*
 * Opens member management through the provider with a served page of twenty members, finds the
 * members fragment inside the page, ticks the first member and removes it. The removal answer
 * reports status 1. The test then waits for the list to shrink from twenty to nineteen and for the
 * button text to return to plain str_remove.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ItemFamilyMemberBinding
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
 * The family provider opens member management on the members tab; a member ticked and removed
 * leaves the list once the server says the removal is done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class FamilyMemberManageActivityTest {

    @Test
    fun aTickedMemberIsRemovedOnceTheServerAgrees() {
        CommunityTestServer.start()
        // Ann and Bo plus M13 to M30 make twenty entries; each extra item starts with its own
        // comma, so the join uses no separator.
        CommunityTestServer.answers["/community/group_member_list.api"] =
            """{"code":0,"data":{"hasMore":false,"list":[{"userId":11,"userName":"Ann"},{"userId":12,"userName":"Bo"}""" +
                (13..30).joinToString("") { """,{"userId":$it,"userName":"M$it"}""" } + "]}}"
        CommunityTestServer.answers["/community/group_remove_member.api"] = """{"code":0,"data":{"status":1}}"""
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Only 9L is checked below, as groupId=9 in the member query.
        CommunityFamilyProvider().openFamilyDetail(host, 9L, 5)
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(FamilyMemberManageActivity::class.java.name, next!!.component?.className)

        val page = Robolectric.buildActivity(FamilyMemberManageActivity::class.java, next).setup().visible().get()
        // requireView throws while the view is null, so the wait needs both the fragment and its
        // view.
        waitFor { page.supportFragmentManager.fragments.any { it is FamilyMemberManageFragment && it.view != null } }
        val members = page.supportFragmentManager.fragments.filterIsInstance<FamilyMemberManageFragment>().first()
        val list = members.requireView().findViewById<RecyclerView>(R.id.mFragFamilyMemberManageRv)
        // A childCount above one shows that rows were laid out, not just counted.
        waitFor { list.adapter?.itemCount == 20 && list.childCount > 1 }
        assertTrue(CommunityTestServer.queries["/community/group_member_list.api"]!!.contains("groupId=9"))
        // Row 0 is Ann, the first member served.
        assertEquals("Ann", DataBindingUtil.getBinding<ItemFamilyMemberBinding>(list.getChildAt(0))!!.nicknameView.text.toString())

        list.getChildAt(0).performClick()
        val remove = members.requireView().findViewById<TextView>(R.id.mFragFamilyMemberManageRemoveTv)
        // One tap ticks one member, so the button text ends with a count of one.
        assertTrue(remove.text.endsWith(" 1"))
        // a full page of members leaves the remove button on screen
        val at = IntArray(2).also { remove.getLocationInWindow(it) }
        assertTrue("remove at ${at[1]}, height ${remove.height}", remove.height > 0 && at[1] + remove.height <= page.window.decorView.height)
        remove.performClick()
        // Nineteen rows means the ticked member is gone after the status 1 answer.
        waitFor { list.adapter?.itemCount == 19 }
        // With nothing ticked, the text loses its count and is str_remove again.
        assertEquals(remove.text.toString(), members.getString(R.string.str_remove))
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
