/*
 * Drives the album screen end to end against an HTTP server on a loopback port the OS picks, and
 * Retrofit is pointed at that port in setUp before each test. Each test opens album 5 through the
 * ugc provider found by the service locator and catches the intent the router starts. It then
 * builds that activity with Robolectric and polls the list's binders until the server's answers
 * show. The handler records each body sent to save_album_images in saves. It holds back the first
 * comment list until the album images have been asked for. tearDown stops the server and its
 * threads and drops any login or cookie a test set.
 */
package com.kotlin.android.ugc.detail.component.ui.album

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dravenix.mtmovie.NewsPhotoDetailActivity
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.router.RouterReset
import com.kotlin.android.ugc.detail.component.CommentPages
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.binder.UgcAlbumBinder
import com.kotlin.android.ugc.detail.component.binder.UgcAlbumTitleBinder
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.image.component.DevicePhotos
import com.kotlin.android.retrofit.cookie.CookieManager
import com.kotlin.android.user.UserManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.ServiceLocator

/**
 * An album opened through the ugc provider: the album screen shows the album's name and the
 * images the local server answers.
 */
@RunWith(RobolectricTestRunner::class)
class UgcAlbumActivityTest {

    /**
     * Created anew in setUp for every test; its bound address is read back for the API base URL.
     */
    private lateinit var server: HttpServer
    /**
     * Bodies of every save_album_images call, in arrival order; copy-on-write because pool threads
     * add while the test thread reads.
     */
    private val saves = java.util.concurrent.CopyOnWriteArrayList<String>()
    /**
     * A cached pool, so a comment-list request blocked on imagesAsked does not stop the images
     * request from being answered on another thread.
     */
    private val answering = Executors.newCachedThreadPool()
    /**
     * Opened by the first get_album_images request; JUnit makes a new instance per test, so each
     * test starts with it shut.
     */
    private val imagesAsked = CountDownLatch(1)

