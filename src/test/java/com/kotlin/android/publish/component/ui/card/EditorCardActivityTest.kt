/*
 * Drives the card editor, opened through IPublishProvider.startEditorCardActivity, against a local
 * HttpServer. answer records each request's query string, or its body when the URL has no query.
 * Each test registers its replies, then starts the server and points AppConfig and RetrofitClient
 * at it, in that order. After that it asks the provider and builds the activity from the intent
 * the provider started. A content id and record id make the screen load the draft from the content
 * endpoint. Nulls open a new card, which takes device photos uploaded through the image endpoint.
 */
package com.kotlin.android.publish.component.ui.card

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.image.component.DevicePhotos
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.widget.article.footer.EditorFooterCardView
import com.kotlin.android.publish.component.widget.dialog.EditorCardImagesDialog
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import routing.getProvider

/**
 * The card editor as the drafts row opens it: the draft is loaded into the title, the text card and the
 * footer (cover, five images, movie, price, count), and publishing submits it under the row's record id.
 * A new card (its title field on screen) takes its cover and its five pictures from the album through their tiles,
 * uploaded; the pictures' sheet shows its title and buttons.
 */
@RunWith(RobolectricTestRunner::class)
class EditorCardActivityTest {

    /**
     * One server per test instance; port 0 picks a free port, read back from server.address when
     * the base URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() = server.stop(0)

    /**
     * Sleeps 20 ms and advances the looper 100 ms per turn for up to 10 s. It returns silently on
     * timeout, leaving the next assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * requestURI.query is null when the URL has none, so GET requests are logged by their query
     * and others by their body.
     */
    private fun answer(path: String, json: String, requests: MutableList<String>) {
        server.createContext(path) { exchange ->
            requests.add(exchange.requestURI.query ?: exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val bytes = json.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    @Test
    fun draftIsLoadedAndPublished() {
        val loads = mutableListOf<String>()
        val submits = mutableListOf<String>()
        // A template with two %d slots; format(it, it) fills both with the same number, giving
        // image id f1 with 1.jpg, and so on.
        val image = """{"imageId":"f%d","imageUrl":"http://127.0.0.1:1/%d.jpg","imageFormat":"jpg"}"""
        // Images f1 to f5, joined into the JSON array.
        val images = (1..5).joinToString(",") { image.format(it, it) }
        // The draft reply: cover f0, five images, one movie with id 10, saleGold 100 and suitCount
        // 10.
        answer("/community/content.api", """{"code":0,"msg":"","data":{"contentId":55,"type":7,"title":"My card",
            "body":"<p>Card text</p>","covers":[${image.format(0, 0)}],"images":[$images],
            "reObjs":[{"roMovie":{"movieId":10,"name":"M"}}],"saleGold":100,"suitCount":10}}""", loads)
        answer("/record/submit.api", """{"code":0,"msg":"","data":{"bizCode":0,"contentId":55}}""", submits)
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        // Type 7, content id 55 and record id 9, which the submit must carry as recId.
        getProvider(IPublishProvider::class.java)!!.startEditorCardActivity(7L, 55L, 9L)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertEquals(EditorCardActivity::class.java.name, intent!!.component?.className)
        val activity = Robolectric.buildActivity(EditorCardActivity::class.java, intent).setup().visible().get()
        val title = activity.findViewById<EditText>(R.id.titleView)
        waitFor { title.text.toString() == "My card" }
        // The load request's query names contentId=55.
        assertTrue(loads.single(), loads.single().contains("contentId=55"))

        // The publish button is searched for across the whole window by its text.
        findText(activity.window.decorView, activity.getString(R.string.publish))!!.performClick()
        waitFor { submits.isNotEmpty() }

        val sent = submits.single()
        assertTrue(sent, sent.contains("\"recId\":9") && sent.contains("\"contentId\":55") && sent.contains("Card text"))
        // The draft's fields return under other names: saleGold 100 as price, suitCount 10 as
        // cardCount, and the movie's id 10 as roId.
        assertTrue(sent, sent.contains("\"price\":100") && sent.contains("\"cardCount\":10") && sent.contains("\"roId\":10"))
        // f0 stands for the cover and f5 for the last image, so both the cover and all five images
        // were sent.
        assertTrue(sent, sent.contains("f0") && sent.contains("f5"))
    }

    @Test
    fun aNewCardTakesItsCoverAndPicturesFromTheAlbumUploaded() {
        DevicePhotos.install(5)
        // Every upload answers f-up, so each uploaded picture ends up with that same id.
        answer("/upload/image.api", """{"code":0,"msg":"","data":{"fileID":"f-up","url":"http://127.0.0.1:1/u.jpg"}}""", mutableListOf())
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        // No content id or record id, so the editor opens a new card without a load request.
        getProvider(IPublishProvider::class.java)!!.startEditorCardActivity(7L, null, null)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        val activity = Robolectric.buildActivity(EditorCardActivity::class.java, intent).setup().visible().get()
        val footer = activity.findViewById<EditorFooterCardView>(R.id.footerCardView)

        // the card's title field has room on the screen (the page scrolls), as its cover tile does
        assertTrue(activity.findViewById<View>(R.id.titleView).height > 0)
        // The cover tile must have a height before it is tapped, with DevicePhotos then picking
        // one photo.
        val cover = activity.findViewById<View>(R.id.coverView)
        assertTrue(cover.height > 0)
        cover.performClick()
        DevicePhotos.pick(activity, 1)
        // covers becomes non-null once the upload has answered; it then holds one entry, f-up.
        waitFor { footer.covers != null }
        assertEquals("f-up", footer.covers!!.single().imageId)

        val pictures = activity.findViewById<View>(R.id.addImagesView).findViewById<View>(R.id.imageView)
        assertTrue(pictures.height > 0)
        pictures.performClick()
        val dialog = activity.supportFragmentManager.findFragmentByTag("tag_dialog_fragment_editor_card_images_dialog") as EditorCardImagesDialog
        val tiles = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // measure(0, 0) passes UNSPECIFIED specs of size 0. The layout at 1080 by 1920 then makes
        // the RecyclerView create holders, so position 0 has a view to tap.
        tiles.measure(0, 0)
        tiles.layout(0, 0, 1080, 1920)
        val add = tiles.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageView)
        assertTrue(add.measuredHeight > 0)
        add.performClick()
        DevicePhotos.pick(activity, 5)
        // Five photos picked, each uploaded, before the sheet's buttons are checked.
        waitFor { dialog.photos.size == 5 }
        // the sheet (its root layout, sized to the screen) holds the title above the tiles and the buttons below them
        val sheet = dialog.requireView()
        assertTrue(sheet.findViewById<View>(R.id.titleView).height > 0 && sheet.findViewById<View>(R.id.okView).height > 0)
        dialog.requireView().findViewById<View>(R.id.okView).performClick()
        // The OK tap copies the five uploaded pictures into the footer, each with the id f-up.
        assertEquals(List(5) { "f-up" }, footer.images!!.map { it.imageId })
    }

    @Test
    fun aDraftWithoutPriceOrCountShowsEmptyFieldsAndItsLabelsStayClosed() {
        // A draft with no covers, images, movie, saleGold or suitCount.
        answer("/community/content.api", """{"code":0,"msg":"","data":{"contentId":55,"type":7,"title":"My card",
            "body":"<p>Card text</p>"}}""", mutableListOf())
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        getProvider(IPublishProvider::class.java)!!.startEditorCardActivity(7L, 55L, 9L)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        val activity = Robolectric.buildActivity(EditorCardActivity::class.java, intent).setup().visible().get()
        val title = activity.findViewById<EditText>(R.id.titleView)
        waitFor { title.text.toString() == "My card" }

        assertEquals("", activity.findViewById<TextView>(R.id.priceView).text.toString())
        // The price and count fields are empty strings, not "0", when the draft lacks those
        // values.
        assertEquals("", activity.findViewById<TextView>(R.id.countView).text.toString())
        // an existing card cannot be edited: tapping "add label" opens no input dialog
        findText(activity.window.decorView, activity.getString(R.string.publish_component_title_input_label))!!.performClick()
        // Draining the looper gives any dialog transaction the chance to run before the assertion
        // checks that none was added.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("tag_dialog_fragment_input_label_dialog"))
    }
}
