package com.kotlin.android.message.ui.center

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.refresh.RefreshLayoutConfig
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.message.R
import com.kotlin.android.message.widget.NotifyView
import com.kotlin.android.router.RouterManager
import com.sun.net.httpserver.HttpServer
import message.router.MessageCenterProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.time.Duration

/**
 * The message centre opened the way the Mine tab opens it (the provider's @-list entry), against a local back end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class MessageCenterActivityTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/message/unread_count.api") { exchange ->
            val body = """{"code":0,"msg":"","data":{"commentReply":5,"praise":0}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterManager.instance.init(CoreApp.instance, false)
        RefreshLayoutConfig.installCreators()
    }

    @After
    fun tearDown() = server.stop(0)

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun openCentre(): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MessageCenterProvider().startMessageCenter(host)
        var intent: Intent? = null
        waitFor { shadowOf(host).nextStartedActivity?.also { intent = it } != null }
        assertEquals(MessageCenterActivity::class.java.name, intent!!.component?.className)
        return Robolectric.buildActivity(MessageCenterActivity::class.java, intent).setup().get()
    }

    private fun notifyViews(view: View): List<NotifyView> = when (view) {
        is NotifyView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { notifyViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun headerShowsTheUnreadCommentCountAndNoPraiseBadge() {
        val screen = openCentre()
        val list = screen.findViewById<RecyclerView>(R.id.rv_message_center)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        waitFor { notifyViews(list.getChildAt(0)).firstOrNull()?.text?.isNotEmpty() == true }
        val badges = notifyViews(list.getChildAt(0))
        assertEquals("5", badges[0].text.toString())
        assertEquals(View.VISIBLE, badges[0].visibility)
        assertEquals(View.GONE, badges[1].visibility)
        val left = list.getChildAt(0).findViewById<TextView>(R.id.tvLeft)
        assertEquals(screen.getString(R.string.message_comment_or_reply), left.text.toString())
    }
}