    @Before
    fun setUp() {
        // Port 0 lets the OS choose a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // One context at the root catches every path. The body is read in full first, because the
        // save test compares it and get_album_images is answered by the page it names.
        server.createContext("/") { exchange ->
            val request = exchange.requestBody.use { String(it.readBytes()) }
            // takeIf yields null for any other path, so only save requests reach add.
            saves.takeIf { exchange.requestURI.path == "/community/save_album_images.api" }?.add(request)
            // the album's own answer lays the list out anew (a drag after a scroll to the last comment
            // found the list back at its top) and asks for the images: the first comments come after it
            when (exchange.requestURI.path) {
                "/community/get_album_images.api" -> imagesAsked.countDown()
                "/community/comment_list.api" -> imagesAsked.await(10, TimeUnit.SECONDS)
            }
            // Fixed answers by path. The album detail gives id 5 and name Spring Trip. A
            // get_album_images body holding pageIndex 2 gets the one image c.jpg, and any other
            // page gets a.jpg and b.jpg. The upload returns file id f-1, which the save answer
            // maps to c.jpg. Unknown paths get code 0 with null data.
            val body = when (exchange.requestURI.path) {
                "/community/get_album_detail.api" ->
                    """{"code":0,"data":{"id":5,"name":"Spring Trip","userHomePage":{"userId":9,"nikeName":"Bo"}}}"""
                "/community/update_album.api" -> """{"code":0,"data":{"bizCode":0}}"""
                "/upload/image.api" -> """{"code":0,"msg":"","data":{"fileID":"f-1","url":"http://127.0.0.1:1/1.jpg"}}"""
                "/community/save_album_images.api" -> """{"code":0,"data":{"items":[{"id":3,"fileId":"f-1","fileUrl":"c.jpg"}]}}"""
                "/community/get_album_images.api" -> if (request.contains("\"pageIndex\":2"))
                    """{"code":0,"data":{"totalCount":3,"items":[{"id":3,"fileUrl":"c.jpg"}]}}""" else
                    """{"code":0,"data":{"totalCount":2,"items":[{"id":1,"fileUrl":"a.jpg"},{"id":2,"fileUrl":"b.jpg"}]}}"""
                "/community/comment_list.api" -> CommentPages.FIRST
                "/community/comment_list_more.api" -> CommentPages.MORE
                else -> """{"code":0,"data":null}"""
            }
            // The length is counted in bytes, not characters, so the header matches what the body
            // writes.
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // A positive length sends a fixed-length body; closing the stream in use ends the
            // exchange.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        // The executor has to be set before start for HttpServer to use it.
        server.executor = answering
        server.start()
        // The base carries the chosen port and a trailing slash; RetrofitClient is set up again
        // after it so it runs with this base.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        // The router is reset with this test's application before any ServiceLocator lookup the
        // tests make.
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // stop(0) closes at once, and shutdownNow interrupts any handler still waiting on
        // imagesAsked.
        server.stop(0)
        answering.shutdownNow()
        // the user a test logged in must not be logged in for the tests after it in this JVM
        UserManager.instance.logout()
        // The session cookie from the owner test goes too, so later tests call without it.
        CookieManager.instance.clearCookies()
    }

    @Test
    fun anAlbumOpensThroughTheProviderAndShowsNameAndImages() {
        val app = RuntimeEnvironment.getApplication()
        // The provider only starts an activity. Robolectric records the intent rather than
        // launching it, so the test builds the activity itself.
        ServiceLocator.get(IUgcProvider::class.java)!!.openUgcTopic(5)
        var intent: Intent? = null
        // nextStartedActivity pops the intent; also keeps it, so the popped value is not lost
        // between polls.
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(UgcAlbumActivity::class.java.name, intent!!.component?.className)

        val activity = Robolectric.buildActivity(UgcAlbumActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.albumRv)
        // Waits until the album binder holds both images of the first page, which means the
        // get_album_images answer is bound.
        waitFor { binders(list).filterIsInstance<UgcAlbumBinder>().any { it.bean.albumList.size == 2 } }

        val binders = binders(list)
        // The name comes from the get_album_detail answer, while the images come from the separate
        // images call.
        assertEquals("Spring Trip", binders.filterIsInstance<UgcAlbumTitleBinder>().single().getAlbumName())
        val images = binders.filterIsInstance<UgcAlbumBinder>().single().bean.albumList
        assertEquals(listOf("a.jpg", "b.jpg"), images.map { it.bean.imagePic })
    }

    @Test
    fun aFullPageOfCommentsKeepsTheBarOnScreenAndADragAtTheEndLoadsMore() {
        // Opens the album the same way openAlbum does; visible() attaches the window, so the list
        // lays out and can take a drag.
        ServiceLocator.get(IUgcProvider::class.java)!!.openUgcTopic(5)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        val activity = Robolectric.buildActivity(UgcAlbumActivity::class.java, intent).setup().visible().get()
        CommentPages.dragLoadsTheNextPage(activity, activity.findViewById(R.id.albumRv), activity.findViewById(R.id.barButton))
    }

    @Test
    fun aTapOnTheAlbumNameRenamesTheAlbum() {
        val activity = openAlbum()
        val list = activity.findViewById<RecyclerView>(R.id.albumRv)
        // The name row reads Spring Trip only once the album detail answer is bound, so clicking
        // earlier could hit no view.
        waitFor { list.findViewById<TextView>(R.id.albumNameTv)?.text?.toString() == "Spring Trip" }
        list.findViewById<View>(R.id.albumFl).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The idle above lets the dialog's fragment transaction commit, so the lookup by tag finds
        // it.
        val dialog = activity.supportFragmentManager.findFragmentByTag("tag_update_dialog_fragment") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.tv_album_name).setText("Autumn")
        // The server answers update_album with bizCode 0; the wait then polls until the row shows
        // the typed name.
        dialog.requireView().findViewById<View>(R.id.confirm).performClick()
        waitFor { list.findViewById<TextView>(R.id.albumNameTv)?.text?.toString() == "Autumn" }
        assertEquals("Autumn", list.findViewById<TextView>(R.id.albumNameTv).text.toString())
    }

