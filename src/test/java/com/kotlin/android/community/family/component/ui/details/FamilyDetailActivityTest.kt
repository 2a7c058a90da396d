/*
 * Opens FamilyDetailActivity through the family provider or a direct intent against the shared
 * CommunityTestServer. Each test starts the server fresh and sets the JSON for the detail, section
 * and post paths before the page is built. Pages are built visible, so they are attached to a
 * window and laid out. waitFor advances the main looper until a condition holds or fails after 10
 * s. The phone test runs at a 360×640 dp configuration and drives the scroll with synthetic touch
 * events.
 */
package com.kotlin.android.community.family.component.ui.details

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.LayoutFamilyDetailHeadBinding
import com.kotlin.android.community.post.component.databinding.ItemCommunityPostBinding
import com.kotlin.android.community.post.component.item.ui.detail.PostDetailActivity
import com.kotlin.android.mtime.ktx.queryCountOfGroup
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
 * The family provider opens a family's detail page: the head shows the family, its sections become
 * tabs after "all", the first tab lists the family's posts under their titles (a tap on one opens its page), and the family's
 * post count is kept as seen. On a phone's screen a finger's drag moves the head away: the posts get
 * the screen under the tabs and the first post shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class FamilyDetailActivityTest {

    @Test
    fun theDetailPageShowsTheFamilyItsSectionsAndPosts() {
        CommunityTestServer.start()
        // groupPostsCount 3 is the value queryCountOfGroup must return afterwards.
        CommunityTestServer.answers["/community/group_detail.api"] =
            """{"code":0,"data":{"groupId":9,"groupName":"Cats","groupPostsCount":3,"groupPeopleCount":2,"userType":5,"bizCode":1,"groupAuthority":1}}"""
        CommunityTestServer.answers["/community/group_section_list.api"] =
            """{"code":0,"data":{"sectionList":[{"sectionId":4,"name":"Talk"}]}}"""
        CommunityTestServer.answers["/community/group_post_released_v2.api"] =
            """{"code":0,"data":{"hasNext":false,"items":[{"contentId":1,"type":2,"title":"Hello"}]}}"""
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        // joinFamily is expected to start the detail page here; only the started intent is checked
        // before the page is built from it.
        CommunityFamilyProvider().joinFamily(9L)
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(FamilyDetailActivity::class.java.name, next!!.component?.className)

        // visible() attaches the activity's window, so views get laid out and report real
        // positions below.
        val page = Robolectric.buildActivity(FamilyDetailActivity::class.java, next).setup().visible().get()
        val pager = page.findViewById<ViewPager>(R.id.mViewPager)
        // Two pages are the "all" tab plus the one section, Talk.
        waitFor { pager.adapter?.count == 2 }
        assertEquals("Cats", page.findViewById<TextView>(R.id.nameTv).text.toString())
        assertEquals(3L, queryCountOfGroup(9L))
        assertEquals("Talk", pager.adapter!!.getPageTitle(1))

        var posts: RecyclerView? = null
        // The pager can hold more than one FamilyDetailFragment, so the wait picks the one whose
        // post list has received the single post.
        waitFor {
            posts = page.supportFragmentManager.fragments.filterIsInstance<FamilyDetailFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.mFamilyDetailPostRv) }
                .firstOrNull { it.adapter?.itemCount == 1 }
            posts != null
        }
        posts!!.measure(0, 0)
        // Lays the list out so its first row exists and has bounds.
        posts!!.layout(0, 0, 1000, 2000)
        val row = DataBindingUtil.getBinding<ItemCommunityPostBinding>(posts!!.getChildAt(0))!!
        assertEquals("Hello", row.titleTextView.text.toString())
        // the picture card holds the post's pictures, with no label of its own
        val stray = ArrayList<View>().also { row.root.findViewsWithText(it, "Community post img card", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(0, stray.size)
        // a tap on the post (its title lies on the row) opens the post's page with its id
        row.root.performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(PostDetailActivity::class.java.name, next!!.component?.className)
        // The post page gets the post's contentId under ugc_detail_content_id; 0 is the fallback
        // when the extra is missing.
        assertEquals(1L, next!!.getLongExtra("ugc_detail_content_id", 0L))

        // the publish button stays on screen over the pager, and its tap asks a visitor to log in first
        val publish = page.findViewById<View>(R.id.mFamilyDetailPublishBtnIv)
        val at = IntArray(2).also { publish.getLocationInWindow(it) }
        // The button must have a height and its bottom edge must lie within the decor view.
        assertTrue("publish at ${at[1]}, height ${publish.height}", publish.height > 0 && at[1] + publish.height <= page.window.decorView.height)
        publish.performClick()
        // Any started activity satisfies the wait; which one it is goes unchecked here.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null }
    }

    @Test
    fun aFamilyWithoutListedMembersHidesItsMemberRowWithItsCount() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/group_detail.api"] =
            """{"code":0,"data":{"groupId":9,"groupName":"Cats","groupPeopleCount":2,"groupJoinUserList":[],"userType":5,"bizCode":1}}"""
        CommunityTestServer.answers["/community/group_section_list.api"] = """{"code":0,"data":{"sectionList":[]}}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), FamilyDetailActivity::class.java)
            .putExtra(FamilyDetailActivity.EXTRA_FAMILY_ID, 9L)
        val page = Robolectric.buildActivity(FamilyDetailActivity::class.java, intent).setup().visible().get()
        waitFor { page.findViewById<TextView>(R.id.nameTv).text.toString() == "Cats" }
        // findBinding walks up from the name view to the root of the head's binding, so the count
        // view is read from the same head.
        val count = DataBindingUtil.findBinding<LayoutFamilyDetailHeadBinding>(page.findViewById(R.id.nameTv))!!.memberNumberTv
        // The count text is still filled in as "2" for Cats even though the row is hidden.
        assertEquals(page.getString(R.string.community_detail_member_number, "2", "Cats"), count.text.toString())
        // isShown is false when the view or any of its parents is not visible.
        assertEquals(false, count.isShown)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun onAPhonesScreenTheHeadMovesAwayAndTheFamilysPostsShow() {
        CommunityTestServer.start()
        // A description, a creator and a member fill the head out.
        CommunityTestServer.answers["/community/group_detail.api"] =
            """{"code":0,"data":{"groupId":9,"groupName":"Cats","groupDes":"Cats and dogs","groupPostsCount":1,"groupPeopleCount":2,"userType":5,
            "bizCode":1,"groupAuthority":1,"groupCreateUser":{"userId":1,"userName":"Ann"},"groupJoinUserList":[{"userId":2,"userName":"Bo"}]}}"""
        CommunityTestServer.answers["/community/group_section_list.api"] =
            """{"code":0,"data":{"sectionList":[{"sectionId":4,"name":"Talk"},{"sectionId":5,"name":"Photos"}]}}"""
        CommunityTestServer.answers["/community/group_post_released_v2.api"] =
            """{"code":0,"data":{"hasNext":false,"items":[{"contentId":1,"type":2,"title":"Hello"}]}}"""
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), FamilyDetailActivity::class.java)
            .putExtra(FamilyDetailActivity.EXTRA_FAMILY_ID, 9L)
        val page = Robolectric.buildActivity(FamilyDetailActivity::class.java, intent).setup().visible().get()
        var posts: RecyclerView? = null
        waitFor {
            posts = page.supportFragmentManager.fragments.filterIsInstance<FamilyDetailFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.mFamilyDetailPostRv) }
                .firstOrNull { it.adapter?.itemCount == 1 }
            posts != null
        }
        // a finger drags the head up: the posts get the screen under the tabs, the first post shows
        val window = page.window.decorView
        val pager = page.findViewById<ViewPager>(R.id.mViewPager)
        val shown = Rect()
        // Up to three drags, stopping as soon as the pager shows at least half the window height.
        for (i in 0 until 3) {
            if (pager.getGlobalVisibleRect(shown) && shown.height() >= window.height / 2) break
            // Drags from three quarters down the window up by half its height; for a
            // 640-pixel-high window the finger goes from 480 to 160.
            drag(window, window.width / 2f, window.height * 3 / 4f, window.height / 2f)
        }
        assertTrue("posts at $shown", pager.getGlobalVisibleRect(shown) && shown.height() >= window.height / 2)
        // The first post row must also be at least partly on screen.
        assertTrue(posts!!.childCount > 0 && posts!!.getChildAt(0).getGlobalVisibleRect(shown))
    }

    /** A finger put down at (x, y) on the window that moves dy up, slowly, and lifts. */
    private fun drag(window: View, x: Float, y: Float, dy: Float) {
        // Every event of one gesture shares this down time.
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Ten moves of a tenth of dy each, with 30 ms of looper time between them, so the finger
        // travels slowly.
        for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y - dy * i / 10, 0))
        }
        // A pause at the end point before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y - dy, 0))
        // A second of looper time lets any scrolling started by the gesture settle before the test
        // measures.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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
