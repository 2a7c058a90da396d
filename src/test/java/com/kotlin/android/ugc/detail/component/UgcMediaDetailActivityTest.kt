/*
 * Tests the ugc media detail screen against one local server handler that answers every path.
 * content.api returns the content field's JSON, the two comment paths return the CommentPages
 * answers, follow_user.api returns a success, and any other path gets code 0 with null data. Every
 * request URI, query included, goes into requests so tests can check what the screen sent. Most
 * tests start the screen through the ugc provider from ServiceLocator, take the intent it starts
 * and build UgcMediaDetailActivity from it. waitFor pumps the main looper and returns quietly at
 * its deadline.
 */
package com.kotlin.android.ugc.detail.component

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.audio.floatview.component.aduiofloat.event.EventAudioPlayer
import com.kotlin.android.router.RouterReset
import com.kotlin.android.ugc.detail.component.binder.UgcMediaInfoBinder
import com.kotlin.android.ugc.detail.component.ui.link.findUgcLink
import com.kotlin.android.ugc.detail.component.ui.mediadetail.UgcMediaDetailActivity
import com.kotlin.android.user.UserManager
import com.kotlin.android.retrofit.cookie.CookieManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.ugc.detail.component.ui.widget.AudioView
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.sun.net.httpserver.HttpServer
import event.AudioEventBus
import java.lang.ref.WeakReference
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * A community video card (type 5) opened through the ugc provider: the media detail screen shows
 * the title and author the local server answers. An audio card (type 6): the player plays the
 * content's audioUrl and reports its progress to the audio view; the play button pauses and resumes it.
 * The title bar's follow button follows the author it names.
 */
@RunWith(RobolectricTestRunner::class)
class UgcMediaDetailActivityTest {

