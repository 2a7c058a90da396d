/*
 * Exercises the splash flow against a local server. The test registers a handler for the splash ad
 * API, points the app's API base URL and Retrofit client at the server, and asks the splash
 * provider found through ServiceLocator to show the splash. SplashActivity is built from the
 * intent that call started. The test waits for the skip button, checks its text and the ad image,
 * clicks skip, and expects MainTabActivity to start and the splash to finish. nextStarted polls
 * the recorded starts while it advances the main looper.
 */
package com.kotlin.android.splash.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dravenix.R
import com.dravenix.bussiness.main.MainTabActivity
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.splash.ISplashProvider
import com.kotlin.android.router.RouterReset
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
import router.ServiceLocator

/**
 * The splash provider opens the splash ad page; it shows the ad the back end answers with its seconds on the
 * skip button, and skipping opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Created as a field on port 0, so each test instance gets its own server on a free port; the
     * test adds its handler before start.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        server.stop(0)
        // shown is not a member of this class. Putting it back to false keeps a later test in the
        // same JVM from starting with the value this test left.
        shown = false
    }

    @Test
    fun theAdShowsItsSecondsAndSkippingOpensTheMainScreen() {
        server.createContext("/splash/load_splash_ad.api") { exchange ->
            val body = """{"code":0,"data":{"img":"http://127.0.0.1:1/ad.jpg","showTime":5}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)

        ServiceLocator.findProvider(ISplashProvider::class.java)!!.showSplash()
        // The provider call starts an intent; the returned intent must name SplashActivity.
        val started = nextStarted()
        assertEquals(SplashActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(SplashActivity::class.java, started).setup().get()
        val skip = screen.findViewById<TextView>(R.id.splashSkipTv)
        val end = System.currentTimeMillis() + 10_000
        // This loop stops at the deadline without failing. If the button never becomes visible,
        // the text assertion below is what fails.
        while (skip.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("跳过 5", skip.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.splashAdIv).visibility)

        // The click must start the main screen and finish the splash screen.
        skip.performClick()
        assertEquals(MainTabActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(screen.isFinishing)
    }

    /**
     * Returns the next intent recorded as started on the application, advancing the main looper 20
     * ms at a time, and fails through check after 10 seconds. Each call takes the intent it
     * returns off the record, so the second call sees the main screen's intent, not the splash's.
     */
    private fun nextStarted(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(app).nextStartedActivity?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }
}