    @Test
    fun aTapOnLoadMoreAddsTheNextImagesAndATapOnAnImageOpensTheBrowser() {
        val activity = openAlbum()
        val list = activity.findViewById<RecyclerView>(R.id.albumRv)
        // Read afresh on every call, so each wait sees the adapter's current binders; it is empty
        // while there is no album binder.
        val album = { binders(list).filterIsInstance<UgcAlbumBinder>().singleOrNull()?.bean?.albumList.orEmpty() }
        waitFor { album().size == 2 && list.findViewById<View>(R.id.loadMoreTv) != null }
        // the button shows its words (it showed its id, "Load more")
        assertEquals("加载更多", list.findViewById<TextView>(R.id.loadMoreTv).text.toString())
        // The next request carries pageIndex 2 and gets c.jpg, which joins a.jpg and b.jpg to make
        // three.
        list.findViewById<View>(R.id.loadMoreTv).performClick()
        waitFor { album().size == 3 }
        assertEquals(listOf("a.jpg", "b.jpg", "c.jpg"), album().map { it.bean.imagePic })
        waitFor { list.findViewById<View>(R.id.albumImageView) != null }
        // The click goes to the image's parent, the view one level above the picture.
        list.findViewById<View>(R.id.albumImageView).let { it.parent as View }.performClick()
        // the photo viewer (route /main/PhotoDetailActivity) pages through the album's pictures from the tapped one
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertEquals(NewsPhotoDetailActivity::class.java.name, intent!!.component?.className)
        val viewer = Robolectric.buildActivity(NewsPhotoDetailActivity::class.java, intent).setup().get()
        val pager = viewer.findViewById<ViewPager>(com.dravenix.R.id.pager)
        // The viewer pages through all 3 images from both pages. Its title counts from the current
        // item starting at 1, so item 0 reads 1/3.
        assertEquals(3, pager.adapter!!.count)
        assertEquals("${pager.currentItem + 1}/3",
            viewer.findViewById<TextView>(com.dravenix.R.id.title_text).text.toString())
    }

    @Test
    fun aPictureAddedByTheOwnerIsUploadedAndSavedToTheAlbum() {
        // User 9 is the userId in the album detail's userHomePage, the same id the test logs in as
        // before the add-picture row is awaited.
        UserManager.instance.setUserAndSave(User(userId = 9L))
        // A session cookie for the loopback host; Max-Age of an hour keeps it from counting as
        // expired during the test.
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        DevicePhotos.install(1)
        val activity = openAlbum()
        val list = activity.findViewById<RecyclerView>(R.id.albumRv)
        val album = { binders(list).filterIsInstance<UgcAlbumBinder>().singleOrNull()?.bean?.albumList.orEmpty() }
        // Both the first page and the add-picture row must be there before the tap.
        waitFor { album().size == 2 && list.findViewById<View>(R.id.addPicLL) != null }
        list.findViewById<View>(R.id.addPicLL).performClick()
        // Lets the tap's main-thread work run before a photo is picked.
        shadowOf(Looper.getMainLooper()).idle()
        DevicePhotos.pick(activity, 1)
        waitFor { album().size == 3 }
        // Exactly one save was made: album 5 with the f-1 file id the upload answered.
        assertEquals(listOf("""{"albumId":5,"saveImages":[{"fileId":"f-1"}]}"""), saves)
        // The saved image c.jpg is placed first, ahead of the two loaded earlier.
        assertEquals(listOf("c.jpg", "a.jpg", "b.jpg"), album().map { it.bean.imagePic })
    }

    /**
     * Opens album 5 as the tests above do and returns the activity visible, so its list lays out.
     */
    private fun openAlbum(): UgcAlbumActivity {
        ServiceLocator.get(IUgcProvider::class.java)!!.openUgcTopic(5)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return Robolectric.buildActivity(UgcAlbumActivity::class.java, intent).setup().visible().get()
    }

    /**
     * Empty while the adapter is unset or is not a MultiTypeAdapter, so waits can poll before the
     * list is ready.
     */
    private fun binders(list: RecyclerView) =
        (list.adapter as? MultiTypeAdapter)?.getCurrentBinders() ?: emptyList()

    /**
     * Polls for up to ten seconds of real time and returns quietly on timeout, leaving the
     * assertion after it to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Runs main-looper work due within 20 ms of Robolectric's clock. The real sleep below
            // gives server threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
