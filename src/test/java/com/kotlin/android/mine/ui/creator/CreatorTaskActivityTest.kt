/*
 * Checks the creator task page against a local HTTP server that answers its task request with one
 * novice task and two daily tasks. setUp starts the server on a free port, points the API base
 * address and the Retrofit client at it, then rebuilds the router, so the page's request reaches
 * this server; tearDown stops it. The test asks the mine provider to navigate, catches the started
 * intent and builds the activity from it. It then polls until the daily list is filled and
 * compares each list's task names and each section's visibility.
 */
package com.kotlin.android.mine.ui.creator

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.mine.R
import com.kotlin.android.mine.binder.CreatorTaskBinder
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
 * The creator task page, opened through the mine provider, lists the back end's tasks by section and hides a
 * section with no tasks.
 */
@RunWith(RobolectricTestRunner::class)
class CreatorTaskActivityTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back through server.address for
        // the base address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The body has only the novice and daily lists, so the list behind R.id.mRecyclerView gets
        // nothing and its section is expected to be hidden.
        server.createContext("/creator/task.api") { exchange ->
            val bytes = ("""{"code":0,"data":{"noviceTaskInfos":[{"taskName":"First post","status":1}],""" +
                    """"dailyTaskInfos":[{"taskName":"Daily read","status":4},{"taskName":"Daily like","status":2}]}}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Retrofit resolves relative paths against a base URL that ends in a slash, hence the
        // trailing slash.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        // Runs after the address is set, so the client sees the local server's address.
        RetrofitClient.instance.init()
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun thePageListsTheTasksBySection() {
        ServiceLocator.get(IMineProvider::class.java)!!.openCoupons()
        var intent: Intent? = null
        // nextStartedActivity hands out each started intent only once, so it is kept in intent
        // when found.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertEquals(CreatorTaskActivity::class.java.name, intent?.component?.className)
        // setup() takes the activity through create, start and resume, which starts its task
        // request.
        val page = Robolectric.buildActivity(CreatorTaskActivity::class.java, intent).setup().get()
        val daily = page.findViewById<RecyclerView>(R.id.mDailyRecyclerView)
        waitFor { names(daily).size == 2 }

        assertEquals(listOf("Daily read", "Daily like"), names(daily))
        assertEquals(listOf("First post"), names(page.findViewById(R.id.mNoviceRecyclerView)))
        // The visibility is read from each list's parent, so the whole section, not only the list,
        // must be hidden.
        assertEquals(View.GONE, (page.findViewById<View>(R.id.mRecyclerView).parent as View).visibility)
        assertEquals(View.VISIBLE, (daily.parent as View).visibility)
    }

    /**
     * Reads names from the adapter's current binders rather than from views, so the list needs no
     * layout; a missing or different adapter yields an empty list.
     */
    private fun names(list: RecyclerView) =
        (list.adapter as? MultiTypeAdapter)?.getCurrentBinders().orEmpty().map { (it as CreatorTaskBinder).taskInfos.taskName }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Each round advances the main looper 20 ms and then sleeps 20 ms so the network
            // thread can post back; on timeout it returns silently and the assertions fail
            // instead.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
