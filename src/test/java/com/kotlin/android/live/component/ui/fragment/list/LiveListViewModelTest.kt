/*
 * Checks how the live list view model turns the back end's three lists into title and item
 * binders, and when it reports the empty state. A local server answers the list path with whatever
 * body holds when the request arrives. Each step therefore sets body, calls getLiveList and polls
 * listUiLiveData through waitFor. waitFor returns the first non-null value its picker yields from
 * the current UI model.
 */
package com.kotlin.android.live.component.ui.fragment.list

import android.os.Looper
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.live.component.ui.fragment.list.adapter.LiveListItemBinder
import com.kotlin.android.live.component.ui.fragment.list.adapter.LiveListTitleBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The live list from the back end: a section (title, then its lives) for each list that has lives, in
 * the order living, previews, ended; no lives at all is the empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class LiveListViewModelTest {

    private lateinit var server: HttpServer
    /**
     * Read by the handler thread at request time, so reassigning it between calls changes only the
     * next answer.
     */
    private var body = ""

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/movie/live/list.api") { exchange ->
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun livesAreListedUnderTheTitlesOfTheirSections() {
        // livePreviews is empty, so it gets no section: two titles are expected, giving [title, On
        // Air, title, Was On, Also Was].
        body = """{"code":0,"data":{"livings":[${live(1, "On Air")}],"livePreviews":[],
            "wonderVods":[${live(2, "Was On")},${live(3, "Also Was")}]}}"""
        val viewModel = LiveListViewModel()
        viewModel.getLiveList()
        // The picker yields the success list, so binders is the list the view model posted.
        val binders = waitFor(viewModel) { it.success }
        assertEquals(
            listOf("title", "On Air", "title", "Was On", "Also Was"),
            binders.map { if (it is LiveListTitleBinder) "title" else (it as LiveListItemBinder).itemData.title }
        )

        // Each list is absent in a different way: empty livings, missing livePreviews, null
        // wonderVods.
        body = """{"code":0,"data":{"livings":[],"wonderVods":null}}"""
        viewModel.getLiveList()
        // takeIf turns false into null, so polling continues past the earlier success model until
        // a model with isEmpty true arrives.
        assertTrue(waitFor(viewModel) { it.isEmpty.takeIf { empty -> empty } })
    }

    /**
     * Polls for up to 10 seconds and throws IllegalStateException "timed out" past that, so a
     * missing result fails here rather than in the asserts.
     */
    private fun <T> waitFor(viewModel: LiveListViewModel, pick: (BaseUIModel<List<MultiTypeBinder<*>>>) -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // value is null before the first post; a null from pick also means keep waiting.
            viewModel.listUiLiveData.value?.let { pick(it) }?.let { return it }
            Thread.sleep(20)
        }
    }

    /**
     * The title is inserted raw into JSON, so it must not contain quotes or backslashes.
     */
    private fun live(id: Long, title: String) =
        """{"liveId":$id,"title":"$title","image":"","liveStatus":1,"appointStatus":0,"startTime":1653724800000}"""
}
