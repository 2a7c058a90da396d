/*
 * Exercises the film list view models under Robolectric against an in-process HTTP server. setUp
 * registers canned answers for the list and collection endpoints, starts the server on a free
 * port, and points the app's API base address and Retrofit client at it. Each test calls a view
 * model, polls waitFor until its UI state holds a result, then compares the recorded request
 * parameters.
 */
package com.kotlin.tablet

import android.os.Looper
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.common.CollectionResult
import com.kotlin.android.core.CoreApp
import com.kotlin.tablet.ui.list.TabletMainViewModel
import com.kotlin.tablet.ui.mine.FilmListMineViewModel
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Film lists (片单) from a local back end: the square's paging and cancelling a collected list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class FilmListViewModelTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()

    /**
     * Registers a fixed JSON answer for one path. Each request's raw query is logged, or its body
     * when there is no query, so GETs and form posts both appear as parameter strings.
     */
    private fun answer(path: String, json: String) {
        server.createContext(path) { exchange ->
            requests += exchange.requestURI.rawQuery ?: exchange.requestBody.bufferedReader().readText()
            val body = json.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The first page says there is more and gives s2 as the stamp for the next one.
        answer("/filmlist/get_film_list.api",
            """{"code":0,"data":{"pageRcmds":[{"filmListId":7,"numMovie":12}],"hasNext":true,"nextStamp":"s2"}}""")
        answer("/community/collection.api", """{"code":0,"data":{"bizCode":0}}""")
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Sleeps and idles the main looper until done holds or ten seconds pass. On timeout it returns
     * silently and leaves the following assertions to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun squareLoadsACategoryAndTheNextPageFollowsTheReturnedStamp() {
        val viewModel = TabletMainViewModel()
        viewModel.loadData(isRefresh = true, category = 3L)
        // Both conditions are needed, because the request may be logged before the answer reaches
        // listUiState.
        waitFor { requests.size == 1 && viewModel.listUiState.value?.success != null }
        assertEquals(7L, viewModel.listUiState.value!!.success!!.pageRcmds!!.single().filmListId)

        viewModel.loadData(isRefresh = false, category = 3L)
        waitFor { requests.size == 2 }
        // The refresh sends only the category and page size. The next load adds nextStamp=s2,
        // taken from the first answer.
        assertEquals(listOf("categoryId=3&pageSize=20", "categoryId=3&nextStamp=s2&pageSize=20"), requests)
    }

    @Test
    fun cancellingACollectedListKeepsItsRowPosition() {
        val viewModel = FilmListMineViewModel()
        // position is not sent to the server; it is expected back in the result so the caller can
        // update that row.
        viewModel.cancelCollect(filmListId = 9L, position = 4)
        waitFor { viewModel.cancelCollectUiState.value?.success != null }
        val extend = viewModel.cancelCollectUiState.value!!.success!!
        assertEquals(4, extend.position)
        assertEquals(0L, (extend.result as CollectionResult).bizCode)
        // The cancel goes out as action=2 with the object type and the list id 9.
        assertEquals(listOf("action=2&objType=10&objId=9"), requests)
    }
}
