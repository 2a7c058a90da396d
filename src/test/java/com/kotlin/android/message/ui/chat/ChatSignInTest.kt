/*
 * Drives sign-in, IM sign-in, a chat, the message centre list and reopening the chat, all against
 * one local server. answer registers endpoint handlers that record each request's path and query
 * in asked; a test must register every handler before server.start and then point AppConfig and
 * RetrofitClient at the port. waitFor and started poll the main looper, and chat builds a
 * ChatActivity under an AppCompat theme. tearDown logs out, clears cookies and deletes the test
 * conversation, so later tests begin signed out with no stored chat.
 */
package com.kotlin.android.message.ui.chat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravenix.frame.App
import com.hyphenate.chat.EMClient
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.api.privacy.PrivacyConsent
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.message.R
import com.kotlin.android.message.ui.center.MessageCenterActivity
import com.kotlin.android.message.widget.AuthHeaderView
import com.kotlin.android.retrofit.cookie.CookieManager
import com.kotlin.android.router.RouterReset
import user.UserProvider
import com.kotlin.android.user.login.mobileLogin
import com.kotlin.chat_component.ChatFragment
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import message.router.MessageCenterProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signing in signs the IM in with the user's IM token from the back end; a chat then started with a
 * followed user is listed in the message centre under that user's name and avatar, and reopening it
 * asks the back end about that user.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSignInTest {

    /**
     * The server is created along with the test instance but started only inside the test, after
     * its handlers are added.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Each entry is "path query"; this is a thread-safe list because the handler thread appends to
     * it.
     */
    private val asked = CopyOnWriteArrayList<String>()

    @After
    fun tearDown() {
        server.stop(0)
        // logged out as the app does, so the login state the Java screens keep (Constant.isLogin) hears it too
        UserProvider().logout()
        CookieManager.instance.clearCookies()
        // Deletes the conversation that the test's message creates, so a rerun does not find it
        // already listed.
        EMClient.getInstance().chatManager().deleteConversation("im_8807", true)
    }

    private fun answer(path: String, data: String) = server.createContext(path) { exchange ->
        asked += path + " " + exchange.requestURI.query.orEmpty()
        val body = """{"code":0,"msg":"","data":$data}""".toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        // the sign-in answer carries the session cookie
        if (path == "/user/login.api") exchange.responseHeaders.add("Set-Cookie", "_mi_=s42; Max-Age=3600; Path=/")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /**
     * Unlike a plain poll, this checks before waiting, advances the looper clock by 50 ms each
     * round so delayed posts fire, and asserts at the end, failing the test after 10 seconds.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        var met = done()
        while (!met && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            met = done()
        }
        assertEquals(true, met)
    }

    /**
     * Returns the next activity started from the given activity; the !! cannot fail because
     * waitFor has already asserted that one appeared.
     */
    private fun started(from: Activity): Intent {
        var intent: Intent? = null
        waitFor { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    private fun chat(intent: Intent): ChatActivity {
        val controller = Robolectric.buildActivity(ChatActivity::class.java, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        return controller.setup().get()
    }

    /**
     * Lists the view and all of its descendants depth-first, parents before children.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Collects TextView texts depth-first in layout order; the row check relies on this order,
     * nickname first and then the message.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aChatIsListedUnderThePeerAndReopensForThem() {
        answer("/user/login.api", """{"user":{"userId":42,"nickname":"Me"},"hasPassword":true}""")
        answer("/chatroom/get_token.api", """{"bizCode":0,"bizData":{"userId":42,"imId":"im_42","token":"t42"}}""")
        answer("/user/block_status.api", """{"bizData":{"isBlock":0,"isOfficial":false}}""")
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        // as the splash's consent starts the SDKs, then the user signs in
        PrivacyConsent.INSTANCE.grant()
        App.getInstance().initPrivacySdks()
        // The callback ignores the result; completion is seen through the IM client's current
        // user, which must equal the imId from the token endpoint.
        mobileLogin("13800000000", "1234") {}
        waitFor { EMClient.getInstance().currentUser == "im_42" }

        // a chat started from the follow list with 星河旅人
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // im_8807 is the conversation id that tearDown deletes.
        MessageCenterProvider().startChatActivity(host, 8807L, false, "星河旅人", "im_8807", 8807L, "星河旅人", "https://img.example/8807.png", null, null)
        val first = chat(started(host)).supportFragmentManager.findFragmentByTag("chat") as ChatFragment
        // Sending a message creates the local conversation that the message centre lists.
        first.chatLayout!!.sendTextMessage("你好")

        MessageCenterProvider().startMessageCenter(host)
        val centre = Robolectric.buildActivity(MessageCenterActivity::class.java, started(host)).setup().get()
        val list = centre.findViewById<RecyclerView>(R.id.rv_message_center)
        var row: View? = null
        waitFor {
            // Measures and lays out the list on each round, because nothing else lays it out here;
            // the row is read from child 1 once it exists.
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            row = list.getChildAt(1)?.findViewById(R.id.container)
            row != null
        }
        assertEquals(listOf("星河旅人", "你好"), texts(row!!).take(2))
        // The row must show the nickname and never the raw IM id.
        assertEquals(true, texts(row!!).none { it.contains("im_8807") })
        assertEquals("https://img.example/8807.png", allViews(row!!).filterIsInstance<AuthHeaderView>().single().authHeader?.headImg)

        // The log is cleared so the later check counts only the requests made by reopening the
        // chat.
        asked.clear()
        row!!.performClick()
        val again = started(centre)
        // The reopened chat must carry the peer id 8807 under message_key_mtime_id.
        assertEquals(8807L, again.extras!!.get("message_key_mtime_id"))
        chat(again)
        waitFor { asked.any { it.startsWith("/user/block_status.api") } }
        // Exactly one block-status query is expected, for user 8807.
        assertEquals(listOf("/user/block_status.api targetUserId=8807"), asked.filter { it.startsWith("/user/block_status.api") })
    }
}
