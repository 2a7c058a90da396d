/*
 * Each test answers the live, comment and news endpoints it needs with fixed JSON from a loopback
 * HttpServer. It points AppConfig and RetrofitClient at that server, reinitialises the router and
 * builds LiveDetailActivity from the Intent the app starts. openLive bundles those steps and
 * starts the server, so tests register their extra endpoints before calling it. waitFor pumps the
 * main looper in short timed steps until a condition holds or ten seconds pass. Pages that are
 * opened are collected in pages and destroyed by closePages, while tearDown stops the server and
 * clears the signed-in user and cookie.
 */
package com.kotlin.android.live.component.ui.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.app.router.provider.live.ILiveProvider
import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.comment.component.binder.CommentBinder
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.live.component.R
import com.kotlin.android.share.SharePlatform
import com.kotlin.android.share.ui.ShareFragment
import com.kotlin.android.retrofit.cookie.CookieManager
import com.kotlin.android.router.RouterReset
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import router.ServiceLocator

/**
 * The room-id entrance opens the live detail screen for that id; the detail tab shows the title
 * and start time the server answered for it; the share icon's poster option opens that live's poster.
 */
@RunWith(RobolectricTestRunner::class)
class LiveDetailActivityTest {

    /**
     * Created with the test instance; JUnit 4 makes a new instance per test, so each test gets its
     * own server and port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        server.stop(0)
        UserManager.instance.logout()
        // the signed-in user and its session cookie must not outlive this test in the JVM
        CookieManager.instance.clearCookies()
    }

    /**
     * Serves the same body for every request to path, whatever its query or body, which suits
     * endpoints whose requests are not checked.
     */
    private fun answer(path: String, json: String) = server.createContext(path) { exchange ->
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /**
     * idleFor advances the paused looper clock by 100 ms per turn, so delayed posts run too, not
     * just those already due; on timeout it returns quietly and the following assertions report
     * the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun entranceOpensTheDetailOfThatLive() {
        val queries = mutableListOf<String>()
        // Records each detail request's query so the test can check that the id typed at the
        // entrance reached the server.
        server.createContext("/live/detail.api") { exchange ->
            queries.add(exchange.requestURI.query ?: "")
            // startTime is in seconds, which is why the screen shows a start time at all.
            val body = ("""{"code":0,"data":{"liveId":77,"title":"首映礼直播","liveStatus":1,""" +
                """"startTime":1700000000,"ticketStatus":0,"movieIsShow":0}}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterReset.reinit(RuntimeEnvironment.getApplication())

        // completion fills in the route's destination class, which the explicit Intent below
        // needs; without it destination would be unset.
        val entrancePostcard = ARouter.getInstance().build("/live/LiveTestEntranceActivity")
        LogisticsCenter.completion(entrancePostcard)
        val entrance = Robolectric.buildActivity(LiveTestEntranceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), entrancePostcard.destination)).setup().get()
        entrance.findViewById<AppCompatEditText>(R.id.liveIdET).setText("77")
        entrance.findViewById<AppCompatButton>(R.id.enterBtn).performClick()
        var started: Intent? = null
        // nextStartedActivity hands each started Intent over once, so it is kept in started as
        // soon as it appears.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertNotNull(started)
        assertEquals(LiveDetailActivity::class.java.name, started!!.component?.className)

        // Kept in pages so closePages destroys it after the test.
        val activity = Robolectric.buildActivity(LiveDetailActivity::class.java, started).also { pages += it }.setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.livingVP)
        waitFor { (pager.adapter?.count ?: 0) > 0 }
        // Page 1 of the two holds the detail tab, hence currentItem = 1 before reading its title.
        assertEquals(2, pager.adapter?.count)
        pager.currentItem = 1
        waitFor { activity.findViewById<TextView>(R.id.mFragLiveDetailIntroTitleTv)?.text?.toString() == "首映礼直播" }

        // The recorded queries are the failure message, showing what was asked if liveId=77 is
        // missing.
        assertTrue(queries.toString(), queries.isNotEmpty() && queries[0].contains("liveId=77"))
        assertEquals("首映礼直播", activity.findViewById<TextView>(R.id.mFragLiveDetailIntroTitleTv).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.mFragLiveDetailStartTimeTv).text.isNotEmpty())
    }

    @Test
    fun aCommentSentFromTheCommentTabIsListedFirst() {
        // The list holds only comment 7, and saving answers with commentId 555, so the expected
        // order after sending is 555 then 7.
        answer("/community/comment_list.api", """{"code":0,"data":{"totalCount":1,"items":[{"commentId":7,"bodyWords":"早到了"}]}}""")
        answer("/community/save_comment.api", """{"code":0,"data":{"bizCode":0,"commentId":555}}""")
        UserManager.instance.setUserAndSave(User(userId = 7L))
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        val activity = openLive("""{"liveId":77,"title":"首映礼直播","liveStatus":1}""")
        // Looks the list up on every call, since it may not exist or have an adapter yet; null
        // until then, and the cast to CommentBinder throws if any other binder appears.
        val ids = { (activity.findViewById<RecyclerView>(R.id.mLiveDetailCommentRv)?.adapter as? MultiTypeAdapter)
            ?.getCurrentBinders()?.map { (it as CommentBinder).bean.commentId } }
        waitFor { ids() == listOf(7L) }

        val bar = activity.findViewById<PublishCommentView>(R.id.publishCommentView)
        bar.editTextView.performClick()
        bar.editTextView.setText("开场了")
        // Depth-first search for the first BarButtonItem of type SEND inside the bar; null if
        // none, which makes the !! below throw.
        fun send(v: View): View? = if (v is BarButtonItem && v.type == BarButtonItem.Type.SEND) v
            else (v as? ViewGroup)?.children?.firstNotNullOfOrNull { send(it) }
        send(bar)!!.performClick()
        // The sent comment must be placed at the head of the list, before the one already loaded.
        waitFor { ids() == listOf(555L, 7L) }

        assertEquals(listOf(555L, 7L), ids())
        assertEquals("开场了", ((activity.findViewById<RecyclerView>(R.id.mLiveDetailCommentRv).adapter as MultiTypeAdapter)
            .getCurrentBinders()[0] as CommentBinder).bean.content)
    }

    @Test
    fun twoQuickTapsOnSendSendTheCommentOnce() {
        answer("/community/comment_list.api", """{"code":0,"data":{"totalCount":1,"items":[{"commentId":7,"bodyWords":"早到了"}]}}""")
        val saves = mutableListOf<String>()
        // Counts save requests, so a second send reaching the server would show up as a second
        // entry.
        server.createContext("/community/save_comment.api") { exchange ->
            saves.add(exchange.requestURI.query ?: "")
            val body = """{"code":0,"data":{"bizCode":0,"commentId":555}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        UserManager.instance.setUserAndSave(User(userId = 7L))
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        val activity = openLive("""{"liveId":77,"title":"首映礼直播","liveStatus":1}""")
        val ids = { (activity.findViewById<RecyclerView>(R.id.mLiveDetailCommentRv)?.adapter as? MultiTypeAdapter)
            ?.getCurrentBinders()?.map { (it as CommentBinder).bean.commentId } }
        waitFor { ids() == listOf(7L) }

        val bar = activity.findViewById<PublishCommentView>(R.id.publishCommentView)
        bar.editTextView.performClick()
        bar.editTextView.setText("开场了")
        fun send(v: View): View? = if (v is BarButtonItem && v.type == BarButtonItem.Type.SEND) v
            else (v as? ViewGroup)?.children?.firstNotNullOfOrNull { send(it) }
        // Both clicks run back to back on the main thread without idling, so the second comes
        // before the first save has been answered.
        send(bar)!!.performClick()
        send(bar)!!.performClick()
        waitFor { ids()?.firstOrNull() == 555L }

        // Exactly one save request and the new comment listed only once.
        assertEquals(1, saves.size)
        assertEquals(listOf(555L, 7L), ids())
    }

    /**
     * Serves detail as the data of /live/detail.api, starts the server, rewires config, client and
     * router, then asks the live provider for replay 77. The Activity it returns is built from the
     * Intent that call starts and is made visible, so its views get real sizes.
     */
    private fun openLive(detail: String): LiveDetailActivity {
        answer("/live/detail.api", """{"code":0,"data":$detail}""")
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        // The provider is resolved only after the router reinit; !! fails the test if none is
        // registered.
        ServiceLocator.get(ILiveProvider::class.java)!!.startLiveReplay(77L)
        var started: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        return Robolectric.buildActivity(LiveDetailActivity::class.java, started).also { pages += it }.setup().visible().get()
    }

    private val pages = mutableListOf<ActivityController<LiveDetailActivity>>()

    /** Each live page ends with its test, so that no later test's live page (it posts its status to all) reaches it. */
    @After
    fun closePages() = pages.forEach { it.pause().stop().destroy() }

    /**
     * Reads the movie_id extra, or 0 if it is absent; the !! throws if no activity starts before
     * the deadline.
     */
    private fun startedMovieId(): Long {
        var movie: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { movie = it } != null }
        return movie!!.getLongExtra("movie_id", 0L)
    }

