/*
 * Opens the create/manage page through the provider's leaveFamily, with a logged-in user and a
 * session cookie in place. It waits for the family name from the detail answer, then taps the
 * member row and checks the next page that starts. logOut runs after the test, so the user and
 * cookies do not carry into later tests.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.family.component.R
import com.kotlin.android.retrofit.cookie.CookieManager
import com.kotlin.android.router.RouterReset
import com.kotlin.android.user.UserManager
import community.family.provider.CommunityFamilyProvider
import debug.CommunityApp
import java.time.Duration
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The family provider opens the create/manage page for a family: in edit mode it loads the
 * family and, for its owner, shows its name; its member row opens the family's member management.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class FamilyCreateActivityTest {

    @Test
    fun theManagePageShowsTheFamilyItEdits() {
        CommunityTestServer.start()
        // The detail answer carries groupId 9 and the name Cats, which is the value waited for
        // below.
        CommunityTestServer.answers["/community/group_detail.api"] =
            """{"code":0,"data":{"groupId":9,"groupName":"Cats","groupDes":"All about cats","joinPermission":1,"userType":1}}"""
        // A user with id 7 is saved before the page loads; logOut undoes this.
        UserManager.instance.setUserAndSave(User(userId = 7L))
        // The cookie is set for the local host with a one-hour Max-Age, so it stays valid through
        // the test; logOut clears it.
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        // Only 9L is passed; the intent this starts is captured below.
        CommunityFamilyProvider().leaveFamily(9L)
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(FamilyCreateActivity::class.java.name, next!!.component?.className)

        val page = Robolectric.buildActivity(FamilyCreateActivity::class.java, next).setup().get()
        val name = page.findViewById<TextView>(R.id.mActFamilyCreateNameTv)
        waitFor { name.text.toString() == "Cats" }
        // Exact query match: groupId=9 and nothing else.
        assertEquals("groupId=9", CommunityTestServer.queries["/community/group_detail.api"])

        // its member row opens the member management of this family
        page.findViewById<android.view.View>(R.id.mActFamilyCreateMemberCl).performClick()
        // next is reused; the earlier intent has already been taken, so this picks up the one
        // started by the row tap.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(FamilyMemberManageActivity::class.java.name, next!!.component?.className)
        // The family id travels on as the family_id extra.
        assertEquals(9L, next!!.getLongExtra("family_id", 0L))
    }

    @After
    fun logOut() {
        // Runs even when the test fails, clearing the shared user state.
        UserManager.instance.logout()
        CookieManager.instance.clearCookies()
    }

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
