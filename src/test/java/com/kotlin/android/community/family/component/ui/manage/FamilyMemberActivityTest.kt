/*
 * Walks from the family detail page to the member list and on to one member's page. Five answers
 * are stored before the detail page is built: detail, sections, admins with active members,
 * members, and follow. The list shows admin Ann first, then members Bo and Cy. Bo's follow button
 * must send a follow request with his id, and a tap on his row must start the person page with
 * that id.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ItemFamilyMemberBinding
import com.kotlin.android.community.family.component.databinding.LayoutFamilyDetailHeadBinding
import com.kotlin.android.community.family.component.ui.details.FamilyDetailActivity
import com.kotlin.android.community.ui.person.center.CommunityPersonActivity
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
 * The family page's member count opens the member list: its admins and active members, then the
 * family's members; a tap on a member opens that member's page, and its follow asks the back end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class FamilyMemberActivityTest {

    @Test
    fun theMemberCountOpensTheFamilysMembers() {
        CommunityTestServer.start()
        // The name Cats in the detail answer is the signal, below, that the page has loaded.
        CommunityTestServer.answers["/community/group_detail.api"] =
            """{"code":0,"data":{"groupId":9,"groupName":"Cats","groupPeopleCount":3,"groupJoinUserList":[{"userId":11}],"userType":5,"bizCode":1}}"""
        CommunityTestServer.answers["/community/group_section_list.api"] = """{"code":0,"data":{"sectionList":[]}}"""
        CommunityTestServer.answers["/community/group_admin_active_member_list.api"] =
            """{"code":0,"data":{"adminList":[{"userId":11,"userName":"Ann","userType":1}],"activeMemberList":[]}}"""
        CommunityTestServer.answers["/community/group_member_list.api"] =
            """{"code":0,"data":{"hasMore":false,"list":[{"userId":12,"userName":"Bo"},{"userId":13,"userName":"Cy"}]}}"""
        CommunityTestServer.answers["/community/follow_user.api"] = """{"code":0,"data":{"bizCode":0}}"""
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), FamilyDetailActivity::class.java)
            .putExtra(FamilyDetailActivity.EXTRA_FAMILY_ID, 9L)
        // visible() gives the head layout real views to click.
        val detail = Robolectric.buildActivity(FamilyDetailActivity::class.java, intent).setup().visible().get()
        waitFor { detail.findViewById<TextView>(R.id.nameTv).text.toString() == "Cats" }
        // The head is a data-binding layout, so its member count view is reached through the
        // binding found from nameTv.
        DataBindingUtil.findBinding<LayoutFamilyDetailHeadBinding>(detail.findViewById(R.id.nameTv))!!.memberNumberTv.performClick()
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(FamilyMemberActivity::class.java.name, next!!.component?.className)

        val page = Robolectric.buildActivity(FamilyMemberActivity::class.java, next).setup().visible().get()
        val list = page.findViewById<RecyclerView>(R.id.mActFamilyMemberRv)
        // Three rows: one admin from the admin list plus two members; a childCount of three shows
        // all of them are laid out.
        waitFor { list.adapter?.itemCount == 3 && list.childCount == 3 }
        // Exact match: groupId=9 alone.
        assertEquals("groupId=9", CommunityTestServer.queries["/community/group_admin_active_member_list.api"])
        // Row order is read from each child's binding, at indexes 0 to 2.
        val names = (0 until 3).map { DataBindingUtil.getBinding<ItemFamilyMemberBinding>(list.getChildAt(it))!!.nicknameView.text.toString() }
        assertEquals(listOf("Ann", "Bo", "Cy"), names)

        // Row 1 is Bo, userId 12.
        val bo = DataBindingUtil.getBinding<ItemFamilyMemberBinding>(list.getChildAt(1))!!
        bo.followView.performClick()
        // requests records each request with its query, so the follow call is found by its path
        // followed by a question mark.
        waitFor { CommunityTestServer.requests.any { it.startsWith("/community/follow_user.api?") } }
        // Bo's id must reach the follow request as userId=12.
        assertTrue(CommunityTestServer.requests.first { it.startsWith("/community/follow_user.api?") }.contains("userId=12"))
        // root is the whole row view; tapping it, unlike the follow button, opens the person page.
        bo.root.performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(CommunityPersonActivity::class.java.name, next!!.component?.className)
        // The person page must receive 12L as user_id.
        assertEquals(12L, next!!.getLongExtra("user_id", 0L))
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
