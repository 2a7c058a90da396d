/*
 * Tests the signature edit page. A JDK HTTP server on a free loopback port answers the member-info
 * update with bizCode 0 and queues each request body in posted. The test saves a user with an old
 * signature, opens the page, types a new one, and clicks the view that shows the save text. It
 * then decodes the posted form, waits for the page to finish, and reads the result the page set.
 */
package com.kotlin.android.mine.ui.setting

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
import com.kotlin.android.router.RouterManager
import com.kotlin.android.user.UserManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Saving an edited signature posts it to the back end (a local server) and, when it answers
 * bizCode 0, hands the new signature back to the caller and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class EditSignInputActivityTest {

    private lateinit var server: HttpServer
    /**
     * A blocking queue, so the test thread can wait in poll while the server thread adds.
     */
    private val posted = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/user/update_member_info.api") { exchange ->
            posted.add(exchange.requestBody.reader().readText())
            val body = """{"code":0,"msg":"","data":{"bizCode":0,"bizMsg":"ok"}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterManager.instance.init(CoreApp.instance, false)
    }

    @After
    fun tearDown() {
        server.stop(0)
        UserManager.instance.logout()
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly. The sequence is
     * lazy, so the search stops at the first match; null means no view matched.
     */
    private fun View.findText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findText(text) }.firstOrNull()
        else -> null
    }

    @Test
    fun savedSignIsPostedAndHandedBack() {
        UserManager.instance.setUserAndSave(User(userId = 7L, sign = "old"))
        val activity = Robolectric.buildActivity(EditSignInputActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.inputEt)
        assertEquals("old", input.text.toString())

        input.setText("new sign")
        // "new sign" has eight characters, counted against the maximum the counter shows.
        assertEquals("8/150", activity.findViewById<TextView>(R.id.word_count_tv).text.toString())
        activity.window.decorView.findText(activity.getString(R.string.mine_edit_sava))!!.performClick()

        // The body is URL-decoded before it is split. For example, userSign=new+sign&type=3 yields
        // userSign as "new sign" and type as "3".
        val fields = URLDecoder.decode(posted.poll(10, TimeUnit.SECONDS), "UTF-8").split("&")
            .associate { it.substringBefore("=") to it.substringAfter("=") }
        assertEquals("new sign", fields["userSign"])
        assertEquals("3", fields["type"])

        // The save answer is handled asynchronously, so the page finishes only once the main
        // looper has run that work; the loop waits up to ten seconds.
        val end = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
        // The page sets REQUEST_CODE as its result code and puts the new signature under
        // EXTRA_SIGN_KEY.
        assertEquals(EditSignInputActivity.REQUEST_CODE, shadowOf(activity).resultCode)
        assertEquals("new sign", shadowOf(activity).resultIntent.getStringExtra(EditSignInputActivity.EXTRA_SIGN_KEY))
    }
}
