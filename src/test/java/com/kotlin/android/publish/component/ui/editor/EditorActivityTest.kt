/*
 * Drives the editor screen in Robolectric against a local HTTP server. answer registers a canned
 * JSON reply for an API path and records each request's query or body into a list the test owns.
 * waitFor pumps the paused main looper until a condition holds. Each test registers its replies,
 * starts the server, points the app's api address at the server's port and calls the client's
 * init, then opens the editor through the publish provider and builds the activity from the intent
 * it started. Views are found by id, or by their shown text or hint through findText and findHint,
 * and the recorded lists are checked after publish is clicked.
 */
package com.kotlin.android.publish.component.ui.editor

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.widget.article.view.EditorLayout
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
 * The editor as the family page's write button opens it: the title and the body field (found by its
 * hint) take the typed title and text, submitted as a family post under the issued record id (a long text leaves the title field its room), and
 * the screen closes. Opened from a detail's edit button, it loads the content and publishes the
 * edit under the button's record id. Typed text that html reads as markup goes in the body
 * paragraph escaped, and comes back as typed when loaded.
 */
@RunWith(RobolectricTestRunner::class)
class EditorActivityTest {

    /**
     * Binding port 0 lets the OS pick a free port, which the tests read back through
     * server.address.port; JUnit builds a new test object, and so a new server, for each test
     * method.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /**
     * stop(0) does not wait for exchanges still in progress.
     */
    @After
    fun tearDown() = server.stop(0)

    /**
     * Each turn sleeps 20 ms of real time so the server and background threads can run, then moves
     * the paused main looper 100 ms ahead so posted and delayed tasks run; after 10 s it gives up
     * silently and leaves the failure to the caller's assertions.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The condition is checked before each turn, so one already true returns without idling
        // the looper.
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Each request is recorded as its query string when the URI has one, else as its UTF-8 body;
     * for example /record/id.api?type=2 records "type=2", while a POST without a query records its
     * JSON.
     */
    private fun answer(path: String, json: String, requests: MutableList<String>) {
        server.createContext(path) { exchange ->
            requests.add(exchange.requestURI.query ?: exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val bytes = json.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the byte count, not the character count, so the client reads the whole
            // reply.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            // Closing the response stream ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * exactly; the publish button is found this way by its label.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /**
     * Same search by hint; a view without a hint never matches.
     */
    private fun findHint(view: View, hint: String): View? {
        if (view is TextView && view.hint?.toString() == hint) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findHint(view.getChildAt(i), hint)?.let { return it }
        }
        return null
    }

    @Test
    fun typedPostIsSubmittedToTheFamilyAndTheEditorCloses() {
        val ids = mutableListOf<String>()
        val submits = mutableListOf<String>()
        // The issued record id 4321 is what the submit is later expected to carry.
        answer("/record/id.api", """{"code":0,"msg":"","data":{"recId":4321}}""", ids)
        answer("/record/submit.api", """{"code":0,"msg":"","data":{"bizCode":0}}""", submits)
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        getProvider(IPublishProvider::class.java)!!.startEditorActivity(type = 2L, familyId = 7L, familyName = "F")
        var intent: Intent? = null
        // Each nextStartedActivity call takes the next recorded start off the queue, so the intent
        // is kept the moment one appears.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertEquals(EditorActivity::class.java.name, intent!!.component?.className)
        // visible() attaches the window so views get laid out and gain real heights.
        val activity = Robolectric.buildActivity(EditorActivity::class.java, intent).setup().visible().get()

        // a long text leaves the title field its room (the page scrolls)
        (activity.findViewById<EditorLayout>(R.id.editorLayout).getChildAt(0) as EditText).setText("line\n".repeat(60))
        // Lets the layout pass for the 60-line text run before the title's height is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(activity.findViewById<View>(R.id.titleView).height > 0)
        activity.findViewById<EditText>(R.id.titleView).setText("My title")
        // the body field shows its words, as the title field does
        (findHint(activity.window.decorView, activity.getString(R.string.form_hint_content)) as EditText).setText("Some text")
        findText(activity.window.decorView, activity.getString(R.string.publish))!!.performClick()
        // The editor finishes itself after a successful submit, so this doubles as waiting for the
        // submit.
        waitFor { activity.isFinishing }

        // single() fails unless the id was asked for exactly once; the recorded text is the
        // failure message.
        assertTrue(ids.single(), ids.single().contains("type=2"))
        val sent = submits.single()
        // The family id 7 given to the provider shows up in the submit as topicId.
        assertTrue(sent, sent.contains("4321") && sent.contains("\"topicId\":7") && sent.contains("My title") && sent.contains("Some text"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editedContentIsLoadedAndPublishedUnderItsRecordId() {
        val loads = mutableListOf<String>()
        val submits = mutableListOf<String>()
        answer("/community/content.api", """{"code":0,"msg":"","data":{"contentId":55,"type":1,"title":"Old title","body":"<p>Old text</p>"}}""", loads)
        answer("/record/submit.api", """{"code":0,"msg":"","data":{"bizCode":0}}""", submits)
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        // The 55 and 9876 passed here come back as contentId=55 in the load query and as pid 9876
        // in the submit.
        getProvider(IPublishProvider::class.java)!!.startEditorActivity(1L, 55L, 9876L)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        val activity = Robolectric.buildActivity(EditorActivity::class.java, intent).setup().visible().get()
        val title = activity.findViewById<EditText>(R.id.titleView)
        // The title is filled only once the content reply has been read, so this waits for the
        // load.
        waitFor { title.text.toString() == "Old title" }
        assertTrue(loads.single(), loads.single().contains("contentId=55"))

        findText(activity.window.decorView, activity.getString(R.string.publish))!!.performClick()
        waitFor { submits.isNotEmpty() }

        val sent = submits.single()
        assertTrue(sent, sent.contains("\"pid\":9876") && sent.contains("Old title") && sent.contains("Old text"))
    }

    @Test
    fun typedMarkupCharactersAreEscapedInTheBodyAndLoadBackAsTyped() {
        val submits = mutableListOf<String>()
        // The id requests are not checked here, so their list is thrown away.
        answer("/record/id.api", """{"code":0,"msg":"","data":{"recId":1}}""", mutableListOf())
        answer("/record/submit.api", """{"code":0,"msg":"","data":{"bizCode":0}}""", submits)
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        getProvider(IPublishProvider::class.java)!!.startEditorActivity(type = 1L)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        val activity = Robolectric.buildActivity(EditorActivity::class.java, intent).setup().visible().get()
        val editor = activity.findViewById<EditorLayout>(R.id.editorLayout)

        (editor.getChildAt(0) as EditText).setText("1 < 2 & <b>x</b>")
        findText(activity.window.decorView, activity.getString(R.string.publish))!!.performClick()
        waitFor { submits.isNotEmpty() }
        // The submit is parsed as JSON and only its body field is compared.
        val body = com.google.gson.JsonParser.parseString(submits.single()).asJsonObject["body"].asString
        // Each of <, & and > is written as its entity, and the text is wrapped in a single
        // paragraph.
        assertEquals("<p>1 &lt; 2 &amp; &lt;b&gt;x&lt;/b&gt;</p>", body)

        // Feeding the escaped body back must restore the typed characters, closing the round trip.
        editor.setBody(body)
        assertEquals("1 < 2 & <b>x</b>", (editor.getChildAt(0) as EditText).text.toString())
    }
}
