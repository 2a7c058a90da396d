/*
 * Checks the SMS sign-in fragment against a local server that records each request path with its
 * decoded form in calls. The login path answers with user 7; any other path answers with bizCode
 * 0. The test hosts the fragment in a bare FragmentActivity with the agreement flag false, sends
 * the code, then clicks sign in twice: once before and once after a LoginAgreeState(true) is
 * posted on the "login_agree_state" bus. Only the second click may send a request and close the
 * activity.
 */
package com.dravenix.bussiness.mine.login

import com.kotlin.android.retrofit.cookie.CookieManager
import user.UserProvider
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dravenix.R
import com.dravenix.bussiness.mine.login.fragment.LoginSmsCodeFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.liveevent.event.LoginAgreeState
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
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

/**
 * The sign-in page's mobile-and-code part: the code widget sends the code, and signing in waits for
 * the agreement (argument first, then the "login_agree_state" event); signed in, the page closes.
 */
@RunWith(RobolectricTestRunner::class)
class LoginSmsCodeFragmentTest {

    private lateinit var server: HttpServer
    /**
     * Written by the server thread and read by the test, so every access is inside
     * synchronized(calls); entries are in request order.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val form = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
            // Each entry reads like /user/getRegisterCode.api?mobile=13800000000, with the path
            // and the decoded form joined by '?'.
            synchronized(calls) { calls.add(exchange.requestURI.path + "?" + form) }
            val body = if (exchange.requestURI.path == "/user/login.api") {
                """{"code":0,"msg":"","data":{"user":{"userId":7,"nickname":"Ann"},"hasPassword":false}}"""
            } else {
                """{"code":0,"msg":"","data":{"bizCode":0,"bizMsg":""}}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        // Called only after the api base points at the local server, so the client is set up
        // against that base.
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() {
        server.stop(0)
        // the signed-in user and its session cookie must not outlive this test in the JVM; logged out as the
        // app does, so the login state the Java screens keep (Constant.isLogin) hears it too
        UserProvider().logout()
        CookieManager.instance.clearCookies()
    }

    /**
     * Sleeps, then idles the main looper until the condition holds or 10 seconds pass; a timeout
     * does not fail here.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun signsInOnlyAfterAgreement() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LoginSmsCodeFragment().apply {
            // With the agreement flag false in the arguments, the first sign-in click has to be
            // held back.
            arguments = Bundle().apply { putBoolean("bundle_key_agree_check", false) }
        }
        // commitNow creates the view at once, so requireView does not throw.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        root.findViewById<EditText>(R.id.login_sms_code_view_phone_number_et).setText("13800000000")
        root.findViewById<TextView>(R.id.login_sms_code_view_send_code_tv).performClick()
        waitFor { synchronized(calls) { calls.isNotEmpty() } }
        // The first request must be the code request carrying only the mobile number.
        assertEquals("/user/getRegisterCode.api?mobile=13800000000", synchronized(calls) { calls.first() })

        root.findViewById<EditText>(R.id.login_sms_code_view_code_et).setText("1234")
        val login = root.findViewById<TextView>(R.id.login_sms_code_view_login_btn)
        login.performClick()
        // One idle runs whatever the click posted; a call count still at 1 and an open activity
        // show the blocked click sent nothing.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, synchronized(calls) { calls.size })
        assertFalse(activity.isFinishing)

        // Posting the event and idling delivers it on the main thread before sign in is clicked
        // again.
        LiveEventBus.get("login_agree_state", LoginAgreeState::class.java).post(LoginAgreeState(true))
        shadowOf(Looper.getMainLooper()).idle()
        login.performClick()
        waitFor { activity.isFinishing }
        // The last recorded call is the login, and it must carry the typed code as vcode=1234.
        assertTrue(synchronized(calls) { calls.last() }.contains("vcode=1234"))
        assertTrue(activity.isFinishing)
    }
}
