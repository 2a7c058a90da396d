/*
 * Runs the medal centre page under Robolectric, with its requests answered by a JDK HTTP server
 * bound to a free loopback port. setUp registers canned JSON for the centre and detail paths,
 * starts the server and points the API base and the router at it. tearDown stops the server, and a
 * test that needs other data replaces a context before it opens the page. Answers arrive
 * asynchronously, so waitFor alternates short sleeps with draining the main looper until a
 * condition holds or ten seconds pass. One test checks the layout under 120 awarded medals; the
 * other routes to the page, counts both lists and opens and closes a medal's detail dialog.
 */
package com.kotlin.android.mine.ui.medal

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
import com.kotlin.android.router.RouterManager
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

/**
 * The medal centre opens on its route with the awarded and lost medals the back end (a local server) lists;
 * tapping an awarded medal loads its detail into the detail dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class MyMedalActivityTest {

    private lateinit var server: HttpServer

    /**
     * Registers a handler that answers every request under path with json as a 200 response.
     * HttpServer contexts match by path prefix. The length sent in the headers is the body's byte
     * count, and closing the response stream ends the exchange.
     */
    private fun answer(path: String, json: String) = server.createContext(path) { exchange ->
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back below through
        // server.address.port. A backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The two ongoingMedalInfos entries are what the awarded list must show and the one
        // completeMedalInfos entry is what the lost list must show. medalCount 2 is the digit the
        // count text is checked for.
        answer("/medal/center.api", """{"code":0,"msg":"","data":{"medalCount":2,""" +
            """"ongoingMedalInfos":[{"medalId":11,"medalName":"A"},{"medalId":12,"medalName":"B"}],""" +
            """"completeMedalInfos":[{"medalId":13,"medalName":"C"}]}}""")
        // The same detail answers whichever medal is tapped, so the dialog must show this
        // medalName.
        answer("/medal/detail.api", """{"code":0,"msg":"","data":{"medalId":11,"medalName":"First Film","explain":"x"}}""")
        server.start()
        // The base is set before the client is initialised on the next line, so requests go to
        // this server's port; the trailing slash lets the paths above resolve under it.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterManager.instance.init(CoreApp.instance, false)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * Returns quietly on timeout and leaves the caller's assertions to report the failure. Each
     * turn sleeps 20 ms so other threads can move, then runs whatever has been posted to the main
     * looper.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun underManyAwardedMedalsTheCountAndTheLostOnesStayReachable() {
        // createContext rejects a path that is already registered, so the setUp answer is removed
        // before the 120-medal answer is added.
        server.removeContext("/medal/center.api")
        answer("/medal/center.api", """{"code":0,"msg":"","data":{"medalCount":120,"ongoingMedalInfos":[""" +
            (1..120).joinToString(",") { """{"medalId":$it,"medalName":"M$it"}""" } + """],"completeMedalInfos":[{"medalId":200,"medalName":"C"}]}}""")
        // visible() attaches the window, so views get real heights and window positions.
        val page = Robolectric.buildActivity(MyMedalActivity::class.java).setup().visible().get()
        val lost = page.findViewById<RecyclerView>(R.id.lossGv)
        // The page's layout is checked once the single lost medal is bound; the extra idle lets
        // the layout pass that follows run.
        waitFor { (lost.adapter?.itemCount ?: 0) == 1 }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("lost medals height ${lost.height}", lost.height > 0)
        val count = page.findViewById<TextView>(R.id.medalNumTv)
        val at = IntArray(2).also { count.getLocationInWindow(it) }
        // The count must end inside the decor view. For example, with a 1920-high window, a count
        // whose top is at 1850 and whose height is 60 ends at 1910 and passes, while a top at 1880
        // would fail.
        assertTrue("count at ${at[1]}, height ${count.height}", count.height > 0 && at[1] + count.height <= page.window.decorView.height)
    }

    @Test
    fun listsMedalsAndOpensTheDetailOfATappedOne() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Navigation only records a start on the host; the recorded intent is read back and used
        // to build the real page.
        RouterManager.instance.navigation("/mine/MyMedalActivity", context = host)
        var started: Intent? = null
        waitFor { started = shadowOf(host).nextStartedActivity; started != null }
        assertEquals(MyMedalActivity::class.java.name, started?.component?.className)

        val page = Robolectric.buildActivity(MyMedalActivity::class.java, started).setup().get()
        val awarded = page.findViewById<RecyclerView>(R.id.awardedGv)
        val lost = page.findViewById<RecyclerView>(R.id.lossGv)
        waitFor { (awarded.adapter?.itemCount ?: 0) == 2 && (lost.adapter?.itemCount ?: 0) == 1 }
        assertEquals(2, awarded.adapter?.itemCount)
        assertEquals(1, lost.adapter?.itemCount)
        assertTrue(page.findViewById<TextView>(R.id.medalNumTv).text.contains("2"))

        // measure(0, 0) passes UNSPECIFIED specs. The explicit 1080×1920 layout creates the rows,
        // so getChildAt(0), the first awarded medal, exists to be clicked.
        awarded.measure(0, 0)
        awarded.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        awarded.getChildAt(0).performClick()
        var dialog: DialogFragment? = null
        // Looked up by tag on every turn; the view is non-null only once the fragment has created
        // it.
        waitFor {
            dialog = page.supportFragmentManager.findFragmentByTag("tag_medal_detail_dialog_fragment") as DialogFragment?
            dialog?.view != null
        }
        assertEquals("First Film", dialog!!.requireView().findViewById<TextView>(R.id.medalName).text.toString())
        // the close mark has room to tap, and a tap closes the detail
        val close = dialog!!.requireView().findViewById<android.view.View>(R.id.closeIv)
        // An UNSPECIFIED measure gives the close mark its natural size, which must be non-zero to
        // be tappable.
        close.measure(0, 0)
        assertTrue(close.measuredWidth > 0 && close.measuredHeight > 0)
        close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.supportFragmentManager.findFragmentByTag("tag_medal_detail_dialog_fragment") == null)
    }
}
