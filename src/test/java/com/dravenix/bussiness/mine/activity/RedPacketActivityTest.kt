/*
 * Drives the red packet page end to end against a local HTTP server whose single context answers
 * every path. setUp mounts external storage, loads config, starts the server, points the AppConfig
 * api base at it, and signs in user 7 with a session cookie; tearDown clears that user, the cookie
 * and HttpRequestUtil, then stops the server. Each test opens the page through
 * Navigator.startRedPacket on a host activity, builds the started intent with Robolectric, and
 * polls the main looper in waitFor until the list has an adapter. The server stores the decoded
 * redeem form in redeemForm, and a test can replace the activities JSON before the page loads.
 */
package com.dravenix.bussiness.mine.activity

import android.os.Environment
import android.os.Looper
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dravenix.R
import com.dravenix.bussiness.mine.bean.RedPacketBean
import com.frame.utils.ConfigLoader
import com.dravenix.util.HttpRequestUtil
import com.dravenix.util.Navigator
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.retrofit.cookie.CookieManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import com.kotlin.android.user.UserManager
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs

/**
 * The red packet page the navigator opens lists the running activities; a signed-in user's word
 * is redeemed, and the packets got go on to the result page. A long activity list leaves the word box its room.
 */
@RunWith(RobolectricTestRunner::class)
class RedPacketActivityTest {

    private lateinit var server: HttpServer
    @Volatile private var redeemForm = ""
    /**
     * The first entry has an empty url and the second a full one; the handler reads this field at
     * request time, so a test that reassigns it before opening the page changes what the list
     * receives.
     */
    @Volatile private var activities = """[{"title":"Spring","url":""},{"title":"Summer","url":"https://a.example/s"}]"""

    @Before
    fun setUp() {
        // The storage shadows are set before ConfigLoader.loadConfig runs, so anything it reads
        // from external storage sees a mounted volume with registered block counts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000)
        ConfigLoader.loadConfig(null as android.app.Activity?)
        // Port 0 lets the OS choose a free port; the real port is read back from server.address
        // when the api base is built.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/redpacket/token.api") {
                // The whole form body is URL-decoded, so the test can compare plain text such as
                // token=LUCKY.
                redeemForm = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
                """{"status":1,"totalPrice":"15","redPacketId":"r1","list":[{"name":"Ticket","price":"10"},{"name":"Snack","price":"5"}]}"""
            } else {
                """{"list":$activities}"""
            }
            // The byte count, not the string length, is sent as the content length, so both agree
            // for any multi-byte characters.
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The trailing slash lets the app's relative paths such as redpacket/token.api resolve to
        // this server.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        UserManager.instance.setUserAndSave(User(userId = 7L, nickname = "Ann"))
        // The cookie is saved for the server's own URL, so requests to it carry the session of the
        // signed-in user.
        CookieManager.instance.saveCookieString(AppConfig.instance.api.toHttpUrl(), "_mi_=s7; Max-Age=3600")
    }

    @After
    fun tearDown() {
        UserManager.instance.logout()
        CookieManager.instance.clearCookies()
        HttpRequestUtil.reset()
        server.stop(0)
    }

    /**
     * Sleeps 20 ms, then idles the main looper on each pass so callbacks posted by network replies
     * run; after 10 seconds it returns without failing, leaving the next assertion to report.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun listsActivitiesAndRedeemsWord() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Navigator.startRedPacket(host, "mine")
        val started = shadowOf(host).nextStartedActivity
        val page = Robolectric.buildActivity(RedPacketActivity::class.java, started).setup().get()
        val list = page.findViewById<ListView>(R.id.list)
        waitFor { list.adapter != null }
        assertEquals(3, list.adapter.count) // the header and two activities

        page.findViewById<EditText>(R.id.red_packet_word).setText("LUCKY")
        page.findViewById<TextView>(R.id.btn_red_packet).performClick()
        var result: android.content.Intent? = null
        // result is reassigned inside the lambda, so the loop stops on the first activity the page
        // starts.
        waitFor { result = shadowOf(page).nextStartedActivity; result != null }
        // trimEnd drops any trailing '&', so exactly one pair, token=LUCKY, is expected in the
        // form.
        assertEquals("token=LUCKY", redeemForm.trimEnd('&'))
        assertEquals(RedPacketListActivity::class.java.name, result?.component?.className)
        // The redeem reply's two items and totalPrice of 15 must reach the result page unchanged
        // through the serializable extra.
        val packet = result?.getSerializableExtra("redPacket") as RedPacketBean
        assertEquals(2, packet.list.size)
        assertEquals("15", packet.totalPrice)
    }

    @Test
    fun aLongActivityListLeavesTheWordBoxItsRoom() {
        // Builds twelve entries, A1 to A12, each with an empty url; with the header row the
        // adapter count becomes 13.
        activities = (1..12).joinToString(",", "[", "]") { """{"title":"A$it","url":""}""" }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Navigator.startRedPacket(host, "mine")
        // visible() attaches the window, so views go through layout and get real heights.
        val page = Robolectric.buildActivity(RedPacketActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        val list = page.findViewById<ListView>(R.id.list)
        waitFor { list.adapter != null }
        // One more idle lets the layout pass that follows the adapter being set run before heights
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(13, list.adapter.count)
        // A height above zero shows that the long list did not squeeze the word box out of the
        // screen.
        assertTrue(page.findViewById<EditText>(R.id.red_packet_word).height > 0)
    }
}
