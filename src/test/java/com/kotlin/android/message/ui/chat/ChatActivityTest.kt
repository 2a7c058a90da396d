/*
 * Runs the chat screen against a local HTTP server that answers the block-status and block-user
 * endpoints with fixed JSON and records every POST body. setUp starts the server on a free port
 * and points AppConfig and RetrofitClient at it, so it must run before any screen makes a request;
 * tearDown stops the server. The first test follows the provider's start call to the started
 * intent, builds ChatActivity from that intent, opens the title-bar menu and taps the unblock
 * entry. The second test shows the bottom dialog directly and checks that its label survives
 * activity recreation.
 */
package com.kotlin.android.message.ui.chat

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.message.R
import com.kotlin.android.message.ui.chat.dialog.ChatBottomDialog
import com.kotlin.android.router.RouterManager
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.chat_component.ChatFragment
import com.sun.net.httpserver.HttpServer
import message.router.MessageCenterProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The provider opens a private chat; its menu offers to lift the block the server reports, and
 * the tap asks the server to unblock (action 2).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class ChatActivityTest {

    private lateinit var server: HttpServer
    /**
     * Holds the POST bodies in arrival order; it is a copy-on-write list because the server's
     * handler thread appends while the test thread reads.
     */
    private val posted = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back later from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Registers a handler that wraps the given data in a code-0 envelope; it is a local
        // function so it can use the server just created.
        fun answer(path: String, data: String) = server.createContext(path) { exchange ->
            if (exchange.requestMethod == "POST") posted += exchange.requestBody.bufferedReader().readText()
            val body = """{"code":0,"msg":"","data":$data}""".toByteArray()
            // The length sent is the byte count, so the header matches the body that is written.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        answer("/user/block_status.api", """{"bizData":{"isBlock":1,"isOfficial":false}}""")
        answer("/user/block_user.api", """{"bizCode":1}""")
        server.start()
        // This must follow start, because only then is the bound port known; RetrofitClient.init
        // comes after so the client picks up the new base URL.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Polls for up to 10 seconds, sleeping 20 ms and then draining the paused main looper, so
     * results posted from network threads get to run. On timeout it returns without failing and
     * leaves the assertions that follow to catch it.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun chatWithABlockedUserOffersTheUnblock() {
        RouterManager.instance.init(CoreApp.instance, false)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MessageCenterProvider().startChatActivity(host, 7L, false, "Ada", "im7", 7L, "Ada", null, null, null)
        var intent: android.content.Intent? = null
        // nextStartedActivity removes the intent as it reads it, so also keeps a reference to it
        // before the null check.
        waitFor { shadowOf(host).nextStartedActivity?.also { intent = it } != null }
        assertEquals(ChatActivity::class.java.name, intent!!.component?.className)

        val controller = Robolectric.buildActivity(ChatActivity::class.java, intent)
        // The theme is set before setup so the screen inflates under an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val screen = controller.setup().get()
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("chat") as? ChatFragment)
        // Child 1 of the title bar is the row of menu items; waiting for more than one child lets
        // items added after the asynchronous load appear before child 1 is tapped.
        val items = TitleBarManager.forActivity(screen).getChildAt(1) as ViewGroup
        waitFor { items.childCount > 1 }
        items.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = screen.supportFragmentManager.findFragmentByTag("tag_dialog_chat_bottom_dialog") as ChatBottomDialog
        val unblock = dialog.requireView().findViewById<TextView>(R.id.tv_secondary)
        assertEquals(screen.getString(R.string.message_remove_from_blacklist), unblock.text.toString())
        unblock.performClick()
        waitFor { posted.isNotEmpty() }
        // Exactly one POST is expected, form-encoded with target user 7 and action 2.
        assertEquals(listOf("targetUserId=7&action=2"), posted)
    }

    @Test
    fun theMenuOfABlockedChatStillOffersTheUnblockAfterTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The dialog is shown under the same tag the chat screen's lookup uses, so the same lookup
        // finds it again after recreation.
        ChatBottomDialog.create(false, true, 7L)
            .show(controller.get().supportFragmentManager, "tag_dialog_chat_bottom_dialog")
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // dialog from saved state, so the label must come from state that survives this.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = controller.get()
        val dialog = screen.supportFragmentManager.findFragmentByTag("tag_dialog_chat_bottom_dialog") as ChatBottomDialog
        val unblock = dialog.requireView().findViewById<TextView>(R.id.tv_secondary)
        assertEquals(screen.getString(R.string.message_remove_from_blacklist), unblock.text.toString())
    }
}