    @Test
    fun aLiveWithTicketsShowsItsTicketButtonOnScreenAndItOpensTheMovie() {
        val activity = openLive("""{"liveId":77,"title":"首映礼直播","liveStatus":1,"ticketStatus":1,"movie":{"movieId":12}}""")
        val ticket = activity.findViewById<View>(R.id.ticketBtn)
        // Waits until the button is both wired and laid out, since either may come after the
        // detail answer.
        waitFor { ticket.hasOnClickListeners() && ticket.height > 0 }

        val place = IntArray(2).also { ticket.getLocationInWindow(it) }
        // The button's bottom edge must lie within the window, e.g. a top at 1700 with height 120
        // needs a decor height of at least 1820.
        assertTrue("ticket at ${place[1]}, height ${ticket.height}", ticket.height > 0 && place[1] + ticket.height <= activity.window.decorView.height)
        ticket.performClick()
        assertEquals(12L, startedMovieId())
    }

    @Test
    fun aTapOnTheMovieNameInTheDetailTabOpensTheMovie() {
        val activity = openLive("""{"liveId":77,"title":"首映礼直播","liveStatus":1,"movieIsShow":1,"movie":{"movieId":12,"name":"河流"}}""")
        val pager = activity.findViewById<ViewPager>(R.id.livingVP)
        waitFor { (pager.adapter?.count ?: 0) > 1 }
        // Switching without smooth scrolling shows page 1 at once, with no animation frames to
        // wait for.
        pager.setCurrentItem(1, false)
        val name = { activity.findViewById<TextView>(R.id.mFragLiveDetailMovieNameTv) }
        waitFor { name()?.text?.toString() == "河流" && name().height > 0 }

        val at = IntArray(2).also { name().getLocationInWindow(it) }
        // Aims 5 px in from the name's left edge at half its height, in window coordinates that
        // match the decor view's.
        val (x, y) = at[0] + 5f to at[1] + name().height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        // A touch dispatched through the decor view reaches whatever view handles that point, so
        // unlike performClick it fails if something covers the name.
        activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        // Same down time with an event time 50 ms later, so the pair forms a short tap.
        activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        assertEquals(12L, startedMovieId())
    }

