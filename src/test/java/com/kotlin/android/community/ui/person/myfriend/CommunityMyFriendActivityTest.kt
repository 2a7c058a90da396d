/*
 * Opens the friends page, through the router provider or a direct intent, and checks its fans tab.
 * That tab's fragment fetches the user's fan list from the test server into a RecyclerView. The
 * first test follows the route and checks the count shown in the head row. The second logs a user
 * in, taps follow, and checks that a refused follow surfaces the server's message and not the
 * success toast. The logged-in user and cookies live in shared singletons, so the second test
 * clears them in finally.
 */
package com.kotlin.android.community.ui.person.myfriend

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.community.router.CommunityRouterProvider
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.community.R
import com.kotlin.android.community.family.component.R as FamilyR
import com.kotlin.android.retrofit.cookie.CookieManager
import com.kotlin.android.router.RouterReset
import com.kotlin.android.user.UserManager
import debug.CommunityApp
import java.time.Duration
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The community provider opens a user's friends page on the fans tab for type 1; that tab asks the
 * fan list of the user and heads its first row with the total the server gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class CommunityMyFriendActivityTest {

    @Test
    fun theFansTypeOpensTheFansTabListingTheUsersFans() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/get_fan_list.api"] =
            """{"code":0,"data":{"count":12,"hasNext":false,"items":[{"userId":3,"nikeName":"Ann"},{"userId":4,"nikeName":"Bo"}]}}"""
        // The follow list gets its own answer with a different name, so a row from it could not
        // pass as a fan row.
        CommunityTestServer.answers["/community/get_follow_list.api"] =
            """{"code":0,"data":{"count":1,"hasNext":false,"items":[{"userId":5,"nikeName":"Cy"}]}}"""
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Type 1 is expected to open the pager on index 1, the fans tab.
        CommunityRouterProvider().startMyFriend(7L, 1L, null, host)
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(CommunityMyFriendActivity::class.java.name, next!!.component?.className)

        val page = Robolectric.buildActivity(CommunityMyFriendActivity::class.java, next).setup().get()
        assertEquals(1, page.findViewById<ViewPager>(R.id.viewPager).currentItem)
        // Each tab holds a CommunityAttendFragment, and the one with type 1 is the fans list.
        val fans = page.supportFragmentManager.fragments.filterIsInstance<CommunityAttendFragment>().first { it.type == 1L }
        val list = fans.requireView().findViewById<RecyclerView>(R.id.mCommunityAttendRv)
        // Waits for both fans in the adapter and at least one laid-out row, since the head row is
        // read next.
        waitFor { (list.adapter?.itemCount ?: 0) == 2 && list.childCount > 0 }
        assertTrue(CommunityTestServer.queries["/community/get_fan_list.api"]!!.contains("userId=7"))
        val head = list.getChildAt(0)
        assertEquals("Ann", head.findViewById<TextView>(R.id.tv_name).text.toString())
        // The total 12 comes from count, not from the two items, so a head text ending in 12 shows
        // that the server total is displayed.
        assertTrue(texts(head).any { it.endsWith("12") })
    }

    @Test
    fun aFollowTheServerRefusesShowsItsErrorAndNoSuccess() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/get_fan_list.api"] =
            """{"code":0,"data":{"count":1,"hasNext":false,"items":[{"userId":3,"nikeName":"Ann"}]}}"""
        // A non-zero code with a message is the refusal; msg is the text the toast must show.
        CommunityTestServer.answers["/community/follow_user.api"] = """{"code":-100,"msg":"Follow limit reached"}"""
        UserManager.instance.setUserAndSave(User(userId = 7L))
        // Logs user 7 in and stores a session cookie for the local server host, so the follow tap
        // runs as a logged-in user.
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        try {
            // The page is built from a direct intent with user_id 7 and type 1, skipping the
            // router.
            val intent = Intent(RuntimeEnvironment.getApplication(), CommunityMyFriendActivity::class.java)
                .putExtra("user_id", 7L).putExtra("type", 1L)
            val page = Robolectric.buildActivity(CommunityMyFriendActivity::class.java, intent).setup().get()
            val fans = page.supportFragmentManager.fragments.filterIsInstance<CommunityAttendFragment>().first { it.type == 1L }
            val list = fans.requireView().findViewById<RecyclerView>(R.id.mCommunityAttendRv)
            waitFor { list.childCount > 0 }

            // tv_attend is the follow control of the first fan row.
            list.getChildAt(0).findViewById<View>(R.id.tv_attend).performClick()
            waitFor { toasted("Follow limit reached") }
            assertTrue(CommunityTestServer.requests.any { it.startsWith("/community/follow_user.api") })
            // The success string must not have been toasted, so a refused follow is never reported
            // as done.
            assertFalse(toasted(page.getString(FamilyR.string.family_follow_success)))
        } finally {
            // Clearing these shared instances keeps the login and cookie from leaking into other
            // tests, even when an assertion above fails.
            UserManager.instance.logout()
            CookieManager.instance.clearCookies()
        }
    }

    /** A plain toast or a custom one whose view reads [text] was shown. */
    private fun toasted(text: String) = ShadowToast.showedToast(text) ||
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { (it.view as? TextView)?.text?.toString() == text }

    /**
     * Unlike isShown, this checks only the TextView's own visibility, so text inside a hidden
     * parent still counts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls for at most 10 s. Each round runs 50 ms of main-looper time, checks the condition and
     * sleeps 20 ms, with IllegalStateException on timeout.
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
