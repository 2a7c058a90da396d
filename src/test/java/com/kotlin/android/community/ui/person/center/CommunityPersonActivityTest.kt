/*
 * Tests the person page reached through CommunityRouterProvider.startPerson. Each test starts the
 * shared local server and gives the endpoint answers that shape the page. openPersonPage resets
 * the router, calls startPerson for user 7, captures the intent and builds CommunityPersonActivity
 * from it, and every later step polls with waitFor. The number of tabs follows the answered user
 * info, so tests wait for the pager's count before switching to a tab. The phone-screen tests run
 * at 360 by 640 dp and act like a finger. shown finds text that is fully on screen, touch sends a
 * down and an up to the window, and computeScroll advances running scrolls between looper steps.
 */
package com.kotlin.android.community.ui.person.center

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.community.router.CommunityRouterProvider
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.R
import com.kotlin.android.community.post.component.R as PostR
import com.kotlin.android.community.ui.person.myfriend.CommunityMyFriendActivity
import com.kotlin.android.review.component.item.ui.detail.ReviewDetailActivity
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.community.ui.person.center.photo.CreateAlbumDialogFragment
import com.kotlin.android.router.RouterReset
import com.kotlin.android.user.UserManager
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
 * The community provider opens a user's person page: it shows the user the server answers, and a
 * tap on the fans count opens that user's friends page on the fans tab; its family tab lists the
 * user's families, a tap opening one; for a user with e-commerce rights a funding tab lists their
 * funding goods, a tap opening the goods page; its photo tab, also when built by its factory, lists the user's albums, a tap opening one, and gives the owner a create-album entry; its content
 * tab shows a review's praise and comment counts, a tap opening the review. On a phone's screen the
 * header leaves the follow and fans counts, the tags, the tab strips and a post row in view, and a
 * touch on the row's title opens the post; a touch on an audio row's title opens the audio, on a film comment row's
 * title the review.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class CommunityPersonActivityTest {

    @Test
    fun thePersonPageShowsTheUserAndOpensTheirFans() {
        // There is no @Before here, so each test starts the server itself.
        CommunityTestServer.start()
        // The answer gives 12 fans, and the fans frame is found below by that text.
        CommunityTestServer.answers["/community/get_user_home_info.api"] =
            """{"code":0,"data":{"userId":7,"nikeName":"Ann","fansCount":12,"followCount":3,"contentCount":2,"articleCount":2}}"""
        val page = openPersonPage()
        val name = page.findViewById<TextView>(R.id.nickNameTv)
        waitFor { name.text.toString() == "Ann" }
        assertEquals("userId=7", CommunityTestServer.queries["/community/get_user_home_info.api"])
        // Four tabs for this answer; the funding test sees five once e-commerce rights are
        // answered.
        assertEquals(4, page.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).adapter?.count)

        // a tap on the fans count lands on the fans frame that holds it
        val header = page.findViewById<ViewGroup>(R.id.header)
        // single() needs the text 12 to appear exactly once in the header. The answer's other
        // counts, 3 and 2, keep that true.
        var target: View = ArrayList<View>().also { header.findViewsWithText(it, "12", View.FIND_VIEWS_WITH_TEXT) }.single()
        // Climbs from the text to the nearest ancestor with a click listener, stopping at the
        // header itself.
        while (!target.hasOnClickListeners() && target !== header) target = target.parent as View
        target.performClick()
        var friends: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { friends = it } != null }
        assertEquals(CommunityMyFriendActivity::class.java.name, friends!!.component?.className)
        assertEquals(7L, friends!!.getLongExtra("user_id", 0L))
        // The friends page gets the page's user id 7 and type 1; the -1 default would reveal a
        // missing extra.
        assertEquals(1L, friends!!.getLongExtra("type", -1L))
    }

    @Test
    fun theFamilyTabListsTheUsersFamiliesAndOpensOne() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/get_user_home_info.api"] =
            """{"code":0,"data":{"userId":7,"nikeName":"Ann","groupCount":1}}"""
        CommunityTestServer.answers["/community/get_family_list.api"] =
            """{"code":0,"data":{"managedGroupList":[{"groupId":31,"groupName":"Night Owls","groupPostsCount":4}],"joinedGroupHasMore":false}}"""
        val page = openPersonPage()
        // Four tabs and no funding tab; the family tab is the last one, at index 3.
        waitFor { page.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).adapter?.count == 4 }
        page.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 3
        var row: android.view.View? = null
        waitFor {
            // The row is looked up again each round because the tab's list fills only after its
            // own load.
            row = page.findViewById(R.id.familyRootView)
            row?.findViewById<TextView>(R.id.nameTv)?.text?.toString() == "Night Owls"
        }
        // groupPostsCount 4 is shown as "4 posts".
        assertEquals("4 posts", row!!.findViewById<TextView>(R.id.countTv).text.toString())
        assertEquals(true, CommunityTestServer.queries["/community/get_family_list.api"]!!.contains("userId=7"))

        row!!.performClick()
        var detail: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { detail = it } != null }
        assertEquals("com.kotlin.android.community.family.component.ui.details.FamilyDetailActivity", detail!!.component?.className)
        assertEquals(31L, detail!!.getLongExtra("family_id", 0L))
    }

    @Test
    fun theFundingTabListsTheUsersFundingAndOpensOne() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/get_user_home_info.api"] =
            """{"code":0,"data":{"userId":7,"nikeName":"Ann","ecommerceAuthType":"shop","crowdfundingCount":1}}"""
        CommunityTestServer.answers["/community/get_funding_goods.api"] =
            """{"code":0,"data":{"items":[{"id":"f1","name":"Moon Lamp","pageUrl":"/goods/f1","status":1,"reviewStatus":2,"crowdfundingNumber":5}],"hasNext":false}}"""
        val page = openPersonPage()
        val pager = page.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        waitFor { pager.adapter?.count == 5 }
        pager.currentItem = 4
        var row: android.view.View? = null
        waitFor {
            row = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mFundingRv)?.getChildAt(0)
            row?.findViewById<TextView>(R.id.mNameTv)?.text?.toString() == "Moon Lamp"
        }
        // crowdfundingNumber 5 fills the support text.
        assertEquals("Community person funding support: 5", row!!.findViewById<TextView>(R.id.mSupportTv).text.toString())
        assertEquals(true, CommunityTestServer.queries["/community/get_funding_goods.api"]!!.contains("userId=7"))

        // a tap on the cover lands on the first view above it that takes clicks: the card
        var target: android.view.View = row!!.findViewById(R.id.coverIv)
        // Walks up from the cover with no stop condition, so it needs some ancestor to hold a
        // listener. The assertion below requires that ancestor to be the card.
        while (!target.hasOnClickListeners()) target = target.parent as android.view.View
        assertEquals(R.id.cardView, target.id)
        target.performClick()
        var goods: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { goods = it } != null }
        assertEquals("com.kotlin.android.youzan.ui.YouzanActivity", goods!!.component?.className)
        // The item's pageUrl is passed on unchanged as youzan_url.
        assertEquals("/goods/f1", goods!!.getStringExtra("youzan_url"))
    }

    @Test
    fun thePhotoTabListsTheUsersAlbumsAndOpensOne() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/get_user_home_info.api"] =
            """{"code":0,"data":{"userId":7,"nikeName":"Ann","albumCount":2}}"""
        CommunityTestServer.answers["/community/get_album_list.api"] =
            """{"code":0,"data":{"items":[{"id":41},{"id":42}],"hasNext":false}}"""
        val page = openPersonPage()
        val pager = page.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        waitFor { pager.adapter?.count == 4 }
        // The photo tab sits at index 2.
        pager.currentItem = 2
        var ids: List<Long> = emptyList()
        waitFor {
            val adapter = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.m_community_photo_rv)?.adapter
            // Each binder is cast to PersonPhotoBinder, so a binder of any other type would throw
            // inside the wait.
            ids = (adapter as? com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter)?.getCurrentBinders()
                ?.map { (it as com.kotlin.android.community.ui.person.binder.PersonPhotoBinder).viewBean.id }.orEmpty()
            ids.isNotEmpty()
        }
        assertEquals(listOf(41L, 42L), ids)
        assertEquals(true, CommunityTestServer.queries["/community/get_album_list.api"]!!.contains("userId=7"))

        val list = page.findViewById<RecyclerView>(R.id.m_community_photo_rv)
        // The list is measured and laid out by hand so that it creates child rows that can be
        // clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).findViewById<View>(R.id.photoRootView).performClick()
        var album: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { album = it } != null }
        assertEquals("com.kotlin.android.ugc.detail.component.ui.album.UgcAlbumActivity", album!!.component?.className)
        // The first album, 41, is the one that opens.
        assertEquals(41L, album!!.getLongExtra("key_album_id", 0L))
    }

    @Test
    fun thePhotoTabsFactoryGivesATabThatListsTheUsersAlbums() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/get_album_list.api"] =
            """{"code":0,"data":{"items":[{"id":41}],"hasNext":false}}"""
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // newInstance is called on a fresh instance and returns the tab for user 7; the !! fails
        // if it returns null.
        val tab = com.kotlin.android.community.ui.person.center.photo.CommunityPersonPhotoFragment().newInstance(7L)!!
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        var ids: List<Long> = emptyList()
        waitFor {
            val adapter = host.findViewById<RecyclerView>(R.id.m_community_photo_rv)?.adapter
            ids = (adapter as? com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter)?.getCurrentBinders()
                ?.map { (it as com.kotlin.android.community.ui.person.binder.PersonPhotoBinder).viewBean.id }.orEmpty()
            ids.isNotEmpty()
        }
        assertEquals(listOf(41L), ids)
        // The user id given to the factory reaches the album query.
        assertEquals(true, CommunityTestServer.queries["/community/get_album_list.api"]!!.contains("userId=7"))
    }

    @Test
    fun theOwnersPhotoTabOpensTheCreateAlbumDialog() {
        CommunityTestServer.start()
        // User 7 is both the signed-in user and the page's user, so the viewer is the owner.
        UserManager.instance.setUserAndSave(User(userId = 7L))
        CommunityTestServer.answers["/community/get_user_home_info.api"] =
            """{"code":0,"data":{"userId":7,"nikeName":"Ann","albumCount":1}}"""
        CommunityTestServer.answers["/community/get_album_list.api"] =
            """{"code":0,"data":{"items":[{"id":41}],"hasNext":false}}"""
        try {
            val page = openPersonPage()
            val pager = page.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
            waitFor { pager.adapter?.count == 4 }
            pager.currentItem = 2
            var entry: View? = null
            waitFor {
                val list = page.findViewById<RecyclerView>(R.id.m_community_photo_rv)
                // Measure and layout are redone each round, so the create entry gets a size once
                // the list has bound.
                list?.measure(0, 0)
                list?.layout(0, 0, 1000, 2000)
                entry = list?.findViewById(R.id.photo_create_root_view)
                entry != null
            }
            // A positive height shows that the entry was actually laid out.
            assertTrue(entry!!.height > 0)
            entry!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Searches the activity's fragments and one level of their children for the photo tab,
            // because the dialog is looked up on that tab's child manager.
            val photoTab = page.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .first { it is com.kotlin.android.community.ui.person.center.photo.CommunityPersonPhotoFragment }
            assertTrue(photoTab.childFragmentManager.findFragmentByTag("tag_create_dialog_fragment") is CreateAlbumDialogFragment)
        } finally {
            // Logging out in finally keeps a failure from leaving user 7 signed in for later
            // tests.
            UserManager.instance.logout()
        }
    }

    @Test
    fun theContentTabShowsAReviewsCountsAndOpensIt() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/get_user_home_info.api"] =
            """{"code":0,"data":{"userId":7,"nikeName":"Ann","contentCount":1}}"""
        CommunityTestServer.answers["/community/get_content_list.api"] =
            """{"code":0,"data":{"items":[{"contentId":1,"type":3,"title":"Rain","interactive":{"praiseUpCount":5,"commentCount":2}}]}}"""
        val page = openPersonPage()
        // lists walks the whole window, and the one list holding exactly one item is taken as the
        // content list.
        waitFor { lists(page.window.decorView).any { it.adapter?.itemCount == 1 } }
        val list = lists(page.window.decorView).first { it.adapter?.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(
            page.getString(PostR.string.community_film_comment_count_des, "5", "2"),
            list.getChildAt(0).findViewById<TextView>(PostR.id.mCommunityPostCommentCountTv).text.toString()
        )
        // the post's frames hold its text and picture and show no label of their own
        assertEquals(0, ArrayList<View>().also { list.getChildAt(0).findViewsWithText(it, "Community post", View.FIND_VIEWS_WITH_TEXT) }.size)
        // A tap on the row root of this type 3 item is expected to open the review detail.
        list.getChildAt(0).findViewById<View>(PostR.id.mCommunityPostRoot).performClick()
        var review: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { review = it } != null }
        assertEquals(ReviewDetailActivity::class.java.name, review!!.component?.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun onAPhoneScreenTheHeaderLeavesTheCountsTagsTabsAndAPostRowInViewAndTheRowOpensItsPost() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/get_user_home_info.api"] =
            """{"code":0,"data":{"userId":7,"nikeName":"Ann","info":"Coffee","fansCount":128,"followCount":56,"contentCount":1,"postCount":1,"registDuration":"365"}}"""
        CommunityTestServer.answers["/community/get_content_list.api"] =
            """{"code":0,"data":{"items":[{"contentId":5,"type":2,"title":"Latte art","interactive":{"praiseUpCount":1}}]}}"""
        val page = openPersonPage()
        val screen = page.window.decorView
        // The post sub-tab label appearing in full on screen shows that the header has left room
        // for it.
        waitFor { shown(screen, page.getString(R.string.community_post, "1")) != null }
        for (words in listOf("128", "56", page.getString(R.string.button_tags), page.getString(R.string.community_content, "1"))) {
            assertTrue(words, shown(screen, words) != null)
        }
        // A real touch goes through the window rather than performClick, so any parent that
        // intercepts touches takes part.
        touch(shown(screen, page.getString(R.string.community_post, "1"))!!)
        var row: View? = null
        // the sub-tab's pager slides to the posts page as frames are drawn
        waitFor { computeScroll(screen); shown(screen, "Latte art")?.also { row = it } != null }
        touch(row!!)
        var post: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { post = it } != null }
        // This type 2 content is expected to open the post detail.
        assertEquals("com.kotlin.android.community.post.component.item.ui.detail.PostDetailActivity", post!!.component?.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aTouchOnAnAudioRowsTitleOpensTheAudio() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/get_user_home_info.api"] =
            """{"code":0,"data":{"userId":7,"nikeName":"Ann","contentCount":1,"audioCount":1,"showAudio":true}}"""
        CommunityTestServer.answers["/community/get_content_list.api"] =
            """{"code":0,"data":{"items":[{"contentId":6,"type":6,"title":"Night radio","interactive":{"praiseUpCount":1}}]}}"""
        val page = openPersonPage()
        val screen = page.window.decorView
        waitFor { shown(screen, page.getString(R.string.community_brodcast, "1")) != null }
        touch(shown(screen, page.getString(R.string.community_brodcast, "1"))!!)
        var audio: Intent? = null
        // as a user taps again while the pages still settle (a touch then only stops them)
        waitFor {
            computeScroll(screen)
            // Only a title whose full width is on screen gets touched, and the loop keeps touching
            // until a start is recorded.
            shown(screen, "Night radio")?.takeIf { whole(it) }?.let { touch(it) }
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { audio = it } != null
        }
        assertEquals("com.kotlin.android.ugc.detail.component.ui.mediadetail.UgcMediaDetailActivity", audio!!.component?.className)
        // Content id 6 is passed on as ugc_detail_content_id.
        assertEquals(6L, audio!!.getLongExtra("ugc_detail_content_id", 0))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aTouchOnAFilmCommentRowsTitleOpensTheReview() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/get_user_home_info.api"] =
            """{"code":0,"data":{"userId":7,"nikeName":"Ann","contentCount":1,"filmCommentCount":1}}"""
        // No sub-tab is touched here; the film comment row has to come into full view without one.
        CommunityTestServer.answers["/community/get_content_list.api"] =
            """{"code":0,"data":{"items":[{"contentId":8,"type":3,"title":"Rain review","interactive":{"praiseUpCount":1}}]}}"""
        val screen = openPersonPage().window.decorView
        var review: Intent? = null
        waitFor {
            computeScroll(screen)
            shown(screen, "Rain review")?.takeIf { whole(it) }?.let { touch(it) }
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { review = it } != null
        }
        assertEquals(ReviewDetailActivity::class.java.name, review!!.component?.className)
    }

    /** The text view showing [words] whose whole height stands on the screen. */
    private fun shown(view: View, words: String): View? {
        val at = android.graphics.Rect()
        // Hidden views and views with no visible part return null, which also skips all their
        // children.
        if (!view.isShown || !view.getGlobalVisibleRect(at)) return null
        // A matching text view that is clipped gives null, so the search moves on to its siblings.
        if (view is TextView && view.text.toString() == words) return view.takeIf { at.height() == it.height }
        // Depth first in child order; the first match wins.
        return (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { shown((view as ViewGroup).getChildAt(it), words) }
    }

    /**
     * Only width is compared, so a view pushed partly off screen sideways fails while vertical
     * clipping is not checked.
     */
    private fun whole(view: View) = android.graphics.Rect().let { view.getGlobalVisibleRect(it) && it.width() == view.width }

    /**
     * Calls computeScroll on every view in the tree, letting scrollers such as a pager's take
     * their next step without a drawn frame.
     */
    private fun computeScroll(view: View) {
        view.computeScroll()
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { computeScroll(group.getChildAt(it)) } }
    }

    /** A finger down and up on the middle of the view, handed to its window. */
    private fun touch(view: View) {
        // The visible rect is in window coordinates and its centre is used, so a partly hidden
        // view is touched within its visible part.
        val at = android.graphics.Rect().also { view.getGlobalVisibleRect(it) }
        // The down and the up share one timestamp: a tap with no duration.
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // Dispatched to the root, so the event travels down through every parent as a real
            // touch would.
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        // Idling runs the click and any navigation it posts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects RecyclerViews depth first without looking inside one, so lists nested in a list are
     * not returned.
     */
    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Resets the router, creates a host activity without keeping its reference, and only then asks
     * the provider to start the page.
     */
    private fun openPersonPage(): CommunityPersonActivity {
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Every test's answers carry userId 7, matching the user this call opens.
        CommunityRouterProvider().startPerson(7L)
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(CommunityPersonActivity::class.java.name, next!!.component?.className)
        // Asserting the class first means a wrong route fails here rather than inside
        // buildActivity.
        return Robolectric.buildActivity(CommunityPersonActivity::class.java, next).setup().get()
    }

    /**
     * Uses the same loop as the other files: 50 ms looper steps, 20 ms real sleeps and an error
     * after ten seconds. Conditions in this file may also act on each round, for example by
     * touching a view.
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