    @Test
    fun theShareIconsPosterOptionOpensThePosterOfThatLive() {
        val activity = openLive("""{"liveId":77,"title":"首映礼直播","liveStatus":1}""")
        waitFor { (activity.findViewById<ViewPager>(R.id.livingVP).adapter?.count ?: 0) > 0 }
        activity.findViewById<View>(R.id.shareIv).performClick()
        // Idling lets the share panel's fragment transaction commit before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val panel = activity.supportFragmentManager.findFragmentByTag(ShareFragment.TAG) as ShareFragment
        // The poster option is found by its label from the POSTER platform's string resource.
        val words = activity.getString(SharePlatform.POSTER.title)
        fun poster(v: View): View? = if (v is TextView && v.text.toString() == words) v
            else (v as? ViewGroup)?.children?.firstNotNullOfOrNull { poster(it) }
        // the tap lands on the option's frame, which holds the words
        generateSequence(poster(panel.requireView())) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        var started: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertEquals(LiveSharePosterActivity::class.java.name, started!!.component?.className)

        // The poster page loads the title for the live id in its Intent, so the test waits for the
        // text to arrive.
        val page = Robolectric.buildActivity(LiveSharePosterActivity::class.java, started).setup().get()
        waitFor { page.findViewById<TextView>(R.id.titleTv).text.toString() == "首映礼直播" }
        assertEquals("首映礼直播", page.findViewById<TextView>(R.id.titleTv).text.toString())
    }

