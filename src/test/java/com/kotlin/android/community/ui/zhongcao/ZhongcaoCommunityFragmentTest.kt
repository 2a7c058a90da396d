package com.kotlin.android.community.ui.zhongcao

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.R
import debug.CommunityApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The 种草 tab in an activity: its page titles, and the first feed page that a local server
 * answered, requested with the recommend tab's sort.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class ZhongcaoCommunityFragmentTest {

    @Before
    fun setUp() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/get_community_posts.api"] =
            """{"code":200,"data":{"hasMore":false,"list":[
                {"id":11,"title":"Red scarf","likeCount":12,"author":{"id":7,"nickname":"Ann"}},
                {"id":12,"title":"Film poster","mediaType":"VIDEO","likeCount":0,"author":{"id":8,"nickname":"Bo"}}]}}"""
    }

    @Test
    fun theTabShowsItsTitlesAndTheFirstPageOfPosts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ZhongcaoCommunityFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)

        val end = System.currentTimeMillis() + 10_000
        while (list.adapter?.itemCount != 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(
            "tab=RECOMMEND&sort=SMART&page=1&pageSize=10",
            CommunityTestServer.queries["/community/get_community_posts.api"]
        )
        assertEquals(
            listOf("推荐", "周边", "影视"),
            listOf(R.id.tab_recommend_tv, R.id.tab_around_tv, R.id.tab_media_tv)
                .map { view.findViewById<TextView>(it).text.toString() }
        )
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(
            listOf("Red scarf", "Film poster"),
            rows.map { it.findViewById<TextView>(R.id.titleTv).text.toString() }
        )
        assertEquals(listOf("Ann", "Bo"), rows.map { it.findViewById<TextView>(R.id.nickname_tv).text.toString() })
        assertEquals(listOf("12", "0"), rows.map { it.findViewById<TextView>(R.id.like_count_tv).text.toString() })
    }
}
