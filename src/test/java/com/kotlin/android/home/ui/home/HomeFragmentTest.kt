/*
 * Hosts HomeFragment in a bare FragmentActivity under Robolectric and checks its tabs, feeds,
 * banners, trailers and taps against a loopback HTTP server. setUp builds a fresh server per test
 * whose handlers read the mutable answers map when each request arrives, so a test may replace an
 * answer before opening the fragment; a path with no answer gets an empty data object. Handlers
 * record each request's path and query. Tests poll with waitFor, find views through texts,
 * textView and tappable, and read started activities from the application shadow's intent queue.
 */
package com.kotlin.android.home.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.widget.refresh.RefreshLayoutConfig
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.Intent
import com.kotlin.android.home.R
import com.kotlin.android.community.card.component.R as CardR
import com.kotlin.android.router.RouterReset
import org.robolectric.RuntimeEnvironment
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.retrofit.cookie.CookieManager
import com.kotlin.android.user.UserManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Before
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import com.kk.taurus.playerbase.widget.BaseVideoView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home tab: its tab strip comes from the back end's nav list of the city.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class HomeFragmentTest {

    /**
     * Created anew in setUp, so each test has its own port and handlers.
     */
    private lateinit var server: HttpServer
    /**
     * Paths of every request the handlers received, written on server threads and read on the test
     * thread.
     */
    private val requests: MutableList<String> = CopyOnWriteArrayList()

    /**
     * Raw query strings of the same requests, in the same order, for checks on the ids a request
     * carried.
     */
    private val queries: MutableList<String> = CopyOnWriteArrayList()

    /**
     * Default answers by path, placed under data; the nav list's 网页 tab has a redirectType and no
     * appPageCode, and a test expects it to stay hidden.
     */
    private val answers = mutableMapOf(
        "/home/nav.api" to """{"tabList":[{"name":"推荐","appPageCode":1},{"name":"原创","appPageCode":2},{"name":"网页","redirectType":3},{"name":"TA说","appPageCode":3},{"name":"种草","appPageCode":4}]}""",
        "/home/tashuo/rcmd_content.api" to """{"rcmdUserList":[{"userId":3,"nikeName":"影迷小王","fansCount":12}],"rcmdContentList":{"nextStamp":"","hasNext":false,"items":[{"id":11,"type":2,"title":"今天看了三部片"}]}}""",
        "/home/zhongcao/sub_types.api" to """{"subTypes":[{"subTypeId":5,"name":"好物"}]}""",
        "/home/zhongcao/rcmd_content.api" to """{"rcmdContentList":{"nextStamp":"","hasNext":false,"items":[{"id":9,"type":2,"title":"一支好用的笔"}]}}""",
        "/common/get_region_publish.api" to """{"codes":[],"regionList":[]}""",
        "/home/original/rcmd_content.api" to """{"rcmdContentList":{"nextStamp":"","hasNext":false,"items":[{"commContent":{"contentId":31,"type":2,"title":"雨夜的原创"}}]}}""",
        "/home/rcmd_content.api" to """{"hasNext":false,"items":[{"id":7,"type":1,"title":"午夜影评"}]}"""
    )

    /**
     * Registers a handler for each default path plus five paths that answer an empty object until
     * a test sets them; the lookup happens per request, so later changes to answers take effect.
     */
    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        (answers.keys + listOf("/home/function_balls.api", "/home/showing_coming_movies.api", "/movie/get_movie_want_to_see.api",
            "/home/trailers.api", "/video/play_url.api")).forEach { path ->
            server.createContext(path) { exchange ->
                val data = answers[path] ?: "{}"
                requests.add(exchange.requestURI.path)
                queries.add(exchange.requestURI.query.orEmpty())
                // Every answer goes inside a code-0 envelope with an empty message.
                val bytes = """{"code":0,"msg":"","data":$data}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        // The base URL names this server before RetrofitClient is re-initialised.
        RetrofitClient.instance.init()
        // The app sets the pull-to-refresh header at start; without it a list never refreshes.
        RefreshLayoutConfig.installCreators()
    }

    @After
    fun tearDown() {
        server.stop(0)
        // the signed-in user and its session cookie must not outlive this test in the JVM
        UserManager.instance.logout()
        CookieManager.instance.clearCookies()
    }

    @Test
    fun homeShowsTheTabsTheBackEndServes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeFragment.newInstance())
            .commitNow()
        val root = activity.findViewById<View>(android.R.id.content)

        // The tab strip comes from the nav answer, so the wait ends once 推荐 shows.
        waitFor { texts(root).contains("推荐") }
        val texts = texts(root)
        // A tab whose page the app does not have is not shown.
        assertTrue(texts.toString(), !texts.contains("网页"))
        assertTrue(requests.contains("/home/nav.api"))
    }

    @Test
    fun aWebTabOfTheNavListShowsItsPage() {
        // Replaces the nav answer before the fragment opens; 活动 points at a page on port 1 that no
        // handler serves.
        answers["/home/nav.api"] = """{"tabList":[{"name":"推荐","appPageCode":1},{"name":"活动","redirectType":2,"h5Url":"http://127.0.0.1:1/a.html"}]}"""
        val root = openHomeWithRoutes()

        waitFor { texts(root).contains("活动") }
        waitFor { webViewIn(root) != null }
        // Robolectric's WebView shadow records the last URL it was asked to load without fetching
        // it, so the unserved address is enough.
        assertEquals("http://127.0.0.1:1/a.html", shadowOf(webViewIn(root)!!).lastLoadedUrl)
    }

    /**
     * Depth-first search for the first WebView under view, or null.
     */
    private fun webViewIn(view: View): android.webkit.WebView? = when (view) {
        is android.webkit.WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun recommendPageShowsTheFeedTheBackEndServes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeFragment.newInstance())
            .commitNow()
        val root = activity.findViewById<View>(android.R.id.content)

        waitFor { texts(root).contains("午夜影评") }
        assertTrue(requests.contains("/home/rcmd_content.api"))
    }

    @Test
    fun zhongCaoTabShowsTheFeedOfItsChannel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeFragment.newInstance())
            .commitNow()
        val root = activity.findViewById<View>(android.R.id.content)

        waitFor { texts(root).contains("种草") }
        // The tab's own text view takes the click; the channel's feed loads after.
        textView(root, "种草")!!.performClick()
        waitFor { texts(root).contains("一支好用的笔") }
        // The channel tab the back end names is shown, and its feed is asked for by its id.
        assertTrue(texts(root).contains("好物"))
        // Subtype 好物 has id 5, so the channel's feed request must carry subTypeId=5.
        assertTrue(queries.toString(), queries.any { it.contains("subTypeId=5") })
    }

    @Test
    fun theZhongCaoBannerShowsAboveTheFeedAndOpensItsWebPage() {
        // One banner item under the code NX_M20_Advert_ZhongCao, with an image address that is
        // never served and the link data as the back end sends it.
        answers["/common/get_region_publish.api"] = """{"regionList":[{"code":"NX_M20_Advert_ZhongCao","items":[{"img":"http://127.0.0.1:1/z.jpg","applinkData":"%7B%22pageType%22%3A%22h5%22%2C%22url%22%3A%22http%3A%2F%2F127.0.0.1%3A1%2Fz.html%22%7D"}]}]}"""
        val root = openHomeWithRoutes()
        waitFor { texts(root).contains("种草") }
        textView(root, "种草")!!.performClick()
        waitFor { texts(root).contains("一支好用的笔") }

        // the banner's one page fills the banner, and a tap on it opens the page its link names
        val page = root.findViewById<View>(R.id.mHomeBannerItemImgIv).parent as View
        // A banner with one page must lay that page out as wide as its parent.
        assertEquals((page.parent as View).width, page.width)
        page.performClick()
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        // The started intent's key_data extra is a serialized BrowserEntity whose url must be the
        // page the link names.
        assertEquals("http://127.0.0.1:1/z.html", (intent!!.getSerializableExtra("key_data") as BrowserEntity).url)
    }

    @Test
    fun originalTabShowsTheArticlesOfItsChannel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeFragment.newInstance())
            .commitNow()
        val root = activity.findViewById<View>(android.R.id.content)

        waitFor { texts(root).contains("原创") }
        textView(root, "原创")!!.performClick()
        // Original items nest their content under commContent; the wait passes once that title
        // reaches the screen.
        waitFor { texts(root).contains("雨夜的原创") }
        assertTrue(requests.contains("/home/original/rcmd_content.api"))
    }

    @Test
    fun taShuoTabShowsRecommendedUsersAndTheirFeed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeFragment.newInstance())
            .commitNow()
        val root = activity.findViewById<View>(android.R.id.content)

        waitFor { texts(root).contains("TA说") }
        textView(root, "TA说")!!.performClick()
        waitFor { texts(root).contains("影迷小王") }
        // A user not yet followed is offered the follow button.
        assertTrue(texts(root).contains("关注"))

        // The feed follows the recommended users further down the page.
        val user = textView(root, "影迷小王")!!
        // Walks every ancestor of the user's name and keeps the last RecyclerView met, the
        // outermost, which is the page list that also holds the feed.
        var list: RecyclerView? = null
        var parent = user.parent
        while (parent is View) {
            if (parent is RecyclerView) list = parent
            parent = parent.parent
        }
        // Scrolling to the last item brings the feed below the users into view, so its card is
        // bound.
        list!!.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { texts(root).contains("今天看了三部片") }
    }

    @Test
    fun recommendPageShowsItsBallsAndShowingMoviesAndAMovieOpens() {
        // By default the balls and showing movies are empty objects; these answers give one ball
        // and one showing movie, id 101.
        answers["/home/function_balls.api"] = """{"tabList":[{"name":"购票"}]}"""
        answers["/home/showing_coming_movies.api"] = """{"showing":[{"id":101,"name":"热映片","score":"8.1","btnState":1}]}"""
        val root = openHomeWithRoutes()

        waitFor { texts(root).containsAll(listOf("购票", "热映片")) }
        // a tap on the movie card opens the movie
        var card: View = textView(root, "热映片")!!
        // Climbs from the movie's name to the ancestor with id root, the card that takes the tap.
        while (card.id != R.id.root) card = card.parent as View
        card.performClick()
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        // movie_id must carry the card's movie, 101; a 0 would mean the extra is absent.
        assertEquals(101L, intent!!.getLongExtra("movie_id", 0L))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun theBannerBallsAndMoviesSpanThePageAboveTheTwoColumnFeed() {
        // A screen 360 dp wide at xxhdpi, which scales by 3, is 1080 px wide.
        answers["/common/get_region_publish.api"] = """{"regionList":[{"code":"NX_M20_Advert_HeadImg","items":[{"img":"http://127.0.0.1:1/a.jpg"}]}]}"""
        answers["/home/function_balls.api"] = """{"tabList":[{"name":"购票"}]}"""
        answers["/home/showing_coming_movies.api"] = """{"showing":[{"id":101,"name":"热映片","btnState":1}]}"""
        val root = openHomeWithRoutes()
        waitFor { texts(root).containsAll(listOf("购票", "热映片", "午夜影评")) }

        // each section's row is as wide as the page, the title too; the feed cards take a column each
        var card: View = textView(root, "午夜影评")!!
        while (card.parent !is RecyclerView) card = card.parent as View
        val feed = card.parent as RecyclerView
        val rows = (0 until feed.childCount).map { feed.getChildAt(it) }
        // The first four rows span the page at 1080 px each, and the feed card after them takes
        // one of two columns, 540 px; any other count of full-width rows fails the list
        // comparison.
        assertEquals(rows.map { it.width }.toString(), listOf(1080, 1080, 1080, 1080, 540), rows.map { it.width })
    }

    @Test
    fun bothTrailersShowAndATapOnOnePlaysItFromTheAddressAskedFor() {
        answers["/home/trailers.api"] = """{"items":[{"videoId":51,"videoSource":1,"title":"预告一"},{"videoId":52,"videoSource":1,"title":"预告二"}]}"""
        answers["/video/play_url.api"] = """{"playUrlList":[{"url":"http://127.0.0.1/t52.mp4","resolutionType":1}]}"""
        // Gives Robolectric's shadow media player the play URL with a length of 600 000 ms, so the
        // video view has a source it can prepare and play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/t52.mp4"), ShadowMediaPlayer.MediaInfo(600_000, 0))
        val root = openHomeWithRoutes()

        waitFor { texts(root).containsAll(listOf("预告一", "预告二")) }
        tappable(textView(root, "预告二")!!).performClick()
        val video = root.findViewById<BaseVideoView>(R.id.mTrailerVideoView)
        waitFor { video.isPlaying }
        // The play-URL request must start with the tapped trailer's ids, video 52 and source 1, in
        // that order.
        assertTrue(queries.toString(), queries.any { it.startsWith("videoId=52&source=1") })
    }

    @Test
    fun feedCardsShowAndOpenTheirContentAndTheLikeAsksForLogin() {
        // Adds a second card of type 3, checked later through its detail-type extra.
        answers["/home/rcmd_content.api"] = """{"hasNext":false,"items":[{"id":7,"type":1,"title":"午夜影评"},{"id":8,"type":3,"title":"一篇长评"}]}"""
        val root = openHomeWithRoutes()
        val app = shadowOf(RuntimeEnvironment.getApplication())

        waitFor { texts(root).contains("午夜影评") }
        val card = cardOf(root, "午夜影评")
        card.performClick()
        var intent: Intent? = null
        waitFor { app.nextStartedActivity?.also { intent = it } != null }
        assertEquals(7L, intent!!.getLongExtra("ugc_detail_content_id", 0L))

        // No user is signed in here, so the like button on the card must start a login activity.
        card.findViewById<View>(CardR.id.mCommunityCardLikeTv).performClick()
        intent = null
        waitFor { app.nextStartedActivity?.also { intent = it } != null }
        assertTrue(intent!!.component!!.className.endsWith("LoginActivity"))

        // a long review without a picture shows its title, and a tap on it opens the review
        waitFor { textView(root, "一篇长评") != null }
        // This card is tapped with touch events sent to the window instead of performClick.
        tapOn(textView(root, "一篇长评")!!)
        intent = null
        waitFor { app.nextStartedActivity?.also { intent = it } != null }
        assertEquals(8L, intent!!.getLongExtra("ugc_detail_content_id", 0L))
        // The type extra repeats the card's type, 3.
        assertEquals(3L, intent!!.getLongExtra("ugc_detail_type", 0L))
    }

    @Test
    fun aFeedCardsAuthorNameOpensTheAuthorsPage() {
        answers["/home/rcmd_content.api"] = """{"hasNext":false,"items":[{"id":7,"type":1,"title":"午夜影评","userId":5,"userName":"影迷甲"}]}"""
        val root = openHomeWithRoutes()
        waitFor { textView(root, "影迷甲") != null }
        tappable(textView(root, "影迷甲")!!).performClick()
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        // user_id is the author's id from the feed answer, 5.
        assertEquals(5L, intent!!.getLongExtra("user_id", 0L))
    }

    @Test
    fun aLoggedInUserMarksAComingMovieWanted() {
        // One coming movie counted by 30 users with btnState 3; the want-see answer returns status
        // 1.
        answers["/home/showing_coming_movies.api"] = """{"coming":[{"id":102,"name":"待映片","wantSeeCount":30,"btnState":3}]}"""
        answers["/movie/get_movie_want_to_see.api"] = """{"status":1}"""
        // Signs in user 7 and stores a session cookie for the server's host that lasts an hour, so
        // the requests go out as that user.
        UserManager.instance.setUserAndSave(User(userId = 7L))
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeFragment.newInstance())
            .commitNow()
        val root = activity.findViewById<View>(android.R.id.content)

        waitFor { texts(root).contains("30人想看") }
        // a tap on the button's word reaches the button frame
        tappable(textView(root, "Comm movie btn want see")!!).performClick()
        // the want-see is sent for the movie, and the card counts the user in
        waitFor { texts(root).contains("31人想看") }
        // movieId=102 and flag=1 in a query show which movie and which mark the request carried.
        assertTrue(queries.toString(), queries.any { it.contains("movieId=102") && it.contains("flag=1") })
        UserManager.instance.logout()
    }

    @Test
    fun aTapOnTheFollowWordFollowsTheRecommendedUser() {
        val bodies = CopyOnWriteArrayList<String>()
        // Registered on the running server before the fragment opens; it records each request body
        // and answers success.
        server.createContext("/community/follow_user.api") { exchange ->
            bodies.add(exchange.requestBody.reader().readText())
            val bytes = """{"code":0,"data":{"bizCode":0}}""".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        UserManager.instance.setUserAndSave(User(userId = 7L))
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        val root = openHomeWithRoutes()

        waitFor { texts(root).contains("TA说") }
        textView(root, "TA说")!!.performClick()
        waitFor { texts(root).contains("关注") }
        tappable(textView(root, "关注")!!).performClick()
        waitFor { texts(root).contains("已关注") }
        // single() requires exactly one follow request, and its body must name action=1 and user
        // 3, the recommended user from the TA说 answer.
        assertTrue(bodies.toString(), bodies.single().contains("action=1") && bodies.single().contains("userId=3"))
        UserManager.instance.logout()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun swipesScrollTheFeedFromTheTrailersToItsEndAndAPullAtItsTopRefreshesIt() {
        answers["/home/trailers.api"] = """{"items":[{"videoId":51,"videoSource":1,"title":"预告一"},{"videoId":52,"videoSource":1,"title":"预告二"}]}"""
        // Forty posts, 帖1 to 帖40, so the last lies several screens below the first.
        answers["/home/rcmd_content.api"] = """{"hasNext":false,"items":[""" +
            (1..40).joinToString(",") { """{"id":$it,"type":1,"title":"帖$it"}""" } + "]}"
        val root = openHomeWithRoutes()
        waitFor { texts(root).contains("预告二") }
        val trailers = root.findViewById<View>(R.id.mTrailerItemRecyclerView)
        // The page list is the nearest RecyclerView above the trailers' own list.
        val feed = generateSequence(trailers.parent) { it.parent }.first { it is RecyclerView } as RecyclerView
        // Forty posts plus the sections above them make more than 40 items once everything has
        // loaded.
        waitFor { feed.adapter!!.itemCount > 40 }

        // a swipe that starts on the trailers' own list moves the page with the finger
        val top = IntArray(2).also { trailers.getLocationInWindow(it) }[1]
        val high = root.rootView.height
        // Starts on the trailers' list at its vertical centre and moves a quarter of the window
        // up.
        swipe(root, top + trailers.height / 2f, -high / 4f)
        // The trailers must have risen more than an eighth of the window; at 1920 px tall, a 480
        // px swipe has to move them more than 240 px.
        assertTrue(IntArray(2).also { trailers.getLocationInWindow(it) }[1] < top - high / 8)
        // Up to ten long swipes, each from 7/8 of the height up by 3/4, until 帖40 is bound
        // somewhere in the view tree.
        for (i in 0 until 10) if (textView(root, "帖40") == null) swipe(root, high * 7 / 8f, -high * 3 / 4f)
        assertTrue(texts(root).toString(), textView(root, "帖40") != null)

        // down the feed a pull scrolls it back; at its top a pull refreshes it
        val asked = requests.count { it == "/home/rcmd_content.api" }
        // Far down the feed, one downward pull only scrolls it, so the feed request count must
        // stay the same.
        swipe(root, high / 4f, high / 2f)
        assertEquals(asked, requests.count { it == "/home/rcmd_content.api" })
        // Ten more pulls bring the list back to its top, where a further pull refreshes it and
        // sends a new feed request.
        for (i in 0 until 10) swipe(root, high / 4f, high / 2f)
        waitFor { requests.count { it == "/home/rcmd_content.api" } > asked }
    }

    /** A finger put down at [y] in the middle of [root]'s window, moved [dy] down slowly and lifted. */
    private fun swipe(root: View, y: Float, dy: Float) {
        val x = root.rootView.width / 2f
        // One down time for the whole gesture. There are ten moves of dy/10 with 20 ms of looper
        // time each, a 300 ms rest so the lift carries little speed, and two seconds after it for
        // scrolling or a refresh to finish.
        val down = android.os.SystemClock.uptimeMillis()
        val window = root.rootView
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y + dy, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
    }

    /** A finger down and up on the middle of [view], handed to its window as a user's tap is. */
    private fun tapOn(view: View) {
        val shown = android.graphics.Rect().also { view.getGlobalVisibleRect(it) }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // Down and up share one time stamp, and the looper is not run here; the caller's
            // waitFor runs whatever the up posted.
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, shown.exactCenterX(), shown.exactCenterY(), 0))
        }
    }

    /** The view a tap on [view] reaches: itself or the nearest parent that takes taps. */
    private fun tappable(view: View): View {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    private fun openHomeWithRoutes(): View {
        // Routing is re-initialised on this test's application before the fragment opens, for
        // tests whose taps start activities.
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its views exist when the content view is
        // returned.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeFragment.newInstance())
            .commitNow()
        return activity.findViewById<View>(android.R.id.content)!!
    }

    private fun cardOf(root: View, title: String): View {
        var card: View = textView(root, title)!!
        // Climbs from the title to the community card's root view.
        while (card.id != CardR.id.mCommunityCardRoot) card = card.parent as View
        return card
    }

    /**
     * Flattens, depth first, the text of every TextView under view, shown or not.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun waitFor(condition: () -> Boolean) {
        // Allows 15 s of wall time; each round advances the main looper by 100 ms and sleeps 20 ms
        // so the server and network threads can answer.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        error("timed out: requests=$requests")
    }
}
