/*
 * Runs VideoDetailActivity under Robolectric against an in-process HTTP server on a free loopback
 * port, which answers the detail, praise, comment and collection endpoints with fixed JSON. setUp
 * registers the handlers, starts the server, points AppConfig at it and re-initializes Retrofit
 * and the router, so the page's requests reach this server and each one is logged in requests.
 * Tests open the page through the video provider, which starts an activity that is taken from the
 * shadow application, or with a direct intent. They then poll with waitFor, which idles the main
 * looper while the network calls finish on other threads. tearDown stops the server and clears the
 * login and cookies that the favorite test sets.
 */
package com.kotlin.android.video.component.ui.detail

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.video.IVideoProvider
import com.kk.taurus.playerbase.widget.BaseVideoView
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.comment.component.binder.CommentBinder
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.core.CoreApp
import com.kotlin.android.retrofit.cookie.CookieManager
import com.kotlin.android.router.RouterReset
import com.kotlin.android.user.UserManager
import com.kotlin.android.video.component.R
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.util.concurrent.CopyOnWriteArrayList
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import router.ServiceLocator

/**
 * Playing a video through the video provider opens its detail page, which shows the video's
 * comments and its counts on the comment bar from a local back end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class VideoDetailActivityTest {

    /**
     * A new server is created in each setUp; binding to port 0 lets the system choose a free port,
     * which is then read back from server.address.
     */
    private lateinit var server: HttpServer
    /**
     * Handlers append from the server's threads while the test thread reads in assertions, so a
     * copy-on-write list is used.
     */
    private val requests = CopyOnWriteArrayList<String>()

    /**
     * Raw JSON of the comment_list items; the handler reads it at each request, so a test can
     * replace it before opening the page.
     */
    private var comments = """{"commentId":7,"bodyWords":"Nice","createUser":{"userId":2,"nikeName":"Ann"},"interactive":{"praiseUpCount":4}}"""
    /**
     * Interpolated into the comment_list answer; true tells the page that a further page exists,
     * which the drag test relies on.
     */
    private var hasNext = false

    /**
     * Wraps the fixed body in a lambda so both overloads share one handler.
     */
    private fun answer(path: String, json: String) = answer(path) { json }

    /**
     * The body lambda runs at every request, not at registration. A request without a query is
     * logged as "path?null", because the null query is concatenated into the string. Contexts can
     * be added after start(), which the play-url and favorite tests do for paths setUp does not
     * register.
     */
    private fun answer(path: String, json: () -> String) {
        server.createContext(path) { exchange ->
            requests += path + "?" + exchange.requestURI.query
            // The body is encoded first because its byte length must be sent with the headers.
            val body = json().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // Passing the exact length makes the response fixed-length; closing the body stream in
            // use {} then ends the exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The title "Trailer" is what test one waits for on activity.title.
        answer("/video/detail.api", """{"code":0,"data":{"videoId":9,"title":"Trailer"}}""")
        answer("/community/praise_state.api", """{"code":0,"data":{"userPraised":1,"praiseUpCount":12}}""")
        // With the defaults this answers totalCount 3 and one item, so the bar's count (3) differs
        // from the row count (1).
        answer("/community/comment_list.api") { """{"code":0,"data":{"totalCount":3,"hasNext":$hasNext,"items":[$comments]}}""" }
        // One extra item with totalCount 21, so after the first page of 20 the list holds 20 + 1 =
        // 21 binders.
        answer("/community/comment_list_more.api", """{"code":0,"data":{"totalCount":21,"hasNext":false,"items":[
            {"commentId":99,"bodyWords":"Last","createUser":{"userId":2,"nikeName":"Ann"}}]}}""")
        server.start()
        // The base URL keeps its trailing slash and uses the port the server was bound to.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        // Re-initialized after the address changes, so the client used in this test targets the
        // local server.
        RetrofitClient.instance.init()
        // Resets the router on the test application so ServiceLocator can hand out the providers
        // used below.
        RouterReset.reinit(CoreApp.instance)
    }

    @After
    fun tearDown() {
        // A delay of 0 stops the server at once.
        server.stop(0)
        UserManager.instance.logout()
        CookieManager.instance.clearCookies()
    }

    /**
     * Same opening steps as the first test, shared by the player and favorite tests.
     */
    private fun openThroughTheProvider(): VideoDetailActivity {
        ServiceLocator.get(IVideoProvider::class.java)!!.playVideo(9L)
        var intent: Intent? = null
        // nextStartedActivity removes the intent from the shadow's queue, so it is captured in
        // also {} the first time it is non-null.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        // setup() drives the activity through create, start and resume.
        return Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Returns quietly when 10 seconds pass, so a timeout shows up only in the caller's following
     * assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // The sleep gives the server and network threads time; idle() then runs whatever they
            // posted to the main thread.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun playingAVideoOpensItsDetailWithCommentsAndBarCounts() {
        ServiceLocator.get(IVideoProvider::class.java)!!.playVideo(9L)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        // The provider must have started the detail activity itself, not some other screen.
        assertEquals(VideoDetailActivity::class.java.name, intent!!.component?.className)

        val activity = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.commentRv)
        val bar = activity.findViewById<PublishCommentView>(R.id.publishCommentView)
        // Waits for two separate answers: the comment list (binders present) and the detail (the
        // title).
        waitFor { (list.adapter as MultiTypeAdapter).getCurrentBinders().isNotEmpty() && activity.title == "Trailer" }

        // single() fails unless exactly one binder exists, matching the one item of the default
        // comments.
        val comment = (list.adapter as MultiTypeAdapter).getCurrentBinders().single() as CommentBinder
        assertEquals("Ann" to "Nice", comment.bean.userName to comment.bean.content)
        // the row is inflated through the comment module's binding
        waitFor { list.childCount == 1 }
        assertEquals(1, list.childCount)
        // The comment tip equals totalCount, not the number of rows shown.
        assertEquals(3L, bar.getTipsByType(BarButtonItem.Type.COMMENT))
        // The praise answer can arrive after the comments, so its count of 12 is waited for
        // separately.
        waitFor { bar.getTipsByType(BarButtonItem.Type.PRAISE) == 12L }
        // userPraised 1 in the praise answer is expected to show the praise button as selected.
        assertTrue(bar.getSelectedStatusByType(BarButtonItem.Type.PRAISE))
        // The video id passed to playVideo(9L) must reach the detail request as its query.
        assertTrue(requests.any { it.startsWith("/video/detail.api?videoId=9") })
    }

    @Test
    fun aFullPageOfCommentsLeavesTheBarOnScreenAndADragAtTheEndLoadsTheNextPage() {
        // Twenty items with ids 1 to 20 fill a page; together with hasNext = true this lets a drag
        // at the end ask for more.
        comments = (1..20).joinToString(",") { """{"commentId":$it,"bodyWords":"c$it","createUser":{"userId":2,"nikeName":"Ann"}}""" }
        hasNext = true
        // Opens the page directly with a video_id extra, without going through the provider.
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity::class.java).putExtra("video_id", 9L)
        // visible() attaches the window so views are measured and laid out, which the height and
        // touch checks need.
        val activity = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.commentRv)
        val adapter = list.adapter as MultiTypeAdapter
        // Waits until the rows are also laid out, not only bound.
        waitFor { adapter.getCurrentBinders().size == 20 && list.childCount > 0 }

        // the comment bar keeps its place at the bottom of the screen
        val bar = activity.findViewById<PublishCommentView>(R.id.publishCommentView)
        val root = activity.window.decorView
        val place = IntArray(2).also { bar.getLocationInWindow(it) }
        // Example: with a decor height of 1920 and a bar 100 high, the bar's top in the window may
        // be at most 1820.
        assertTrue(bar.height > 0 && place[1] + bar.height <= root.height)

        // a finger drags the list up at its last comment
        list.scrollToPosition(19)
        // canScrollVertically(1) false means the list cannot move further down, so it is at its
        // end.
        waitFor { !list.canScrollVertically(1) }
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        // The touch point is the list's horizontal centre, 10 px above its bottom edge, in window
        // coordinates, which match the decor view's own because it sits at the window origin.
        val (x, y) = at[0] + list.width / 2f to at[1] + list.height - 10f
        val time = android.os.SystemClock.uptimeMillis()
        // Ten moves of 25 px each, 16 ms apart, then the up at y - 250: a 250 px upward drag over
        // 200 ms.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        (1..10).forEach { root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + it * 16, android.view.MotionEvent.ACTION_MOVE, x, y - it * 25, 0)) }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 200, android.view.MotionEvent.ACTION_UP, x, y - 250, 0))
        // Advancing the clock by one second lets scroll and fling animations and delayed tasks
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        waitFor { adapter.getCurrentBinders().size == 21 }
        // The appended row is the one item of the comment_list_more answer.
        assertEquals("Last", (adapter.getCurrentBinders().last() as CommentBinder).bean.content)
    }

    @Test
    fun theVideoPlaysAtTheTopFromTheClearestAddressOfThePlayUrlAnswer() {
        // Two addresses with resolutionType 1 and 3; only the v9hd one (type 3) is made known to
        // the shadow player below.
        answer("/video/play_url.api", """{"code":0,"data":{"playUrlList":[{"url":"http://127.0.0.1/v9sd.mp4","resolutionType":1},{"url":"http://127.0.0.1/v9hd.mp4","resolutionType":3}]}}""")
        // MediaInfo takes a duration of 600000 ms and a preparation delay of 0; the shadow player
        // can play only sources given such info, so isPlaying implies the v9hd address was chosen.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/v9hd.mp4"), ShadowMediaPlayer.MediaInfo(600_000, 0))
        val activity = openThroughTheProvider()
        // The player view is expected as the first child of playerContainer.
        val video = activity.findViewById<ViewGroup>(R.id.playerContainer).getChildAt(0) as BaseVideoView
        waitFor { video.isPlaying }
        assertTrue(video.isPlaying)
        // The logged requests are the failure message, listing every path that was called.
        assertTrue(requests.toString(), requests.any { it.startsWith("/video/play_url.api?videoId=9") })
    }

    @Test
    fun aTapOnFavoriteCollectsTheVideoAndMarksTheButton() {
        answer("/community/collection.api", """{"code":0,"data":{"bizCode":0}}""")
        // The tap is made as a logged-in user with a session cookie for the loopback host;
        // tearDown clears both.
        UserManager.instance.setUserAndSave(User(userId = 7L))
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        val activity = openThroughTheProvider()
        val bar = activity.findViewById<PublishCommentView>(R.id.publishCommentView)
        // Searches the bar's direct child groups one level deep; single fails unless exactly one
        // FAVORITE item is found.
        val favorite = (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<ViewGroup>()
            .flatMap { group -> (0 until group.childCount).map { group.getChildAt(it) } }
            .filterIsInstance<BarButtonItem>().single { it.type == BarButtonItem.Type.FAVORITE }
        favorite.performClick()
        waitFor { bar.getSelectedStatusByType(BarButtonItem.Type.FAVORITE) }
        assertTrue(bar.getSelectedStatusByType(BarButtonItem.Type.FAVORITE))
        // Only the path is checked, not the query.
        assertTrue(requests.toString(), requests.any { it.startsWith("/community/collection.api") })
    }
}
