/*
 * Checks the past-activities page. A loopback server answers the history-list path with a single
 * activity flagged isHistory, and the page is launched from its route's destination class. The
 * test waits for the list, lays it out and inspects the first row. Tapping the row must open the
 * contribute-info dialog, which is found in the fragment manager by its tag and must show the
 * activity's synopsis.
 */
package com.kotlin.tablet.ui.history

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.tablet.R
import com.kotlin.tablet.view.ContributeInfoDialog
import com.kotlin.tablet.view.TAG_FRAGMENT_CONTRIBUTE_INFO
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The history route opens the past activities from the back end (titled, with no contribute button); tapping
 * one shows its synopsis.
 */
@RunWith(RobolectricTestRunner::class)
class ContributeHistoryActivityTest {

    /**
     * Port 0 lets the system choose a free port, which is read back through server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun aPastActivityShowsItsTitleWithoutContributingAndOpensItsSynopsis() {
        server.createContext("/filmlist/get_history_activity_list.api") { exchange ->
            val body = """{"code":0,"data":{"activitys":[{"activityId":3,"title":"夏日片单","synopsis":"写下你的夏天","isHistory":true}],"hasNext":false}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The base URL is set before the client is re-created, so the page's request targets
        // loopback.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()

        // completion resolves the route's destination class, which becomes the intent's component.
        val postcard = ARouter.getInstance().build("/tablet/ContributeHistoryActivity")
        LogisticsCenter.completion(postcard)
        val activity = Robolectric.buildActivity(ContributeHistoryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), postcard.destination)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mHistoryRv)
        // Polls for up to 10 seconds. Unlike the other tests, idle() here runs only tasks already
        // due on the main looper; it does not advance the clock to run delayed ones.
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The list is laid out by hand so that child 0 exists.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        assertEquals("夏日片单", list.getChildAt(0).findViewById<TextView>(R.id.tagTv).text.toString())
        // A history row hides the contribute button entirely: GONE, not just INVISIBLE.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.mContributeTv).visibility)
        list.getChildAt(0).performClick()
        // Lets the click's work show the dialog. The cast below fails the test if no fragment
        // carries that tag.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_CONTRIBUTE_INFO) as ContributeInfoDialog
        assertEquals("写下你的夏天", dialog.requireView().findViewById<TextView>(R.id.mContributeContentTv).text.toString())
    }
}
