/*
 * Serves the push settings page from a local HTTP server and checks both directions. The read
 * answer (message on, IM off) must show on the two switches. Turning the IM switch on must post a
 * form that carries both values. Each POST body is put in a queue by the server's thread and
 * polled by the test thread. The server address must be in the app config before the HTTP client
 * is initialized, and the router must be set up before the activity starts.
 */
package com.kotlin.android.mine.ui.setting

import android.os.Looper
import android.widget.Switch
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
import com.kotlin.android.router.RouterManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The push settings page shows the switches as the back end (a local server) has them, and
 * switching one posts both values.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class PushSettingActivityTest {

    private lateinit var server: HttpServer
    /**
     * Filled on the server thread and drained on the test thread; the blocking queue lets the test
     * wait for a post instead of sleeping for a fixed time.
     */
    private val posted = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back below through
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        fun answer(path: String, data: String) = server.createContext(path) { exchange ->
            if (exchange.requestMethod == "POST") posted.add(exchange.requestBody.reader().readText())
            // Both paths answer in the same envelope with code 0; only the data part differs.
            val body = """{"code":0,"msg":"","data":$data}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        answer("/user/get_common_push.api", """{"isMessage":true,"isIMPush":false}""")
        answer("/user/set_common_push.api", """{"success":true}""")
        server.start()
        // Must run before RetrofitClient init, so the client is built on this server's base URL.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterManager.instance.init(CoreApp.instance, false)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun loadedSwitchesShowAndSwitchingOnePostsBoth() {
        val activity = Robolectric.buildActivity(PushSettingActivity::class.java).setup().get()
        val message = activity.findViewById<Switch>(R.id.messageSwitch)
        val im = activity.findViewById<Switch>(R.id.imTimeSwitch)
        val end = System.currentTimeMillis() + 10_000
        // The read is asynchronous, so the main looper is idled until the loaded value (message
        // on) shows, for at most 10 seconds; if it never shows, the assertions below fail.
        while (!message.isChecked && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(message.isChecked)
        assertFalse(im.isChecked)

        im.isChecked = true
        // Setting the switch from code triggers the post; poll waits up to 10 seconds and yields
        // null if nothing arrives, which fails the test here.
        val form = URLDecoder.decode(posted.poll(10, TimeUnit.SECONDS), "UTF-8")
        // For example isIMPush=true&isMessage=true becomes a map of isIMPush to true and isMessage
        // to true, so the order of the fields does not matter.
        val fields = form.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
        assertEquals("true", fields["isIMPush"])
        assertEquals("true", fields["isMessage"])
    }
}
