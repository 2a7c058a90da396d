/*
 * Checks the creator centre against one local server context that switches on the request path:
 * home data, the task list, and null data for any other path. After the Mine provider call, the
 * test waits for a started intent naming CreatCenterActivity and builds the page from it. It reads
 * the RecyclerView's current binders to compare the figures and tasks, and it reads the level
 * view's texts. It then lays out the list and clicks the video content entry, and checks that the
 * content page is started with content type 5.
 */
package com.kotlin.android.mine.ui.creatcenter

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.mine.R
import com.kotlin.android.mine.binder.CreatorTaskBinder
import com.kotlin.android.mine.binder.DataCenterBinder
import com.kotlin.android.mine.binder.MyContentBinder
import com.kotlin.android.mine.ui.content.MyContentsActivity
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
 * The creator centre, opened through the mine provider's route to it, shows the creator's level,
 * the content figures and the tasks the back end answers; a "my content" entry opens that content
 * type's page.
 */
@RunWith(RobolectricTestRunner::class)
class CreatCenterActivityTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A single root context receives every path; any path not matched below gets a success
        // code with null data.
        server.createContext("/") { exchange ->
            val body = when (exchange.requestURI.path) {
                "/creator/home.api" -> """{"code":0,"data":{"levelInfo":{"levelName":"L3"},""" +
                        """"statistics":{"viewCount":1200,"praiseUpCount":34,"commentCount":5,"collectCount":6}}}"""
                "/creator/task.api" -> """{"code":0,"data":{"noviceTaskInfos":[{"taskName":"First post","status":1,"points":10}],""" +
                        """"dailyTaskInfos":[{"taskName":"Daily read","status":4}]}}"""
                else -> """{"code":0,"data":null}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        // Re-initialises the router for this test's application after the base URL and client are
        // set.
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun theCentreShowsLevelFiguresAndTasks() {
        ServiceLocator.get(IMineProvider::class.java)!!.openAccountSafety()
        // nextStarted waits until the application's started intents include one for this class.
        val activity = Robolectric.buildActivity(CreatCenterActivity::class.java, nextStarted(CreatCenterActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.creatCenterRv)
        // Waits until both tasks and the data-centre figures are in the list.
        waitFor { binders(list).filterIsInstance<CreatorTaskBinder>().size == 2 && binders(list).any { it is DataCenterBinder } }

        val figures = binders(list).filterIsInstance<DataCenterBinder>().map { it.data.desText to it.data.amount }
        // Amounts are expected unformatted: viewCount 1200 shows as "1200".
        assertEquals(listOf("阅读" to "1200", "获赞" to "34", "评论" to "5", "收藏" to "6"), figures)
        assertEquals(listOf("First post", "Daily read"), binders(list).filterIsInstance<CreatorTaskBinder>().map { it.taskInfos.taskName })
        val level = activity.findViewById<android.view.ViewGroup>(R.id.creatCenterLevel)
        // The level name L3 from the server is expected to show as "Lv3".
        waitFor { texts(level).contains("Lv3") }
        assertEquals(true, texts(level).contains("Lv3"))

        // A zero spec is UNSPECIFIED; the layout gives the rows views, so the binder's binding
        // exists for the click below.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2400)
        shadowOf(Looper.getMainLooper()).idle()
        val video = binders(list).filterIsInstance<MyContentBinder>().first { it.data.conName == activity.getString(R.string.mine_content_tab_video) }
        video.getBinding()!!.root.performClick()
        val intent = nextStarted(MyContentsActivity::class.java)
        // The video entry must pass content_type 5; 0 is returned if the extra is missing.
        assertEquals(5L, intent.getLongExtra("content_type", 0L))
    }

    /**
     * Texts of all TextViews under the view, in depth-first order.
     */
    private fun texts(view: android.view.View): List<String> =
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * Current binders of a MultiTypeAdapter, or an empty list when the adapter is missing or of
     * another type.
     */
    private fun binders(list: RecyclerView) =
        (list.adapter as? MultiTypeAdapter)?.getCurrentBinders() ?: emptyList()

    /**
     * Each check pops one started intent from the application, so intents for other classes are
     * dropped while waiting.
     */
    private fun nextStarted(clazz: Class<*>): Intent {
        var intent: Intent? = null
        waitFor {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == clazz.name }?.also { intent = it } != null
        }
        // Fails here on timeout, before intent!! is reached.
        assertEquals(clazz.name, intent?.component?.className)
        return intent!!
    }

    /**
     * Runs 20 ms of looper time before each check and sleeps 20 ms after a miss, for up to ten
     * seconds; it returns silently on timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
