/*
 * Walks the forgotten-password flow against a local server that wraps each reply in a code 0
 * envelope and picks its data from the decoded form. A form containing codeId=s1 gets token tk9,
 * one containing imgCode=x7 gets smsCodeId s1 with message "sent", and any other gets bizCode -2
 * with image code id i1. So the first send asks for a picture code, the dialog's answer resends,
 * and the code check passes the token on. Forms are logged in calls in order; the second test only
 * presses back.
 */
package com.dravenix.bussiness.mine.login

import android.app.AlertDialog
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.dravenix.R
import com.dravenix.bussiness.mine.login.activity.RetrievePasswordActivity
import com.kotlin.android.api.config.AppConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * Forget password: the server first asks for the picture code, the code is sent again with its
 * answer, and a checked code hands its token on to the reset page while this page closes.
 */
@RunWith(RobolectricTestRunner::class)
class RetrievePasswordActivityTest {

    private lateinit var server: HttpServer
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val form = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
            // Logging and choosing the reply in one synchronized block keeps calls in request
            // order, so calls[n] is the n-th request.
            val data = synchronized(calls) {
                calls.add(form)
                // Branch order decides the reply: codeId=s1 is tested first, so a form carrying
                // several of these keys gets the token.
                when {
                    form.contains("codeId=s1") -> """{"bizCode":0,"token":"tk9"}"""
                    form.contains("imgCode=x7") -> """{"bizCode":0,"message":"sent","smsCodeId":"s1"}"""
                    else -> """{"bizCode":-2,"imgCodeId":"i1","imgCodeUrl":""}"""
                }
            }
            // data is inserted raw into the envelope, so each branch must be valid JSON by itself.
            val bytes = """{"code":0,"msg":"","data":$data}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun imageCodeThenResetTokenToResetPage() {
        val activity = Robolectric.buildActivity(RetrievePasswordActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.login_sms_code_view_phone_number_et).setText("13800000000")
        activity.findViewById<TextView>(R.id.login_sms_code_view_send_code_tv).performClick()
        // The picture code dialog appears only after the bizCode -2 reply to the first send has
        // been handled.
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Typing x7 makes the resend match the imgCode=x7 branch.
        dialog.findViewById<EditText>(R.id.capcha_edit).setText("x7")
        dialog.findViewById<TextView>(R.id.btn_ok).performClick()
        // the code id comes back with the answer: wait until the answer is handled, not only sent
        waitFor { ShadowToast.getTextOfLatestToast() == "sent" }
        // calls[1], the resend, must carry i1, the image code id returned by the first reply.
        assertTrue(synchronized(calls) { calls[1] }.contains("imgCodeId=i1"))

        activity.findViewById<EditText>(R.id.login_sms_code_view_code_et).setText("5566")
        activity.findViewById<TextView>(R.id.login_sms_code_view_login_btn).performClick()
        waitFor { activity.isFinishing }
        // calls[2] is the code check and must carry the typed code 5566.
        assertTrue(synchronized(calls) { calls[2] }.contains("code=5566"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.dravenix.bussiness.mine.login.back.ChangePasswordActivity_back", next.component?.className)
        // The token from the reply, tk9, must reach the reset page under this key.
        assertEquals("tk9", next.getStringExtra("key_retrieve_password_by_phone_token"))
    }

    @Test
    fun backLeavesThePage() {
        val activity = Robolectric.buildActivity(RetrievePasswordActivity::class.java).setup().get()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
