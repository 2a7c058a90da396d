/*
 * Exercises video publishing against one local HTTP handler that answers every path. The handler
 * records each request URI with its query in requests, keeps the last body per path in bodies, and
 * picks its canned reply by path. Both collections are concurrent because the server thread writes
 * them while the test thread polls them. Each test opens a screen through a provider, catches its
 * intent with nextStarted, builds the activity, waits for the replies to land, clicks the button
 * found by its label and inspects what reached /record/submit.api.
 */
package com.kotlin.android.publish.component.ui.video

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.image.component.TAG_FRAGMENT_PHOTO_ALBUM
import com.kotlin.android.image.component.ui.PhotoAlbumFragment
import com.kotlin.android.mine.ui.content.MyContentsActivity
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.widget.VideoUploadStateView
import com.kotlin.android.publish.component.widget.selector.LocalMedia
import com.kotlin.android.router.RouterReset
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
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
import publish.binder.SelectableClassBinder
import router.ServiceLocator

/**
 * Video publish, reached the way the app reaches it: editing a published video from "my content"
 * (the provider's startVideoPublishActivity) fills the form from the content the back end answers
 * and publishes it again; picking a local video in the preview (startPreviewVideoActivity, "next")
 * uploads it before publishing.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPublishActivityTest {

    private lateinit var server: HttpServer
    /**
     * Full request URIs including the query, in arrival order.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Keyed by path, so a later request to the same path replaces the earlier body; a request
     * without a body stores an empty string.
     */
    private val bodies = ConcurrentHashMap<String, String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The "/" context matches every path as a prefix, so this single handler serves all calls.
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add(exchange.requestURI.toString())
            bodies[path] = exchange.requestBody.reader().readText()
            // The ids chain through these replies: apply_upload hands out videoId 700, the vod
            // upload returns fileId f9, and both are expected on the later requests; unlisted
            // paths get data null.
            val body = when (path) {
                "/community/content.api" -> """{"code":0,"data":{"contentId":55,"type":5,"title":"Old Cut","body":"notes",""" +
                        """"fcMovie":{"id":4,"name":"Lantern"},"tags":[2]}}"""
                "/video/get_video_classify.api" -> """{"code":0,"data":{"list":[{"id":1,"name":"Trailer"},{"id":2,"name":"Review"}]}}"""
                "/video/apply_upload_v2" -> """{"code":0,"data":{"videoId":700,"token":"t1"}}"""
                "/vod/upload" -> """{"code":0,"fileId":"f9","fileUrl":"http://v/f9.mp4","coverUrl":"http://v/f9.jpg"}"""
                "/video/complete_upload_v2" -> """{"code":0,"data":{"bizCode":0}}"""
                "/record/submit.api" -> """{"code":0,"data":{"bizCode":0,"contentId":55}}"""
                else -> """{"code":0,"data":null}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the byte count, so the client reads the whole reply.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        // Runs after the client is set up and before any test looks up a provider.
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun editingAVideoShowsItsContentAndPublishesItAgain() {
        // 55 is the contentId the content reply describes.
        ServiceLocator.get(IPublishProvider::class.java)!!.startVideoPublishActivity(55L, 0L)
        val activity = Robolectric.buildActivity(VideoPublishActivity::class.java, nextStarted(VideoPublishActivity::class.java)).setup().get()
        val title = activity.findViewById<EditText>(R.id.titleEt)
        val classes = activity.findViewById<RecyclerView>(R.id.movieClassRv)
        // Waits for both the content reply, which fills the title, and the class list reply, which
        // yields two binders.
        waitFor { title.text.toString() == "Old Cut" && classBinders(classes).size == 2 }

        assertEquals("notes", activity.findViewById<EditText>(R.id.videoDesEt).text.toString())
        // The content's tags [2] select Review (id 2) and leave Trailer (id 1) unselected, in list
        // order.
        assertEquals(listOf(false, true), classBinders(classes).map { it.bean.isSelected })
        // each class takes its own width in the row, so all of them are on the screen to pick
        classes.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0)
        classes.layout(0, 0, 1080, classes.measuredHeight)
        assertEquals(listOf("Trailer", "Review"), allViews(classes).filterIsInstance<TextView>().map { it.text.toString() })
        // One related binder, for the fcMovie the content reply names.
        val related = (activity.findViewById<RecyclerView>(R.id.movieRelateRv).adapter as MultiTypeAdapter).getCurrentBinders()
        assertEquals(1, related.size)

        title.setText("New Cut")
        // "New Cut" has 7 characters, so the counter reads 7 out of the 30 allowed.
        activity.findViewById<TextView>(R.id.titleLengthTv).let { assertEquals("7/30", it.text.toString()) }
        publishButton(activity).performClick()
        waitFor { bodies.containsKey("/record/submit.api") }
        val submitted = bodies["/record/submit.api"]!!
        // roId 4 comes from the content's fcMovie id, and tags [2] are resent as loaded.
        assertTrue(submitted, submitted.contains("\"title\":\"New Cut\"") && submitted.contains("\"type\":5") &&
                submitted.contains("\"contentId\":55") && submitted.contains("\"tags\":[2]") && submitted.contains("\"roId\":4"))
        // Publishing must go on to open the user's content list; nextStarted fails otherwise.
        nextStarted(MyContentsActivity::class.java)
    }

    @Test
    fun aPreviewedLocalVideoIsUploadedBeforeItIsPublished() {
        // A 64-byte temp file holding the bytes 0 to 63 stands in as the picked clip.
        val file = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The preview is started from an activity, so a plain one is built to host the call.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ServiceLocator.get(IPublishProvider::class.java)!!.startPreviewVideoActivity(host, LocalMedia(realPath = file.path), true)
        val preview = Robolectric.buildActivity(PreviewVideoActivity::class.java, nextStarted(PreviewVideoActivity::class.java)).setup().get()
        val next = allViews(preview.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "下一步" }
        next.performClick()

        val activity = Robolectric.buildActivity(VideoPublishActivity::class.java, nextStarted(VideoPublishActivity::class.java)).setup().get()
        val state = activity.findViewById<VideoUploadStateView>(R.id.videoStateView)
        // Waits for the state view to show the upload as finished, after the whole apply, upload
        // and complete chain.
        waitFor { state.text.toString() == "上传成功" }
        // The complete call must carry the video id from apply_upload and the media id from the
        // vod upload in its query; the request log is the failure message.
        assertTrue(requests.toString(), requests.any { it.startsWith("/video/complete_upload_v2") && it.contains("video_id=700") && it.contains("media_id=f9") })

        activity.findViewById<EditText>(R.id.titleEt).setText("Fresh")
        publishButton(activity).performClick()
        waitFor { bodies.containsKey("/record/submit.api") }
        assertTrue(bodies["/record/submit.api"]!!, bodies["/record/submit.api"]!!.contains("\"videoId\":700"))
    }

    @Test
    fun aCoverUploadedInTheAlbumIsPublishedWithTheVideo() {
        ServiceLocator.get(IPublishProvider::class.java)!!.startVideoPublishActivity(55L, 0L)
        val activity = Robolectric.buildActivity(VideoPublishActivity::class.java, nextStarted(VideoPublishActivity::class.java)).setup().get()
        val title = activity.findViewById<EditText>(R.id.titleEt)
        waitFor { title.text.toString() == "Old Cut" }

        // Tapping the cover card opens the photo album fragment, which is then found by its tag.
        activity.findViewById<android.view.View>(R.id.videoCV).performClick()
        val album = activity.supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_PHOTO_ALBUM) as PhotoAlbumFragment
        // the album answers its confirm with the photos it uploaded
        album.onConfirmCallback!!.invoke(arrayListOf(PhotoInfo(fileID = "c7", url = "http://img/c7.jpg", imageFormat = "jpg")))
        publishButton(activity).performClick()
        waitFor { bodies.containsKey("/record/submit.api") }
        val submitted = bodies["/record/submit.api"]!!
        assertTrue(submitted, submitted.contains("\"imageId\":\"c7\"") && submitted.contains("http://img/c7.jpg"))
    }

    /**
     * Found by its label; first throws if no TextView shows it.
     */
    private fun publishButton(activity: VideoPublishActivity): TextView =
        allViews(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "发布" }

    /**
     * Gives an empty list while the adapter is missing or of another type, so waitFor can poll
     * before the list is ready.
     */
    private fun classBinders(list: RecyclerView) =
        ((list.adapter as? MultiTypeAdapter)?.getCurrentBinders() ?: emptyList()).filterIsInstance<SelectableClassBinder>()

    /**
     * Lists the views parent first and then each child's subtree in child order, which keeps the
     * classes in row order.
     */
    private fun allViews(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Takes recorded starts off the queue until one targets clazz, dropping any others. After the
     * deadline the assert fails with a null class name.
     */
    private fun nextStarted(clazz: Class<*>): Intent {
        var intent: Intent? = null
        waitFor {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == clazz.name }?.also { intent = it } != null
        }
        assertEquals(clazz.name, intent?.component?.className)
        return intent!!
    }

    /**
     * Unlike the editor test's helper, it idles the looper 20 ms before each check, so posted work
     * runs before the first look.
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
