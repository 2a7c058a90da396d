/*
 * Drives the ugc detail screen against a loopback HTTP server whose answer for each path a test
 * may set in answers before opening the screen. A content path with no set answer gets content 77
 * titled Rain Log with movie Harbor, and any other unset path gets code 0 with null data. Every
 * request URI is kept in requests so tests can check which calls were made. Screens are opened
 * through the provider's launchDetail or from an intent with the ugc_detail_content_id extra, and
 * binders are polled from the list's MultiTypeAdapter. contentGate, when set, holds back the
 * content answer until the test opens it.
 */
package com.kotlin.android.ugc.detail.component.ui.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.comment.component.binder.CommentBinder
import com.kotlin.android.router.RouterReset
import com.kotlin.android.ugc.detail.component.CommentPages
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.binder.MovieBinder
import com.kotlin.android.ugc.detail.component.binder.UgcBannerImageBinder
import com.kotlin.android.ugc.detail.component.binder.UgcTitleBinder
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.retrofit.cookie.CookieManager
import com.kotlin.android.user.UserManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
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
 * A ugc content (type 1) opened through the ugc provider: the detail screen shows the title and
 * the related movie the local server answers, ahead of the comments; its image, movie and comment
 * rows (with a comment's reply) show their data; the title bar's follow button follows the author it names;
 * a content answered after its comments still shows its title on the screen, above them.
 */
@RunWith(RobolectricTestRunner::class)
class UgcDetailActivityTest {

    /**
     * Created anew in setUp on a port the OS picks; the port is read back for the API base.
     */
    private lateinit var server: HttpServer
    /**
     * Path to JSON body; tests fill it before opening the screen, and server threads read it
     * afterwards.
     */
    private val answers = mutableMapOf<String, String>()
    /**
     * Path and query of every request in arrival order; copy-on-write because server threads add
     * while tests read.
     */
    private val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
    // when set, the content's answer waits for it (the comments come first)
    private var contentGate: java.util.concurrent.CountDownLatch? = null

    @Before
    fun setUp() {
        // Port 0 lets the OS choose the port; a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // One context at the root answers every path, recording the request before anything else,
        // so even held requests are listed.
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.toString())
            // Waits up to ten seconds for the gate; with no gate set, the content is answered at
            // once.
            if (exchange.requestURI.path == "/community/content.api") contentGate?.await(10, java.util.concurrent.TimeUnit.SECONDS)
            // A set answer wins. Otherwise the content path gets the default content and every
            // other path gets null data.
            val body = answers[exchange.requestURI.path] ?: if (exchange.requestURI.path == "/community/content.api") {
                """{"code":0,"data":{"contentId":77,"type":1,"title":"Rain Log","body":"<p>x</p>",""" +
                        """"fcMovie":{"id":3,"name":"Harbor"},"createUser":{"userId":9,"nikeName":"Bo"}}}"""
            } else {
                """{"code":0,"data":null}"""
            }
            // The length is counted in bytes, so non-ASCII text still matches the header.
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            // Closing the response stream ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        // A cached pool, so a content request held by the gate does not delay the comment answers
        // on other threads.
        server.executor = java.util.concurrent.Executors.newCachedThreadPool()
        server.start()
        // The base carries the chosen port and a trailing slash; RetrofitClient is set up again
        // after it so it runs with this base.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        // The router is reset with this test's application before the provider lookups below.
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // stop(0) closes at once without waiting for open exchanges.
        server.stop(0)
        // the user a test logged in must not be logged in for the tests after it in this JVM
        UserManager.instance.logout()
        // The session cookie some tests save is cleared, so later tests call without it.
        CookieManager.instance.clearCookies()
    }

    @Test
    fun aUgcContentOpensThroughTheProviderAndShowsTitleAndMovie() {
        val app = RuntimeEnvironment.getApplication()
        // 77 is the content id the default answer carries; the test only checks which activity the
        // started intent names.
        ServiceLocator.get(IUgcProvider::class.java)!!.launchDetail(77, 1, 0, false)
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(UgcDetailActivity::class.java.name, intent!!.component?.className)

        // Robolectric records started intents rather than launching them, so the activity is built
        // here from the caught intent.
        val activity = Robolectric.buildActivity(UgcDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.articleRv)
        // The movie binder comes from the answer's fcMovie, so its presence means the content
        // answer is bound.
        waitFor { binders(list).any { it is MovieBinder } }

        val binders = binders(list)
        assertEquals("Rain Log", binders.filterIsInstance<UgcTitleBinder>().single().titleBean.title)
        assertEquals("Harbor", binders.filterIsInstance<MovieBinder>().single().movieBean.movieName)
    }

    @Test
    fun theImagesMovieAndCommentsShowOnTheirRows() {
        // Content with one image and a movie, so both the banner row and the movie row appear.
        answers["/community/content.api"] = """{"code":0,"data":{"contentId":77,"type":1,"title":"Rain Log",""" +
                """"images":[{"imageId":"1","imageUrl":"http://127.0.0.1:1/a.jpg"}],"fcMovie":{"id":3,"name":"Harbor"}}}"""
        // One comment by Cy with one reply by Bo.
        answers["/community/comment_list.api"] = """{"code":0,"data":{"items":[""" +
                """{"commentId":5,"bodyWords":"Lovely","createUser":{"userId":8,"nikeName":"Cy"},""" +
                """"replies":[{"replyId":6,"body":"Thanks","createUser":{"userId":9,"nikeName":"Bo"}}]}]}}"""
        ServiceLocator.get(IUgcProvider::class.java)!!.launchDetail(77, 1, 0, false)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        val activity = Robolectric.buildActivity(UgcDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.articleRv)
        // The comment and banner rows come from separate answers, so both are awaited.
        waitFor { binders(list).any { it is CommentBinder } && binders(list).any { it is UgcBannerImageBinder } }
        // An exact 1000 by 20000 measure and layout bind rows far down the list, so each binder's
        // binding is set before it is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 20000)

        val binders = binders(list)
        assertEquals("Harbor", binders.filterIsInstance<MovieBinder>().single().binding!!.nameView.text.toString())
        val comment = binders.filterIsInstance<CommentBinder>().single().binding!!
        assertEquals(listOf("Cy", "Lovely"), listOf(comment.userNameTv.text.toString(), comment.contentTv.text.toString()))
        // the comment's reply shows under it; the second reply's place stays hidden
        assertEquals(listOf("Bo", "Thanks"), listOf(comment.firstUserNameTv.text.toString(), comment.firstReplyCommentTv.text.toString()))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(comment.firstReplyCommentTv.visibility, comment.secondReplyCommentTv.visibility))
    }

    @Test
    fun theContentArrivingAfterItsCommentsShowsAboveThemOnTheScreen() {
        answers["/community/comment_list.api"] = """{"code":0,"data":{"items":[""" +
                """{"commentId":5,"bodyWords":"Lovely","createUser":{"userId":8,"nikeName":"Cy"}}]}}"""
        // With the gate shut, the content answer waits until the test has seen the comment row
        // bound.
        contentGate = java.util.concurrent.CountDownLatch(1)
        // Opened straight from an intent with the content id extra, without the router.
        val intent = Intent(RuntimeEnvironment.getApplication(), UgcDetailActivity::class.java).putExtra("ugc_detail_content_id", 77L)
        val activity = Robolectric.buildActivity(UgcDetailActivity::class.java, intent).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.articleRv)
        waitFor { binders(list).any { it is CommentBinder && it.binding != null } }
        // Opening the gate lets the content answer through after the comments are already on
        // screen.
        contentGate!!.countDown()

        val title = { binders(list).filterIsInstance<UgcTitleBinder>().singleOrNull()?.binding?.root }
        // isShown needs the title row attached with every ancestor visible, which needs the
        // visible() above.
        waitFor { title()?.isShown == true }
        assertTrue(title()?.isShown == true)
    }

    @Test
    fun aFullPageOfCommentsKeepsTheBarOnScreenAndADragAtTheEndLoadsMore() {
        // A first page and a further page of comments, answered on their two paths.
        answers["/community/comment_list.api"] = CommentPages.FIRST
        answers["/community/comment_list_more.api"] = CommentPages.MORE
        val intent = Intent(RuntimeEnvironment.getApplication(), UgcDetailActivity::class.java).putExtra("ugc_detail_content_id", 77L)
        val activity = Robolectric.buildActivity(UgcDetailActivity::class.java, intent).setup().visible().get()
        CommentPages.dragLoadsTheNextPage(activity, activity.findViewById(R.id.articleRv), activity.findViewById(R.id.barButton))
    }

    @Test
    fun aTapOnTheMovieCardsWantToSeeButtonSendsIt() {
        // A logged-in user with a session cookie for the loopback host, set before the screen
        // opens.
        UserManager.instance.setUserAndSave(User(userId = 7L))
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        // The movie card's answer carries btnShow 3 and movie id 3.
        answers["/community/content.api"] = """{"code":0,"data":{"contentId":77,"type":1,"title":"Rain Log",""" +
                """"fcMovie":{"id":3,"name":"Harbor","btnShow":3},"createUser":{"userId":9,"nikeName":"Bo"}}}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), UgcDetailActivity::class.java).putExtra("ugc_detail_content_id", 77L)
        val activity = Robolectric.buildActivity(UgcDetailActivity::class.java, intent).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.articleRv)
        waitFor { binders(list).filterIsInstance<MovieBinder>().any { it.binding != null } }

        // the tap lands on the first view above the button's word that takes clicks
        var target: View = binders(list).filterIsInstance<MovieBinder>().single().binding!!.durationView
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        // Polls until the want-to-see call arrives. The assertion then also needs movieId=3, the
        // fcMovie id, in its query, and prints every request if it fails.
        waitFor { requests.any { it.startsWith("/movie/get_movie_want_to_see.api") } }
        assertTrue(requests.toString(), requests.any { it.startsWith("/movie/get_movie_want_to_see.api") && it.contains("movieId=3") })
    }

    @Test
    fun theTitleBarFollowsTheAuthor() {
        UserManager.instance.setUserAndSave(User(userId = 7L))
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        // follow_user is answered with bizCode 0; the logged-in user and cookie are set above.
        answers["/community/follow_user.api"] = """{"code":0,"data":{"bizCode":0}}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), UgcDetailActivity::class.java).putExtra("ugc_detail_content_id", 77L)
        val activity = Robolectric.buildActivity(UgcDetailActivity::class.java, intent).setup().visible().get()
        // the page shows one of its two title bars (the album one over pictures)
        val bars = listOf(R.id.titleView, R.id.albumTitleView).map { activity.findViewById<View>(it) }
        // single throws unless exactly one bar shows, so the wait below checks the count before
        // calling it.
        val bar = { bars.single { it.isShown } }
        // The name comes from the default answer's createUser, Bo.
        waitFor { bars.count { it.isShown } == 1 && bar().findViewById<android.widget.TextView>(R.id.userNameTv).text.toString() == "Bo" }
        assertEquals("Bo", bar().findViewById<android.widget.TextView>(R.id.userNameTv).text.toString())

        val follow = bar().findViewById<View>(R.id.attentionFL)
        assertTrue(follow.isShown)
        follow.performClick()
        // The button hides once the follow call is answered, so the request check comes after this
        // wait.
        waitFor { !follow.isShown }
        assertTrue(requests.toString(), requests.any { it.startsWith("/community/follow_user.api") })
        assertEquals(false, follow.isShown)
    }

    /**
     * Empty while the adapter is unset or is not a MultiTypeAdapter, so waits can poll early.
     */
    private fun binders(list: RecyclerView) =
        (list.adapter as? MultiTypeAdapter)?.getCurrentBinders() ?: emptyList()

    /**
     * Polls for up to ten seconds of real time, running main-looper work due within 20 ms and then
     * sleeping 20 ms so server threads can answer; on timeout the assertion that follows fails.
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
