/*
 * Checks that the Mine provider's my-contents entry opens the contents page on the tab for the
 * asked type, and that the tab lists what the server returns. A local server answers the user
 * lookup and the content-list path, and it keeps the body of every content-list request. The test
 * waits for the started intent, builds the page and repeatedly lays out every RecyclerView inside
 * the pager until the stubbed title shows. It then asserts on the selected tab, the type sent to
 * the server, the row's texts and the pager's height.
 */
package com.kotlin.android.mine.ui.content

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
import com.kotlin.android.router.RouterManager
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
 * The Mine provider's "my contents" entry opens the contents page on the asked type's tab; the tab
 * lists the contents the back end (a local server) answers for that type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class MyContentsActivityTest {

    private lateinit var server: HttpServer
    /**
     * Holds only the bodies of content-list requests; server threads write it while the test reads
     * it.
     */
    private val listRequests = CopyOnWriteArrayList<String>()

    /**
     * Registers one path with a fixed JSON answer and records the request body when the path is
     * the content list.
     */
    private fun answer(path: String, json: String) = server.createContext(path) { exchange ->
        if (path == "/community/get_content_list.api") listRequests.add(exchange.requestBody.readBytes().decodeToString())
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        answer("/community/query_article_user.api", """{"code":0,"msg":"","data":{"userId":9}}""")
        // One item of type 3, whose title and show time are looked up as text below.
        answer("/community/get_content_list.api", """{"code":0,"msg":"","data":{"hasNext":false,"items":[""" +
            """{"contentId":41,"type":3,"title":"A long review","userCreateTime":{"stamp":1,"show":"2026-12-01"}}]}}""")
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterManager.instance.init(CoreApp.instance, false)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * Waits for up to ten seconds of real time and returns without failing on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // the refresh layout starts its refresh through an animation: let the looper clock run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given text,
     * or null.
     */
    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Collects every RecyclerView under the view, including those nested inside other lists.
     */
    private fun lists(view: View): List<androidx.recyclerview.widget.RecyclerView> = when (view) {
        is androidx.recyclerview.widget.RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun listsTheTypesContents() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Asks for content type 3.
        ServiceLocator.getProvider(IMineProvider::class.java)!!.startMyContent(host, 3L)
        var started: Intent? = null
        idleUntil {
            started = shadowOf(host).nextStartedActivity
            started != null
        }
        assertEquals(MyContentsActivity::class.java.name, started?.component?.className)

        val page = Robolectric.buildActivity(MyContentsActivity::class.java, started).setup().visible().get()
        val pager = page.findViewById<ViewPager>(R.id.viewPager)
        var row: TextView? = null
        idleUntil {
            // On each pass every list is laid out at 1080×1920 so that its rows are bound into
            // child views, and then the title is searched for.
            lists(pager).forEach {
                it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 1080, 1920)
            }
            row = findText(pager, "A long review")
            row != null
        }
        // content type 3 (long reviews) is the second tab
        assertEquals(1, pager.currentItem)
        // On failure the message shows the list request bodies and each list's item count, child
        // count and height.
        assertNotNull("list requests: $listRequests; lists: ${lists(pager).map { "${it.adapter?.itemCount}/${it.childCount}/${it.height}" }}", row)
        // The request body is JSON, so the asked type appears as "type":3.
        assertTrue(listRequests.any { it.contains("\"type\":3") })
        // The item's userCreateTime show string must appear as it was sent.
        assertNotNull(findText(pager, "2026-12-01"))
        // laid out as a screen, the pager under the tabs has the height left to it
        page.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        assertTrue(pager.height > 0)
    }

    /**
     * Measure spec forcing exactly the given pixel size.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}
