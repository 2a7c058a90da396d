package com.dravenix.bussiness.mine

import com.kotlin.android.retrofit.cookie.CookieManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dravenix.R
import com.dravenix.bussiness.mine.activity.AboutActivity
import com.dravenix.bussiness.mine.login.activity.LoginActivity
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.user.IAppUserProvider
import com.kotlin.android.core.CoreApp
import com.kotlin.android.router.RouterManager
import com.kotlin.android.router.provider.IUserProvider
import com.dravenix.provider.AppUserProvider
import com.kotlin.android.user.UserManager
import user.UserProvider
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
import org.robolectric.shadows.ShadowToast

/**
 * The appUser routes: About opens through the router (its ticket help entry has room and opens the help page); the login gate opens the login page, which sends
 * the SMS code to the number, and where a mobile number and SMS code sign in against the app's back end (a local server), the user is kept and the
 * page the gate stopped opens.
 */
@RunWith(RobolectricTestRunner::class)
class AppUserTest {

    private lateinit var server: HttpServer
    @Volatile private var form = ""
    @Volatile private var codeForm = ""

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/user/login.api") { exchange ->
            form = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
            val body = if (form.contains("vcode=1234")) {
                exchange.responseHeaders.add("Set-Cookie", "_mi_=session42; Path=/; Max-Age=3600")
                """{"code":0,"msg":"","data":{"user":{"userId":7,"nickname":"Ann","mobile":"13800000000"},"hasPassword":false}}"""
            } else {
                """{"code":1,"msg":"wrong code"}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.createContext("/user/getRegisterCode.api") { exchange ->
            codeForm = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
            val bytes = """{"code":0,"msg":"","data":{"bizCode":1,"bizMsg":"too often"}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterManager.instance.init(CoreApp.instance, false)
    }

    @After
    fun tearDown() {
        server.stop(0)
        // the signed-in user and its session cookie must not outlive this test in the JVM; logged out as the
        // app does, so the login state the Java screens keep (Constant.isLogin) hears it too
        UserProvider().logout()
        CookieManager.instance.clearCookies()
    }

    /** The router's interceptors run off the main thread before a page is started. */
    private fun nextStarted(): Intent? {
        val end = System.currentTimeMillis() + 10_000
        var started: Intent? = null
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(CoreApp.instance).nextStartedActivity
        }
        return started
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aboutRouteOpensTheAboutPage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouterManager.instance.navigate("/appUser/AboutActivity", null, host)
        val intent = nextStarted()!!
        assertEquals(AboutActivity::class.java.name, intent.component?.className)
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        assertTrue(about.findViewById<TextView>(R.id.copyright).text.endsWith("-" + java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)))
    }

    @Test
    fun aboutsTicketHelpEntryHasRoomAndOpensTheHelpPage() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().visible().get()
        about.window.decorView.run {
            measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val help = about.findViewById<android.view.View>(R.id.act_about_ticket_help_ll)
        assertTrue(help.height > 0)
        // The router started without a screen uses this test's application (as NavigatorTest).
        com.kotlin.android.router.RouterReset.reinit(CoreApp.instance)
        help.performClick()
        assertTrue(nextStarted()!!.extras.toString().contains("/h5/ticket/"))
    }

    @Test
    fun mobileAndCodeSignInKeepsTheUser() {
        assertFalse(UserManager.instance.isLoggedIn())
        assertTrue(RouterManager.instance.getProvider(IAppUserProvider::class.java) is AppUserProvider)
        // the login gate, as a screen opens it (the router keeps the first test's application as its own context)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouterManager.instance.getProvider(IUserProvider::class.java)!!.startLoginPage(host, Bundle().apply { putString("key_login_navigation_path", "/appUser/AboutActivity") }, null)
        val intent = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.findViewById<EditText>(R.id.login_sms_code_view_phone_number_et).setText("13800000000")
        val code = login.findViewById<EditText>(R.id.login_sms_code_view_code_et)

        code.setText("9999")
        login.findViewById<TextView>(R.id.login_sms_code_view_login_btn).performClick()
        waitFor { form.contains("vcode=9999") }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(login.isFinishing)
        assertFalse(UserManager.instance.isLoggedIn())

        code.setText("1234")
        login.findViewById<TextView>(R.id.login_sms_code_view_login_btn).performClick()
        waitFor { login.isFinishing }
        assertTrue(form.contains("mobile=13800000000"))
        assertTrue(UserManager.instance.isLoggedIn())
        assertEquals(7L, UserManager.instance.getUserId())
        assertEquals("Ann", UserManager.instance.getNickname())
        // screens that opened the login for a result refresh on code 2
        assertEquals(2, shadowOf(login).resultCode)
        // then on to the page the gate stopped
        assertEquals(AboutActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun theLoginPageSendsTheCodeToTheNumber() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_sms_code_view_phone_number_et).setText("13800000000")
        login.findViewById<TextView>(R.id.login_sms_code_view_send_code_tv).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "too often" }
        assertEquals("mobile=13800000000", codeForm)
    }
}
