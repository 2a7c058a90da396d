/*
 * Opens a content's analysis page through the mine provider with content id 77, type 4 and a view
 * count of 42. It checks that the list shows that count followed by the two daily counts, 30 and
 * 12, that a local server returns. The server records the request query so the test can check that
 * the content id and type were sent. The page is built from the intent the provider started on the
 * application, after waiting for that intent on the main looper.
 */
package com.kotlin.android.mine.ui.singleanalys

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.mine.DataCenterBean.SingleAnalysisBean.Item
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.mine.R
import com.kotlin.android.mine.binder.SingleAnalysisBinder
import com.kotlin.android.router.RouterReset
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.ServiceLocator

/**
 * A content's analysis page, opened through the mine provider, shows the content's counts and then the daily
 * counts the back end answers for that content.
 */
@RunWith(RobolectricTestRunner::class)
class SingleAnalysActivityTest {

    private lateinit var server: HttpServer
    /**
     * Written on the server thread when the statistics request arrives; it stays null until then.
     */
    private var query: String? = null

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/creator/statistics_detail.api") { exchange ->
            query = exchange.requestURI.query
            // Two daily entries with view counts 30 and 12; the other counts in each entry are not
            // checked.
            val bytes = ("""{"code":0,"data":{"statisticsDetailsInfos":[{"viewCount":30,"praiseUpCount":3,"commentCount":2,"collectCount":1},""" +
                    """{"viewCount":12,"praiseUpCount":0,"commentCount":1,"collectCount":0}]}}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        // Sets the router up on the Robolectric application, whose shadow later yields the started
        // intent.
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun thePageShowsTheContentAndItsDailyCounts() {
        // The first argument shows up as type=4 in the query and the item's id 77 as contentId, as
        // asserted below; 42 is the view count that the page's first row shows.
        ServiceLocator.get(IMineProvider::class.java)!!.openAnalysisItem(4L, Item(77L, Item.Interactive(42L, 1L, 3L, 3L)))
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertEquals(SingleAnalysActivity::class.java.name, intent?.component?.className)
        val page = Robolectric.buildActivity(SingleAnalysActivity::class.java, intent).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.singleAnalysRv)
        // Three rows: the content's own item, then one row per daily entry.
        waitFor { views(list).size == 3 }

        // The item built above gives 42, then the server's entries give 30 and 12, in that order.
        assertEquals(listOf(42L, 30L, 12L), views(list))
        assertEquals(true, query?.contains("contentId=77") == true && query?.contains("type=4") == true)
    }

    /**
     * Reads each row's view count from the adapter's binders; an adapter of another type gives an
     * empty list, and a binder of another type throws.
     */
    private fun views(list: RecyclerView) =
        (list.adapter as? MultiTypeAdapter)?.getCurrentBinders().orEmpty().map { (it as SingleAnalysisBinder).item.interactive?.viewCount }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // The looper is idled, advancing its clock by 20 ms, before each check, so posted work
            // runs even on the first pass.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
