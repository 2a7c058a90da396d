/*
 * Tests the nickname page against a JDK HTTP server on a free loopback port. The server's nickname
 * endpoint records the request body in sent and wraps whatever answer holds in the code/msg/data
 * envelope. setUp saves a user named Old, and tearDown logs out. save opens the page, types a name
 * and clicks the view showing the save text. It then waits until the page finishes or a new toast
 * appears, whichever comes first. The two tests serve a success or a refusal and check the result,
 * the request and the kept name.
 */
package com.kotlin.android.mine.ui.setting

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
import com.kotlin.android.user.UserManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The nickname page sends the typed name; on the back end's success it keeps the name for the user
 * and hands it back with result 10003, on a refusal it stays open and keeps the old name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class NickNameInputActivityTest {

    private lateinit var server: HttpServer
    /**
     * Read on each request, so a test can replace it before calling save, as the refusal test
     * does.
     */
    private var answer = """{"success":true}"""
    /**
     * Written on the server thread and read only after save returns.
     */
    private var sent = ""

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/user/post_nick_name.api") { exchange ->
            sent = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val bytes = """{"code":0,"msg":"","data":$answer}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        UserManager.instance.setUserAndSave(User(userId = 7L, nickname = "Old"))
    }

    @After
    fun tearDown() {
        server.stop(0)
        UserManager.instance.logout()
    }

    private fun save(name: String): NickNameInputActivity {
        val activity = Robolectric.buildActivity(NickNameInputActivity::class.java).setup().visible().get()
        assertEquals("Old", activity.findViewById<EditText>(R.id.inputEt).text.toString())
        activity.findViewById<EditText>(R.id.inputEt).setText(name)
        val views = ArrayList<View>()
        // first() takes the first view found for the save label.
        activity.window.decorView.findViewsWithText(views, activity.getString(R.string.mine_edit_sava), View.FIND_VIEWS_WITH_TEXT)
        // Toasts already shown are counted first, so only a new toast ends the wait.
        val toasts = ShadowToast.shownToastCount()
        views.first().performClick()
        val end = System.currentTimeMillis() + 10_000 // a deadline, not a number of turns
        while (System.currentTimeMillis() < end) {
            // Finishing ends the wait on success; a new toast ends it on a refusal.
            if (activity.isFinishing || ShadowToast.shownToastCount() > toasts) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    @Test
    fun savedNameIsKeptAndHandedBack() {
        val activity = save("New")
        // contains rather than equals, since the body may carry other fields.
        assertTrue(sent.contains("nickname=New"))
        assertTrue(activity.isFinishing)
        // 10003 is the result code the page is expected to set on success.
        assertEquals(10003, shadowOf(activity).resultCode)
        assertEquals("New", shadowOf(activity).resultIntent.getStringExtra("mine_nickname"))
        assertEquals("New", UserManager.instance.getNickname())
    }

    @Test
    fun refusedNameLeavesThePageOpen() {
        answer = """{"success":false,"error":"taken"}"""
        val activity = save("Taken")
        assertTrue(!activity.isFinishing)
        assertTrue(sent.contains("nickname=Taken"))
        assertEquals("Old", UserManager.instance.getNickname())
    }
}
