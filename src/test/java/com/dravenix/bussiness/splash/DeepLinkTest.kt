package com.dravenix.bussiness.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dravenix.bussiness.main.MainTabActivity
import com.dravenix.start.StartDriver
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.family.component.ui.details.FamilyDetailActivity
import com.kotlin.android.community.ui.person.center.CommunityPersonActivity
import com.kotlin.android.live.component.ui.detail.LiveDetailActivity
import com.kotlin.android.router.RouterReset
import com.dravenix.bussiness.ticket.movie.details.MovieDetailsActivity
import java.net.URLEncoder
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A deep link handed to RouterActivity goes through the splash to the main screen, which then opens
 * the link's page once (movie, family, user, live: each shows what its back end answers), also when
 * the app is already running; a malformed link, and the next start without a link, stay on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private fun link(json: String): Intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("mtime://open?applinkData=" + URLEncoder.encode(URLEncoder.encode(json, "UTF-8"), "UTF-8"))
    ).setClass(RuntimeEnvironment.getApplication(), RouterActivity::class.java)

    private val pages = mutableListOf<ActivityController<out Activity>>()

    /** The page the main screen opens after the start (through RouterActivity when [link] is given). */
    private fun startWith(link: Intent?): Activity? {
        StartDriver.reset()
        val first = if (link == null) StartDriver.launcher() else StartDriver.next(StartDriver.launch(link))
        val opened = opened(StartDriver.toMain(first)) ?: return null
        val page = Class.forName(opened.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(page, opened).also { pages += it }.setup().visible().get()
    }

    /** The page [from] starts: the router's interceptors run off the main thread first; null when none comes. */
    private fun opened(from: Activity): Intent? {
        val end = System.currentTimeMillis() + 3_000
        var started = shadowOf(from).nextStartedActivity
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(from).nextStartedActivity
        }
        return started
    }

    /** The pages end with the test, so that no later test's page of their kind (a live page posts its status to all) reaches them. */
    @After
    fun closePages() = pages.forEach { it.pause().stop().destroy() }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(true, done())
    }

    private fun text(page: Activity, id: Int) = page.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun eachLinkOpensItsPageOnceWithItsData() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/movie/detail.api"] = """{"code":0,"data":{"basic":{"movieId":262,"name":"星际穿越"}}}"""
        CommunityTestServer.answers["/community/group_detail.api"] = """{"code":0,"data":{"groupId":9,"groupName":"Cats","bizCode":1}}"""
        CommunityTestServer.answers["/community/group_section_list.api"] = """{"code":0,"data":{"sectionList":[]}}"""
        CommunityTestServer.answers["/community/get_user_home_info.api"] = """{"code":0,"data":{"userId":7,"nikeName":"Ann"}}"""
        CommunityTestServer.answers["/live/detail.api"] =
            """{"code":0,"data":{"liveId":77,"title":"首映礼直播","liveStatus":1,"startTime":1700000000}}"""
        RouterReset.reinit(RuntimeEnvironment.getApplication())

        val movie = startWith(link("""{"pageType":"movieDetail","movieId":262}"""))
        assertEquals(MovieDetailsActivity::class.java, movie!!.javaClass)
        waitFor { text(movie, com.dravenix.R.id.activity_movie_details_head_name_tv) == "星际穿越" }

        // a link reaching the running app: the splash covers the main screen, then brings it back
        val running = Robolectric.buildActivity(MainTabActivity::class.java).setup().pause().stop()
        val splash = StartDriver.next(StartDriver.launch(link("""{"pageType":"groupDetails","groupID":9}""")))
        StartDriver.waitSplash()
        running.newIntent(shadowOf(splash).nextStartedActivity).restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val family = StartDriver.launch(opened(running.get())!!)
        assertEquals(FamilyDetailActivity::class.java, family!!.javaClass)
        waitFor { text(family, com.kotlin.android.community.family.component.R.id.nameTv) == "Cats" }

        val person = startWith(link("""{"pageType":"userProfile","userId":7}"""))
        assertEquals(CommunityPersonActivity::class.java, person!!.javaClass)
        waitFor { text(person, com.kotlin.android.community.R.id.nickNameTv) == "Ann" }

        val live = startWith(link("""{"pageType":"liveDetail","liveId":77}"""))
        assertEquals(LiveDetailActivity::class.java, live!!.javaClass)
        val pager = live.findViewById<ViewPager>(com.kotlin.android.live.component.R.id.livingVP)
        waitFor { (pager.adapter?.count ?: 0) > 1 }
        pager.currentItem = 1
        waitFor { text(live, com.kotlin.android.live.component.R.id.mFragLiveDetailIntroTitleTv) == "首映礼直播" }

        // a malformed link, and then a start without a link, end on the main screen
        assertNull(startWith(link("{pageType")))
        assertNull(startWith(null))
    }
}
