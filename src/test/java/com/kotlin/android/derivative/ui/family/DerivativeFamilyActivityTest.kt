/*
 * Starts a JDK HttpServer on a free loopback port and registers one handler per path in answers.
 * Each handler records the path and wraps the data in a code 0 envelope, and AppConfig and
 * RetrofitClient are then pointed at the server. The derivative provider's startDerivativeList is
 * called, and the started intent is captured and built into the family activity. texts gathers
 * every TextView's text under the content view so waitFor can poll for the served names. The test
 * clicks the joined family's button, expects a CommonDialog, moves the pager to page 1 and scrolls
 * the hot posts to the end.
 */
package com.kotlin.android.derivative.ui.family

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dialog.CommonDialog
import app.widget.refresh.RefreshLayoutConfig
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.derivative.IDerivativeProvider
import com.kotlin.android.derivative.R
import com.kotlin.android.router.RouterReset
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import provider.getProvider

/**
 * The home's family entry opens the family screen: the recommended families (the join button of a
 * family the user is in asks before leaving it), then the hot posts tab with its recommended families.
 */
@RunWith(RobolectricTestRunner::class)
class DerivativeFamilyActivityTest {

    /**
     * Port 0 lets the system pick a free port; the real one is read back from server.address when
     * the API address is set.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Handler threads add to this list while the test thread reads it in waitFor's error message,
     * hence a copy-on-write list.
     */
    private val requests: MutableList<String> = CopyOnWriteArrayList()

    /**
     * Each value is only the data part of a reply. hasJoin 1 marks family 8 as joined, which is
     * why its join button later asks before leaving.
     */
    private val answers = mapOf(
        "/common/get_region_publish.api" to """{"codes":[],"regionList":[]}""",
        "/derivative/get_derivative_top_groups.api" to """{"groupList":[{"groupId":7,"name":"手办置顶团"}]}""",
        "/derivative/get_derivative_recommend_list.api" to """{"groupList":[{"subTypeId":1,"name":"周边","rcmdGroupList":[{"groupId":8,"groupName":"模型爱好者之家","memberCount":12,"hasJoin":1}]}]}""",
        "/derivative/get_post_recommend_group.api" to """{"groupList":[{"groupId":9,"name":"海报收藏会"}]}""",
        "/derivative/get_theme_week_hot_post.api" to """{"themeOfTheWeekList":[{"contentId":3,"name":"海报","title":"本周海报精选","recommendDate":"5.1","contentType":1,"publisherId":2}]}""",
        "/derivative/get_post_recommend_chosen.api" to """{"nextStamp":"","hasNext":false,"items":[{"rcmdText":"","rcmdTop":false,"commContent":{"contentId":5,"type":2,"title":"我的手办收藏"}}]}"""
    )

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and that server
     * is stopped here with no delay.
     */
    @After
    fun tearDown() = server.stop(0)

    @Test
    fun showsTheRecommendedFamiliesAndTheHotPosts() {
        // Registers one handler per path; each request adds its path to requests before the reply
        // is written.
        answers.forEach { (path, data) ->
            server.createContext(path) { exchange ->
                requests.add(exchange.requestURI.path)
                val body = """{"code":0,"msg":"","data":$data}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                // The exact byte length is sent as the content length, and closing the body stream
                // ends the exchange.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        server.start()
        // init runs after the API address is set, so the client it builds uses the local server's
        // port.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RefreshLayoutConfig.installCreators()
        RouterReset.reinit(RuntimeEnvironment.getApplication())

        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The family ball of the home screen calls this.
        getProvider(IDerivativeProvider::class.java)!!.startDerivativeList()
        var intent: Intent? = null
        // nextStartedActivity takes the intent off the queue, so it is kept in intent when found.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertEquals(DerivativeFamilyActivity::class.java.name, intent!!.component?.className)
        val activity = Robolectric.buildActivity(DerivativeFamilyActivity::class.java, intent).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)

        // The top group (7) and the recommended group (8) come from different paths, so this wait
        // covers both requests.
        waitFor { texts(root).containsAll(listOf("手办置顶团", "模型爱好者之家")) }
        // The join button (its text) of a family the user is in asks before leaving it.
        var join: View = activity.findViewById(R.id.mCommunityFamilyBtnTv)
        // The click goes to the first view up the tree from the button text that has a listener.
        while (!join.hasOnClickListeners()) join = join.parent as View
        join.performClick()
        // The safe cast keeps the wait polling until the latest dialog is a CommonDialog and is
        // showing.
        waitFor { (ShadowDialog.getLatestDialog() as? CommonDialog)?.isShowing == true }
        // Dismissed without choosing any dialog action, so the membership is left as it was.
        ShadowDialog.getLatestDialog().dismiss()

        // Page 1 is the hot posts tab; setting currentItem switches to it without a tab click.
        activity.findViewById<ViewPager>(R.id.vp_derivative_family).currentItem = 1
        waitFor { texts(root).containsAll(listOf("海报收藏会", "本周海报精选")) }
        // The chosen posts follow the week's themes further down.
        val hot = activity.findViewById<RecyclerView>(R.id.rvHotPost)
        // Scrolling to the last position binds the row that holds the chosen posts, so its texts
        // enter the view tree.
        hot.scrollToPosition(hot.adapter!!.itemCount - 1)
        waitFor { texts(root).contains("我的手办收藏") }
    }

    /**
     * Gathers every TextView's text depth-first in child order, including views that are not
     * visible, since visibility is not checked.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Uses 100 ms looper steps; on timeout the paths the server has seen go into the error, so a
     * missing request shows.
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
