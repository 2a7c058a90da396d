/*
 * Covers the 种草 post flow against the local test server: feed item to detail page, banner images,
 * refused details at the repository level, and like and favourite requests. setUp gives default
 * answers for the feed and detail endpoints and resets the router. Individual tests override those
 * answers before anything loads them. UI tests build activities from captured or hand-made intents
 * and poll with waitFor until views fill. They then compare texts, query strings, the request log
 * and drawable resource ids. logOut clears both the user and the cookies that the like test
 * stores.
 */
package com.kotlin.android.community.post.component.item.ui.zhongcao

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.post.component.item.repository.ZhongcaoPostDetailRepository
import com.kotlin.android.community.post.component.R
import com.kotlin.android.community.ui.zhongcao.ZhongcaoCommunityFragment
import com.kotlin.android.retrofit.cookie.CookieManager
import com.kotlin.android.router.RouterReset
import com.kotlin.android.user.UserManager
import debug.CommunityApp
import java.time.Duration
import org.junit.Assert.assertEquals
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A 种草 feed item opens its post detail through the zhongcaoPost provider and route; the detail
 * page shows the post that a local server answers for that id, and a refused detail carries the
 * server's reason. A like and a favourite are sent to the server, and the detail shows the like
 * that the server answers for the user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class ZhongcaoPostDetailActivityTest {

    @Before
    fun setUp() {
        CommunityTestServer.start()
        // The feed answer has a single item with id 11, the same id as the detail answer, so a tap
        // on the only row leads to a detail this file can check.
        CommunityTestServer.answers["/community/get_community_posts.api"] = """{"code":200,"data":{"hasMore":false,
            "list":[{"id":11,"title":"Red scarf","likeCount":12,"author":{"id":7,"nickname":"Ann"}}]}}"""
        // publishedAt carries a time of day as well, but the date view is expected to show only
        // the day part.
        CommunityTestServer.answers["/community/get_community_post_detail.api"] = """{"code":200,"data":{"id":11,
            "title":"Red scarf","content":"Knitted by hand","likeCount":12,"commentCount":3,
            "publishedAt":"2026-12-01T10:00:00","author":{"id":7,"nickname":"Ann"}}}"""
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aFeedItemOpensItsDetailLoadedFromTheServer() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ZhongcaoCommunityFragment()
        // commitNow attaches the fragment synchronously, so requireView works straight after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(
            com.kotlin.android.community.R.id.recyclerView
        )
        // The list shows one row once the single-item feed answer is bound.
        waitFor { list.childCount == 1 }

        list.getChildAt(0).performClick()
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(ZhongcaoPostDetailActivity::class.java.name, next!!.component?.className)
        // The feed passes the item id as a long extra under the activity's own key; the default 0
        // would reveal a missing extra.
        assertEquals(11L, next!!.getLongExtra(ZhongcaoPostDetailActivity.EXTRA_POST_ID, 0L))

        val detail = Robolectric.buildActivity(ZhongcaoPostDetailActivity::class.java, next).setup().get()
        val title = detail.findViewById<TextView>(R.id.titleTv)
        waitFor { title.text.isNotEmpty() }
        // postId=11 shows that the detail load used the id from the intent.
        assertEquals("postId=11", CommunityTestServer.queries["/community/get_community_post_detail.api"])
        assertEquals("Red scarf", title.text.toString())
        assertEquals("Knitted by hand", detail.findViewById<TextView>(R.id.body_tv).text.toString())
        assertEquals("Ann", detail.findViewById<TextView>(R.id.author_name_tv).text.toString())
        assertEquals("2026-12-01", detail.findViewById<TextView>(R.id.dateTv).text.toString())
        // likeCount 12 is shown as plain text.
        assertEquals("12", detail.findViewById<TextView>(R.id.likeTv).text.toString())
    }

    @Test
    fun aPostWithImagesShowsThemAsBannerPages() {
        // The answer is overridden before the activity is built, so this two-image answer is the
        // one loaded.
        CommunityTestServer.answers["/community/get_community_post_detail.api"] = """{"code":200,"data":{"id":11,
            "title":"Red scarf","imageUrls":["http://127.0.0.1:1/a.jpg","http://127.0.0.1:1/b.jpg"]}}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), ZhongcaoPostDetailActivity::class.java)
            .putExtra(ZhongcaoPostDetailActivity.EXTRA_POST_ID, 11L)
        val detail = Robolectric.buildActivity(ZhongcaoPostDetailActivity::class.java, intent).setup().get()
        val pager = detail.findViewById<ViewPager2>(R.id.banner_pager)
        // Two URLs become two pager pages.
        waitFor { pager.adapter?.itemCount == 2 }
        // Passing false jumps straight to the second page with no scroll animation.
        pager.setCurrentItem(1, false)
        // The pager's first child is cast to RecyclerView, its inner list. The wait ends once that
        // list has laid out a page.
        waitFor { (pager.getChildAt(0) as RecyclerView).childCount > 0 }
        // The label shows the position plus one over the count: position 1 of 2 pages gives 2 / 2.
        assertEquals("2 / 2", detail.findViewById<TextView>(R.id.banner_index_tv).text.toString())
    }

    @Test
    fun aDetailTheServerRefusesEndsInItsReason() = runBlocking {
        val path = "/community/get_community_post_detail.api"
        // A code 200 envelope whose data has kind BUSINESS is expected to come back as an ERROR
        // result whose message is the data's detail.
        CommunityTestServer.answers[path] = """{"code":200,"data":{"kind":"BUSINESS","detail":"Post removed"}}"""
        assertEquals(ApiResult.Error(ApiResult.ErrorCode.ERROR, "Post removed"), ZhongcaoPostDetailRepository().loadDetail(12))
        // A code 500 with an empty msg is expected to fall back to the repository's fixed message.
        CommunityTestServer.answers[path] = """{"code":500,"msg":""}"""
        assertEquals(ApiResult.Error(ApiResult.ErrorCode.ERROR, "请求失败，请重试"), ZhongcaoPostDetailRepository().loadDetail(12))
    }

    @Test
    fun aLikeAndAFavouriteReachTheServerAndTheServersLikeShows() {
        UserManager.instance.setUserAndSave(User(userId = 7L))
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        // The feed item here is 21 and the detail is 22, so each request in the log can be
        // attributed by its objId.
        CommunityTestServer.answers["/community/get_community_posts.api"] = """{"code":200,"data":{"hasMore":false,
            "list":[{"id":21,"title":"Blue hat","likeCount":4,"author":{"id":7,"nickname":"Ann"}}]}}"""
        CommunityTestServer.answers["/community/get_community_post_detail.api"] = """{"code":200,"data":{"id":22,
            "title":"Green cup","likeCount":4,"favoriteCount":2}}"""
        // userPraised 1 is the server's like state for this user; the filled like icon checked
        // below has to come from this answer.
        CommunityTestServer.answers["/community/praise_state.api"] = """{"code":0,"data":{"userPraised":1}}"""
        CommunityTestServer.answers["/community/praise_up.api"] = """{"code":0,"data":{"bizCode":0}}"""
        CommunityTestServer.answers["/community/collection.api"] = """{"code":0,"data":{"bizCode":0}}"""
        // This is the live log, read again on every waitFor check.
        val requests = CommunityTestServer.requests

        // a like on a feed card
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ZhongcaoCommunityFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(com.kotlin.android.community.R.id.recyclerView)
        waitFor { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(com.kotlin.android.community.R.id.like_container).performClick()
        // The expected request is action=1 with objType=2 and the feed item's id, 21.
        waitFor { requests.contains("/community/praise_up.api?action=1&objType=2&objId=21") }

        // the detail of a post the server answers as liked, and a favourite on it
        val intent = Intent(RuntimeEnvironment.getApplication(), ZhongcaoPostDetailActivity::class.java)
            .putExtra(ZhongcaoPostDetailActivity.EXTRA_POST_ID, 22L)
        val detail = Robolectric.buildActivity(ZhongcaoPostDetailActivity::class.java, intent).setup().get()
        val title = detail.findViewById<TextView>(R.id.titleTv)
        waitFor { title.text.isNotEmpty() }
        // The detail asks for the like state using the same objType and its own id, 22.
        assertEquals("objType=2&objId=22", CommunityTestServer.queries["/community/praise_state.api"])
        // iconOf compares the resource id the drawable was created from, not its pixels.
        assertEquals(R.drawable.ic_zhongcao_detail_like_filled, iconOf(detail, R.id.like_iv))
        detail.findViewById<View>(R.id.favorite_btn).performClick()
        waitFor { requests.contains("/community/collection.api?action=1&objType=2&objId=22") }
        // After the collection answer with bizCode 0, the favourite icon is expected to show
        // filled.
        assertEquals(R.drawable.ic_zhongcao_detail_favorite_filled, iconOf(detail, R.id.favorite_iv))
    }

    /**
     * Runs after every test. It clears the cookie the like test saved, along with the user, so
     * neither carries into later tests.
     */
    @After
    fun logOut() {
        UserManager.instance.logout()
        CookieManager.instance.clearCookies()
    }

    /**
     * Reads Robolectric's record of the resource id the ImageView's current drawable was created
     * from.
     */
    private fun iconOf(activity: Activity, id: Int): Int =
        shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId

    /**
     * Gives the main looper 50 ms per round and sleeps 20 ms so server replies on other threads
     * can post back. Throws after ten seconds.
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
