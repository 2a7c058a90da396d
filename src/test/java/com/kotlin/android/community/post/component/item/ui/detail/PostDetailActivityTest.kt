/*
 * Exercises the post detail screen reached through the ugc provider, with all content answered by
 * the shared local test server. setUp registers the content answer and resets the router before
 * each test. Each test calls launchDetail, captures the started intent and builds
 * PostDetailActivity from it by hand. The title and movie are checked through the
 * MultiTypeAdapter's binders rather than through views. Title-bar controls are found by id or by
 * content description, and signOut clears any user a test stored so that later tests start signed
 * out.
 */
package com.kotlin.android.community.post.component.item.ui.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.post.component.R
import com.kotlin.android.retrofit.cookie.CookieManager
import com.kotlin.android.router.RouterReset
import com.kotlin.android.share.ui.ShareFragment
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView
import com.kotlin.android.user.UserManager
import com.kotlin.android.ugc.detail.component.binder.MovieBinder
import com.kotlin.android.ugc.detail.component.binder.UgcTitleBinder
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.ServiceLocator

/**
 * A family post (content type 2) opened the way a post card opens it (ugc provider's launchDetail):
 * the post provider starts the post detail screen, which shows the post's title and movie card
 * from the content the local server answers; the follow button of its title bar, beside the author's
 * name, follows the author and hides once the server agrees; its share icon, found by its word,
 * opens the share sheet.
 */
@RunWith(RobolectricTestRunner::class)
class PostDetailActivityTest {

    @Before
    fun setUp() {
        // the shared server: the community API service keeps the base URL it is first built with
        CommunityTestServer.start()
        // One answer serves all three tests: contentId 88, type 2, a movie named Lantern and an
        // author with userId 9 named Bo. The follow test depends on that author id.
        CommunityTestServer.answers["/community/content.api"] =
            """{"code":0,"data":{"contentId":88,"type":2,"title":"Night Walk","body":"<p>x</p>",""" +
                """"fcMovie":{"id":4,"name":"Lantern"},"createUser":{"userId":9,"nikeName":"Bo"}}}"""
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aPostOpensThroughTheProvidersAndShowsItsTitleAndMovie() {
        // The arguments are positional. 88 and 2 match the content id and type in the answer, and
        // the request check below looks for both.
        ServiceLocator.get(IUgcProvider::class.java)!!.launchDetail(88, 2, 0, false)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertEquals(PostDetailActivity::class.java.name, intent!!.component?.className)

        val activity = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.articleRv)
        // The wait is on the movie binder because it only exists after the content has loaded.
        // Before that the adapter may be absent, and binders then returns an empty list.
        waitFor { binders(list).any { it is MovieBinder } }

        val binders = binders(list)
        // single() requires exactly one title binder, so a duplicated title row would also fail
        // here.
        assertEquals("Night Walk", binders.filterIsInstance<UgcTitleBinder>().single().titleBean.title)
        assertEquals("Lantern", binders.filterIsInstance<MovieBinder>().single().movieBean.movieName)
        // The request log is used as the assertion message, so a mismatch prints every path that
        // was hit.
        assertTrue(CommunityTestServer.requests.toString(), CommunityTestServer.requests.any { it.startsWith("/community/content.api") && it.contains("type=2") && it.contains("88") })
    }

    @Test
    fun theTitleBarFollowsThePostsAuthor() {
        // Sets up a signed-in viewer, user 7, with a session cookie for the local host. User 7
        // differs from the author 9, so the follow targets someone else.
        UserManager.instance.setUserAndSave(User(userId = 7L))
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        CommunityTestServer.answers["/community/follow_user.api"] = """{"code":0,"data":{"bizCode":0}}"""
        ServiceLocator.get(IUgcProvider::class.java)!!.launchDetail(88, 2, 0, false)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        // visible() attaches the window. Without it isShown stays false for every view, and the
        // bar checks below could never pass.
        val activity = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().visible().get()
        // the page shows one of its two title bars (the album one over pictures)
        val bars = listOf(com.dravenix.R.id.titleView, com.dravenix.R.id.barTitleView).map { activity.findViewById<UgcTitleView>(it) }
        // This is a lambda rather than a value because which bar is shown is only known once
        // content loads, so the name view is looked up again on each check.
        val name = { bars.single { it.isShown }.findViewById<android.widget.TextView>(com.kotlin.android.ugc.detail.component.R.id.userNameTv) }
        waitFor { bars.count { it.isShown } == 1 && name().text.toString() == "Bo" }
        assertEquals("Bo", name().text.toString())
        val bar = bars.single { it.isShown }

        val follow = bar.findViewById<View>(com.kotlin.android.ugc.detail.component.R.id.attentionFL)
        assertTrue(follow.isShown)
        // The button is expected to hide only after the follow answer with bizCode 0 comes back.
        follow.performClick()
        waitFor { !follow.isShown }
        // The exact path and query are checked: action=1 and the author's userId 9.
        assertTrue(CommunityTestServer.requests.toString(), CommunityTestServer.requests.contains("/community/follow_user.api?action=1&userId=9"))
        assertEquals(false, follow.isShown)
    }

    @Test
    fun theTitleBarsShareIconIsFoundByItsWordAndOpensTheShareSheet() {
        ServiceLocator.get(IUgcProvider::class.java)!!.launchDetail(88, 2, 0, false)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        val activity = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().visible().get()
        val bars = listOf(com.dravenix.R.id.titleView, com.dravenix.R.id.barTitleView).map { activity.findViewById<UgcTitleView>(it) }
        waitFor { bars.count { it.isShown } == 1 }

        val share = ArrayList<View>()
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION matches the icon by its description, not its id.
        // single() then requires exactly one match inside the shown bar.
        bars.single { it.isShown }.findViewsWithText(share, "分享", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        share.single().performClick()
        // Idling runs the pending fragment transaction so the share sheet can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(ShareFragment.TAG) is ShareFragment)
    }

    @After
    fun signOut() = UserManager.instance.logout()

    /**
     * An adapter that is not yet set, or is of another type, gives an empty list instead of
     * throwing.
     */
    private fun binders(list: RecyclerView) =
        (list.adapter as? MultiTypeAdapter)?.getCurrentBinders() ?: emptyList()

    /**
     * Uses the same polling with 20 ms looper steps. On timeout it returns without error, leaving
     * the assertion that follows to report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