    private lateinit var server: HttpServer
    /**
     * The handler adds entries from the server's thread while tests read them on the test thread,
     * which a copy-on-write list allows without locking.
     */
    private val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
    /**
     * By default a video card, type 5, with author Bo; the audio and link tests replace or extend
     * it before the screen asks for it.
     */
    private var content = """{"contentId":88,"type":5,"title":"Night Tape","body":"clip",""" +
            """"video":{"showType":1,"videoResolutions":[{"url":"v.mp4","resolutionType":2}]},""" +
            """"createUser":{"userId":9,"nikeName":"Bo"}}"""

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.toString())
            // The answer is chosen by path only, so the query never changes it, and an unknown
            // path still gets code 0 with null data.
            val body = when (exchange.requestURI.path) {
                "/community/content.api" -> """{"code":0,"data":$content}"""
                "/community/comment_list.api" -> CommentPages.FIRST
                "/community/comment_list_more.api" -> CommentPages.MORE
                "/community/follow_user.api" -> """{"code":0,"data":{"bizCode":0}}"""
                else -> """{"code":0,"data":null}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop(0)
        // the user a test logged in must not be logged in for the tests after it in this JVM
        UserManager.instance.logout()
        // Cookies saved by a test are removed too, so a later test does not send them.
        CookieManager.instance.clearCookies()
    }

    @Test
    fun aVideoCardOpensTheMediaDetailWithItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        // launchDetail with id 88 and type 5 starts an intent, which Robolectric records for the
        // loop below.
        ServiceLocator.get(IUgcProvider::class.java)!!.launchDetail(88, 5, 0, false)
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(UgcMediaDetailActivity::class.java.name, intent!!.component?.className)

        val activity = Robolectric.buildActivity(UgcMediaDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.articleRv)
        // Waiting for the info row means content.api has been answered and its data bound.
        waitFor { binders(list).any { it is UgcMediaInfoBinder } }

        // single makes the check fail if the list shows no info row or more than one.
        val info = binders(list).filterIsInstance<UgcMediaInfoBinder>().single().bean
        assertEquals("Night Tape", info.title)
        assertEquals("Bo", info.userName)
    }

    @Test
    fun thePlayButtonPausesAndResumesTheAudioOfAnAudioCard() {
        val url = "http://127.0.0.1:${server.address.port}/tape.mp3"
        // Type 6 with an audioUrl on the local server. The media player shadow plays it from the
        // info registered next: 60 000 ms long, with no preparation delay.
        content = """{"contentId":66,"type":6,"title":"Tape","audio":{"audioUrl":"$url"}}"""
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val events = mutableListOf<EventAudioPlayer>()
        // Only seek-duration events carry the progress this test checks.
        val progress = { events.filter { it.action == "audio_action_seek_duration" } }
        // Every event posted on the audio bus is collected, with nulls skipped.
        AudioEventBus.liveData().observeForever { it?.let(events::add) }
        ServiceLocator.get(IUgcProvider::class.java)!!.launchDetail(66, 6L)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        val activity = Robolectric.buildActivity(UgcMediaDetailActivity::class.java, intent).setup().get()
        val audioView = activity.findViewById<AudioView>(R.id.audioView)

        waitFor { progress().isNotEmpty() }
        assertEquals(url, progress().last().audioInfo?.audioUrl)
        // totalDuration and the seek bar's max must both equal the 60 000 ms registered for the
        // URL.
        assertEquals(60_000L, progress().last().totalDuration)
        assertEquals(60_000, audioView.findViewById<SeekBar>(R.id.audioSeekBar).max)

        audioView.binding!!.playIv.performClick()
        // Events from before the pause are dropped, so the check below sees only what came after
        // it.
        events.clear()
        // A condition that is never true turns waitFor into a plain two-second wait with the
        // looper running.
        waitFor(2_000) { false }
        assertFalse(audioView.isPlaying())
        // No seek-duration events in those two seconds means progress reports stopped with the
        // pause.
        assertEquals(emptyList<EventAudioPlayer>(), progress())

        audioView.binding!!.playIv.performClick()
        // The second click resumes playback; at least one progress event marked playing proves it.
        waitFor { progress().any { it.isPlaying } }
        assertTrue(progress().any { it.isPlaying })
    }

    @Test
    fun aClosedAudioPageIsLetGo() {
        val url = "http://127.0.0.1:${server.address.port}/tape.mp3"
        content = """{"contentId":66,"type":6,"title":"Tape","audio":{"audioUrl":"$url"}}"""
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        ServiceLocator.get(IUgcProvider::class.java)!!.launchDetail(66, 6L)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        // The controller and seek bar are nullable vars so they can be cleared, leaving only the
        // weak reference pointing at the page.
        var controller: org.robolectric.android.controller.ActivityController<UgcMediaDetailActivity>? =
            Robolectric.buildActivity(UgcMediaDetailActivity::class.java, intent).setup()
        var seekBar: SeekBar? = controller!!.get().findViewById<AudioView>(R.id.audioView).findViewById(R.id.audioSeekBar)
        waitFor { seekBar!!.max == 60_000 }
        assertEquals(60_000, seekBar!!.max)

        // the user closes the page while its audio plays on
        val closed = WeakReference(controller.get())
        // Takes the page through pause, stop and destroy, the steps a closing page goes through.
        controller.pause().stop().destroy()
        controller = null
        seekBar = null
        // Each round asks for garbage collection, for up to 5 seconds, until the weak reference is
        // cleared. Anything still holding the page keeps it set and fails the assertion.
        waitFor(5_000) {
            System.gc()
            closed.get() == null
        }
        assertNull("the closed audio page is still held", closed.get())
    }

    /**
     * The qualifier fixes a 360 by 640 dp screen, so the bar and list positions are checked at
     * that size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aFullPageOfCommentsKeepsTheBarOnScreenAndADragAtTheEndLoadsMore() {
        ServiceLocator.get(IUgcProvider::class.java)!!.launchDetail(88, 5, 0, false)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        // visible attaches the window, so views get window positions and the decor view can take
        // the touch events the drag sends.
        val activity = Robolectric.buildActivity(UgcMediaDetailActivity::class.java, intent).setup().visible().get()
        CommentPages.dragLoadsTheNextPage(activity, activity.findViewById(R.id.articleRv), activity.findViewById(R.id.barButton))
    }

    @Test
    fun wantToSeeOnAMovieInTheLinkSheetIsSent() {
        // Logs in user 7 and saves a cookie for the local host with a one-hour Max-Age; tearDown
        // removes both.
        UserManager.instance.setUserAndSave(User(userId = 7L))
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        // dropLast(1) removes the closing brace of the whole content object. The appended text
        // adds reObjs with movie 31 and closes the object again.
        content = content.dropLast(1) + ""","reObjs":[{"roMovie":{"movieId":31,"name":"Harbor","movieStatus":3}}]}"""
        ServiceLocator.get(IUgcProvider::class.java)!!.launchDetail(88, 5, 0, false)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        val activity = Robolectric.buildActivity(UgcMediaDetailActivity::class.java, intent).setup().visible().get()
        val link = activity.findViewById<View>(R.id.linkView)
        // the link view is visible from its layout before the content comes; the content gives it the click that opens the sheet
        waitFor { link.visibility == View.VISIBLE && link.hasOnClickListeners() }
        link.performClick()
        var button: View? = null
        // The sheet is found through findUgcLink, and the loop keeps the movie button once the
        // sheet's view holds it.
        waitFor { activity.findUgcLink()?.view?.findViewById<View>(R.id.movieBtnFl)?.also { button = it } != null }
        button!!.performClick()
        // The server answers this path with null data; the check needs only the request with
        // movieId=31 in its query.
        waitFor { requests.any { it.startsWith("/movie/get_movie_want_to_see.api") } }
        assertTrue(requests.toString(), requests.any { it.startsWith("/movie/get_movie_want_to_see.api") && it.contains("movieId=31") })
    }

    @Test
    fun theTitleBarFollowsTheAuthor() {
        UserManager.instance.setUserAndSave(User(userId = 7L))
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        // Built directly with the extras the screen reads for content id and type, both as Long,
        // instead of going through the provider.
        val intent = Intent(RuntimeEnvironment.getApplication(), UgcMediaDetailActivity::class.java)
            .putExtra("ugc_detail_content_id", 88L).putExtra("ugc_detail_type", 5L)
        val activity = Robolectric.buildActivity(UgcMediaDetailActivity::class.java, intent).setup().visible().get()
        val bar = activity.findViewById<View>(R.id.albumTitleView)
        waitFor { bar.findViewById<android.widget.TextView>(R.id.userNameTv).text.toString() == "Bo" }
        assertEquals("Bo", bar.findViewById<android.widget.TextView>(R.id.userNameTv).text.toString())

        val follow = bar.findViewById<View>(R.id.attentionFL)
        // isShown needs the view and all its parents to be visible, so this checks the whole title
        // bar, not just the button.
        assertTrue(follow.isShown)
        follow.performClick()
        // The follow button hiding after the click shows that the follow answer, bizCode 0, was
        // applied.
        waitFor { !follow.isShown }
        // The requests list is the failure message, so a failure shows what was sent instead.
        assertTrue(requests.toString(), requests.any { it.startsWith("/community/follow_user.api") })
        assertFalse(follow.isShown)
    }

    /**
     * An adapter not yet set gives an empty list, so a wait can start before the screen binds its
     * adapter.
     */
    private fun binders(list: RecyclerView) =
        (list.adapter as? MultiTypeAdapter)?.getCurrentBinders() ?: emptyList()

    /**
     * Returns quietly at the deadline, 10 seconds by default, so each wait that matters is
     * followed by its own assertion.
     */
    private fun waitFor(millis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
