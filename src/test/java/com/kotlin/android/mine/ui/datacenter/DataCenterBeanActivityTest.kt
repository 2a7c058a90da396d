/*
 * Drives the data centre page against a local HTTP server that answers its statistics, user and
 * content-statistics requests with fixed JSON and records each request. After the mine provider
 * navigates, the test builds the started activity and repeatedly measures and lays out its pager
 * at 1080 by 1920 while idling the main looper. It looks for expected texts by a depth-first walk
 * of the view tree. It checks the first tab's counts and labels are on screen, then switches to
 * the second tab and checks the per-content row and the query sent for it.
 */
package com.kotlin.android.mine.ui.datacenter

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.widget.refresh.RefreshLayoutConfig
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
import com.kotlin.android.mine.ui.datacenter.fragment.EarthFragment
import com.kotlin.android.router.RouterReset
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.ServiceLocator

/**
 * The Mine provider's refreshMine opens the data centre; its earth tab shows the reading count the back end
 * (a local server) gives, its analysis tab one row per content.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class DataCenterBeanActivityTest {

    private lateinit var server: HttpServer
    /**
     * Copy-on-write because the server thread appends while the test thread reads the list in
     * assertions and their messages.
     */
    private val requests = CopyOnWriteArrayList<String>()

    private fun answer(path: String, json: String) = server.createContext(path) { exchange ->
        requests.add(path + "?" + exchange.requestURI.query.orEmpty() + exchange.requestBody.readBytes().decodeToString())
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // viewCount 1234 is the number the earth tab must show; praiseUpCount 5 is the other count
        // checked below.
        answer("/creator/statistics.api", """{"code":0,"msg":"","data":{"viewCount":1234,"praiseUpCount":5}}""")
        answer("/community/query_article_user.api", """{"code":0,"msg":"","data":{"userId":9}}""")
        answer("/creator/query_stat_content.api", """{"code":0,"msg":"","data":{"hasNext":false,"items":[""" +
            """{"contentId":42,"interactive":{"viewCount":56,"collectCount":7}}]}}""")
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        // a fresh router on this test's application (navigation without a context starts from it)
        RouterReset.reinit(CoreApp.instance)
        RefreshLayoutConfig.installCreators()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * Checks the condition first, then sleeps 20 ms and advances the main looper 50 ms per round;
     * after 10 seconds it gives up without failing.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string;
     * partial matches do not count, so rows are searched by their full label.
     */
    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun showsTheStatisticsOfTheBackEnd() {
        // No activity context is passed, so the started intent is read from the application's
        // shadow below.
        ServiceLocator.getProvider(IMineProvider::class.java)!!.refreshMine()
        var started: Intent? = null
        waitFor { started = shadowOf(CoreApp.instance).nextStartedActivity; started != null }
        assertEquals(DataCenterBeanActivity::class.java.name, started?.component?.className)

        val page = Robolectric.buildActivity(DataCenterBeanActivity::class.java, started).setup().get()
        val pager = page.findViewById<ViewPager>(R.id.viewPager)
        // ViewPager creates its pages while it is measured, so this lambda runs on every poll to
        // build and size the pages before texts are searched.
        val layout = {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1920)
        }
        waitFor { layout(); findText(pager, "1234") != null }
        assertNotNull("requests: $requests", findText(pager, "1234"))
        // The statistics request must carry statisticsType=0 and timeType=1 in this order, since
        // startsWith compares the query as written.
        assertTrue(requests.any { it.startsWith("/creator/statistics.api?statisticsType=0&timeType=1") })
        // each count and content-type tag takes its own width in its row, so all of them are on the screen
        val earth = page.supportFragmentManager.fragments.filterIsInstance<EarthFragment>().single().requireView()
        waitFor { layout(); findText(earth, "5") != null }
        // getGlobalVisibleRect is true only when some part of the view lies within the visible
        // area, so a label pushed off screen by a neighbour fails.
        for (shown in listOf("5", "点赞量", "收藏量", "文章", "日志")) {
            assertTrue(shown, findText(earth, shown)?.getGlobalVisibleRect(Rect()) == true)
        }

        // Selecting the second tab makes the pager create that page, which then requests the
        // content statistics.
        pager.currentItem = 1
        waitFor { layout(); findText(pager, "阅读：56") != null }
        assertNotNull("requests: $requests", findText(pager, "阅读：56"))
        // The content request is matched by its JSON body holding type 4.
        assertTrue(requests.any { it.startsWith("/creator/query_stat_content.api") && it.contains("\"type\":4") })
    }
}
