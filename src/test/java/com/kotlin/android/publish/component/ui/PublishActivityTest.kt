/*
 * Opens the publish screen through IPublishProvider against a local HttpServer. answer gives each
 * path a fixed JSON reply and records every request body. open starts the server, points AppConfig
 * and RetrofitClient at it and runs the caller's provider call. It then builds the activity from
 * the intent that call started. Because the server starts inside open, every answer call has to
 * come before open. Each test then finds the publish button by its text in the title bar, acts,
 * and waits for the activity to finish before checking the recorded bodies.
 */
package com.kotlin.android.publish.component.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.image.component.DevicePhotos
import com.kotlin.android.publish.component.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import routing.getProvider

/**
 * The publish screen, opened through the publish provider as a journal: the publish button shows
 * once a title is typed, and tapping it takes a record id and then submits the journal under it.
 * A photo picked from the bar is uploaded and sent with the journal; a movie picked from the bar
 * shows a card with an arrow (to the movie) that has room to tap.
 */
@RunWith(RobolectricTestRunner::class)
class PublishActivityTest {

    /**
     * A new server per test, since JUnit makes a new instance per test method; port 0 picks a free
     * port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() = server.stop(0)

    /**
     * Each turn sleeps 20 ms and then advances the looper by 100 ms. On timeout it returns
     * silently, so the assertion that follows is what fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * createContext throws if a path is registered twice, so each path gets one answer per test.
     * Bodies are stored whole as UTF-8 text, and the assertions search them with contains.
     */
    private fun answer(path: String, json: String, requests: MutableList<String>) {
        server.createContext(path) { exchange ->
            requests.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val bytes = json.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    /**
     * Depth-first search that returns the first TextView whose entire text equals text, or null
     * when none does.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /**
     * Every child of the bar is cast to BarButtonItem; first() throws NoSuchElementException if no
     * item has the requested type.
     */
    private fun tapBar(activity: PublishActivity, type: BarButtonItem.Type) {
        val bar = activity.findViewById<ViewGroup>(R.id.barButton)
        (0 until bar.childCount).map { bar.getChildAt(it) as BarButtonItem }.first { it.type == type }.performClick()
    }

    /**
     * start runs with the provider as its receiver, so the caller passes a call such as
     * startPublishActivity(1L).
     */
    private fun open(start: IPublishProvider.() -> Unit): PublishActivity {
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        getProvider(IPublishProvider::class.java)!!.start()
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertEquals(PublishActivity::class.java.name, intent!!.component?.className)
        val activity = Robolectric.buildActivity(PublishActivity::class.java, intent).setup().visible().get()
        // The activity is returned only once publishLayout exists, or after waitFor gives up.
        waitFor { activity.findViewById<View>(R.id.publishLayout) != null }
        return activity
    }

    @Test
    fun typedJournalIsSubmittedUnderTheIssuedRecordId() {
        val idRequests = mutableListOf<String>()
        val submits = mutableListOf<String>()
        answer("/record/id.api", """{"code":0,"msg":"","data":{"recId":4321}}""", idRequests)
        answer("/record/submit.api", """{"code":0,"msg":"","data":{"bizCode":0}}""", submits)
        val activity = open { startPublishActivity(1L) }
        val publish = findText(activity.findViewById(R.id.titleBar), activity.getString(R.string.publish))!!
        // With no title typed yet, the publish button is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, publish.visibility)
        // setText fires the field's text watchers synchronously, so the button is VISIBLE at the
        // next line without idling.
        activity.findViewById<EditText>(R.id.title).setText("My day")
        assertEquals(View.VISIBLE, publish.visibility)

        publish.performClick()
        waitFor { activity.isFinishing }

        // single() fails unless exactly one request arrived. The id request names type=1, the type
        // given to startPublishActivity; the submit carries the issued recId 4321 and the title.
        assertTrue(idRequests.single(), idRequests.single().contains("type=1"))
        assertTrue(submits.single(), submits.single().contains("4321") && submits.single().contains("My day"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ratedShortCommentWithoutTextSendsTheRatingAlone() {
        val ratings = mutableListOf<String>()
        val records = mutableListOf<String>()
        // latestReview answers with a rating of 8.0; its requests are not checked.
        answer("/movie/latestReview.api", """{"code":0,"msg":"","data":{"userInfo":{"rating":8.0}}}""", mutableListOf())
        answer("/movie/rating.api", """{"code":0,"msg":"","data":{"status":1}}""", ratings)
        answer("/record/id.api", """{"code":0,"msg":"","data":{"recId":1}}""", records)
        val activity = open { startPublishActivity(3L, movieId = 55L, movieName = "Film") }
        val publish = findText(activity.findViewById(R.id.titleBar), activity.getString(R.string.publish))!!
        // With no text typed, the button turns visible only after the rating has been loaded.
        waitFor { publish.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, publish.visibility)

        publish.performClick()
        waitFor { activity.isFinishing }

        assertTrue(ratings.single(), ratings.single().contains("movieId=55") && ratings.single().contains("rating=8.0"))
        // An empty records list means no record id was requested, so sending the rating was the
        // whole publish.
        assertTrue(records.isEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPickedPhotoIsUploadedAndSentWithTheJournal() {
        DevicePhotos.install(1)
        val submits = mutableListOf<String>()
        // The upload answers with file id f-1, and the assertion below expects that id, not the
        // url, in the journal.
        answer("/upload/image.api", """{"code":0,"msg":"","data":{"fileID":"f-1","url":"http://127.0.0.1:1/1.jpg"}}""", mutableListOf())
        answer("/record/id.api", """{"code":0,"msg":"","data":{"recId":4321}}""", mutableListOf())
        answer("/record/submit.api", """{"code":0,"msg":"","data":{"bizCode":0}}""", submits)
        val activity = open { startPublishActivity(1L) }
        val publish = findText(activity.findViewById(R.id.titleBar), activity.getString(R.string.publish))!!

        tapBar(activity, BarButtonItem.Type.PHOTO)
        DevicePhotos.pick(activity, 1)
        waitFor { publish.visibility == View.VISIBLE }
        publish.performClick()
        waitFor { activity.isFinishing }

        assertTrue(submits.single(), submits.single().contains("\"topicImages\":[\"f-1\"]"))
    }

    @Test
    fun aPickedMovieShowsACardWithAnArrowToTap() {
        val activity = open { startPublishActivity(1L) }
        tapBar(activity, BarButtonItem.Type.MOVIE)
        var search: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor { shadowOf(activity).nextStartedActivityForResult?.also { search = it } != null }
        // The movie bar item starts a search for a result; the test answers it with request code
        // 10067 and a Movie under the data_movie extra.
        shadowOf(activity).receiveResult(search!!.intent, 10067, Intent().putExtra("data_movie", Movie(movieId = 10L, name = "Film")))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(findText(activity.findViewById(R.id.publishLayout), "Film") != null)
        val arrow = activity.findViewById<View>(R.id.actionLink)
        // The arrow must have a height and a click listener.
        assertTrue(arrow.height > 0 && arrow.hasOnClickListeners())
    }
}