    @Test
    fun aLongCommentTabKeepsItsInputBarOnScreen() {
        // Twenty comments with ids 1 to 20, while totalCount 40 and hasNext true mark the list as
        // having more to load.
        val items = (1..20).joinToString(",") { """{"commentId":$it,"bodyWords":"第${it}条"}""" }
        answer("/community/comment_list.api", """{"code":0,"data":{"totalCount":40,"hasNext":true,"items":[$items]}}""")
        val activity = openLive("""{"liveId":77,"title":"首映礼直播","liveStatus":1}""")
        waitFor { (activity.findViewById<RecyclerView>(R.id.mLiveDetailCommentRv)?.adapter?.itemCount ?: 0) == 20 }

        val root = activity.window.decorView
        // An exact 1080x1920 window, so the bar's bottom must fall at or above 1920 to stay on
        // screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bar = activity.findViewById<PublishCommentView>(R.id.publishCommentView)
        val place = IntArray(2).also { bar.getLocationInWindow(it) }
        assertTrue("bar at ${place[1]}, height ${bar.height}", bar.height > 0 && place[1] + bar.height <= 1920)
    }

    @Test
    fun theDetailTabListsEachVideoOnceAndItsNewsHaveRoomAndOpen() {
        // Two news items, with content ids 31 and 32.
        answer("/live/news.api", """{"code":0,"data":{"news":[{"contentType":1,"contentId":31,"title":"新闻一"},{"contentType":2,"contentId":32,"title":"新闻二"}]}}""")
        // Three videos with distinct ids, which the video list must show three times, not more.
        val activity = openLive("""{"liveId":77,"title":"首映礼直播","liveStatus":1,"startTime":1700000000,"movieIsShow":1,""" +
            """"movie":{"movieId":12,"name":"河流","mins":"120分钟","releaseDate":"2023"},"video":[{"videoId":1},{"videoId":2},{"videoId":3}]}""")
        val pager = activity.findViewById<ViewPager>(R.id.livingVP)
        waitFor { (pager.adapter?.count ?: 0) > 1 }
        pager.setCurrentItem(1, false)
        val news = { activity.findViewById<RecyclerView>(R.id.mFragLiveDetailNewsRv) }
        waitFor { news()?.adapter?.itemCount == 2 }

        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.mFragLiveDetailVideoRv).adapter?.itemCount)
        // Two children means both news rows have room to be laid out, not just counted by the
        // adapter.
        assertEquals(2, news().childCount)
        news().getChildAt(0).performClick()
        var article: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { article = it } != null }
        // Tapping the first row opens article 31 through the ugc_detail_content_id extra.
        assertEquals(31L, article!!.getLongExtra("ugc_detail_content_id", 0L))
    }

    @Test
    fun aRunningLiveShowsTheDirectorCaptionOverThePicture() {
        val asked = mutableListOf<String>()
        answer("/live/camera_stand_list.api", """{"code":0,"data":{"cameraList":[{"videoId":5,"title":"主机位"}]}}""")
        server.createContext("/live/director_units.api") { exchange ->
            asked.add(exchange.requestURI.query ?: "")
            // The color is six hex digits without a leading #, and Color.RED is 0xFFFF0000, so the
            // screen must read it as RGB with full alpha.
            val body = """{"code":0,"data":{"caption":{"value":"第二幕 开场","color":"FF0000"},"layerImages":[]}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // liveStatus 2 is the running state named by this test, which is what fetches camera
        // stands and director units.
        val activity = openLive("""{"liveId":77,"title":"首映礼直播","liveStatus":2}""")
        // The caption is looked up inside livingView, so a directTv elsewhere would not count.
        val caption = { activity.findViewById<View>(R.id.livingView).findViewById<TextView>(R.id.directTv) }
        waitFor { caption()?.text?.toString() == "第二幕 开场" }

        assertEquals("第二幕 开场", caption().text.toString())
        assertEquals(View.VISIBLE, caption().visibility)
        assertEquals(android.graphics.Color.RED, caption().currentTextColor)
        // Director units are asked for with the live's id, 77.
        assertTrue(asked.toString(), asked.isNotEmpty() && asked[0].contains("liveId=77"))
    }
}
