/*
 * Uses the same local HttpServer setup as the family test, but openHome builds the route itself.
 * ARouter builds a postcard for the home path, LogisticsCenter.completion fills in its destination
 * class, and that class becomes the intent Robolectric launches. answers is mutable so a test can
 * replace a path's data before openHome registers the handlers, as the banner test does. The first
 * test polls the view tree for the entry labels, the sold text and, after a scroll, the
 * recommended post. It then clicks the crowdfunding label and checks the URL extra of the started
 * screen.
 */
package com.kotlin.android.derivative.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.refresh.RefreshLayoutConfig
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.derivative.R
import com.kotlin.android.router.RouterReset
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The derivative home route shows the goods sections with their goods and the recommended posts the back end serves,
 * and the banner of the shop's region with its image pages.
 */
@RunWith(RobolectricTestRunner::class)
class DerivativeHomeActivityTest {

    /**
     * Port 0 gives a free port, whose number goes into the API address in openHome.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests: MutableList<String> = CopyOnWriteArrayList()

    /**
     * The one goods item is type 2 with soldNum 3, which the first test finds as "已售3".
     */
    private val answers = mutableMapOf(
        "/common/get_region_publish.api" to """{"codes":[],"regionList":[]}""",
        "/derivative/get_banner_barrages.api" to """{"barrages":[]}""",
        "/derivative/get_goods_recommends.api" to """{"items":[{"title":"电影周边T恤","type":2,"sellingPrice":9900,"soldNum":3,"pageUrl":"/goods/1"}]}""",
        "/community/get_rcmd_selection_list.api" to """{"nextStamp":"","hasNext":false,"items":[{"rcmdText":"","rcmdTop":false,"commContent":{"contentId":5,"type":2,"title":"我的手办收藏"}}]}"""
    )

    @After
    fun tearDown() = server.stop(0)

    private fun openHome(): DerivativeHomeActivity {
        // Handlers are built from the current answers, so any change to answers must come before
        // this call; calling it twice in one test would register the same paths again.
        answers.forEach { (path, data) ->
            server.createContext(path) { exchange ->
                requests.add(exchange.requestURI.path)
                // Wraps each data part in the common code 0 envelope.
                val body = """{"code":0,"msg":"","data":$data}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        server.start()
        // The address and client are set before the route is opened, so the page's first requests
        // go to this server.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RefreshLayoutConfig.installCreators()
        // The router starts screens from the Application it was set up with: this test's one.
        RouterReset.reinit(RuntimeEnvironment.getApplication())

        val postcard = ARouter.getInstance().build("/derivative/DerivativeHomeActivity")
        // completion resolves the route path to its registered class; without it
        // postcard.destination is null and the intent below would have no target.
        LogisticsCenter.completion(postcard)
        // The intent is built directly from the destination, so this screen needs no
        // started-activity capture.
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination)
        return Robolectric.buildActivity(DerivativeHomeActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheGoodsSectionsAndTheRecommendedPosts() {
        val activity = openHome()
        val root = activity.findViewById<View>(android.R.id.content)

        // The entries and the crowdfunding section lead the page.
        waitFor { texts(root).containsAll(listOf("众筹", "家族", "热门众筹")) }
        // Each goods row shows its goods.
        waitFor { texts(root).contains("已售3") }
        // The recommended posts follow the goods further down.
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Scrolling to the last position binds the post row that follows the goods.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { texts(root).contains("我的手办收藏") }
        // Confirms that the post came through the selection list path.
        assertTrue(requests.contains("/community/get_rcmd_selection_list.api"))

        // The crowdfunding entry opens the shop's crowdfunding page.
        list.scrollToPosition(0)
        waitFor { texts(root).contains("众筹") }
        // textView matches whole text only, so "热门众筹" is not taken for "众筹".
        textView(root, "众筹")!!.performClick()
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        // The crowdfunding entry sends a fixed shop path; it is not the goods pageUrl from the
        // served answer.
        assertEquals("/goods/crowdfunding/user/index", next!!.getStringExtra("youzan_url"))
    }

    @Test
    fun theBannerShowsTheRegionsImagePages() {
        // Replaced before openHome, so this path's handler serves one region with one image item.
        answers["/common/get_region_publish.api"] =
            """{"codes":[],"regionList":[{"code":"m","items":[{"img":"http://127.0.0.1/a.png","applinkData":""}]}]}"""
        val activity = openHome()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Position 0 is the banner row; isShown needs the image and all its ancestors visible, so
        // the wait ends once a banner page is on screen.
        waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.mHomeBannerItemImgIv)?.isShown == true }
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals text, or null.
     */
    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Gathers every TextView's text depth-first, visible or not.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Uses 100 ms looper steps; on timeout the error lists the paths requested so far.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        error("timed out: requests=$requests")
    }
}
