/*
 * Drives CommentViewModel against an in-process HttpServer on a free loopback port that answers
 * both comment-list paths with the same one-item page and records every request body. setUp sets
 * AppConfig's api to that port before calling RetrofitClient.init. The test then loads twice.
 * Between loads it pumps the Robolectric main looper until uiState carries a success, then checks
 * the item's released flag and the sort value the body carried.
 */
package com.kotlin.android.comment.component.bind

import android.os.Looper
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.comment.PostComment
import com.kotlin.android.comment.component.bind.viewmodel.CommentViewModel
import com.kotlin.android.core.CoreApp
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
 * The shared comment list against a local back end: sort order sent, later pages marked unreleased.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class CommentViewModelTest {

    private lateinit var server: HttpServer
    /**
     * Request bodies in arrival order. A copy-on-write list is used because the server's handler
     * thread appends while the test thread reads.
     */
    private val bodies = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, read back below through server.address.port. A
        // backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        for (path in listOf("/community/comment_list.api", "/community/comment_list_more.api")) {
            server.createContext(path) { exchange ->
                bodies += exchange.requestBody.bufferedReader().readText()
                // Every call gets the same data (one item, hasNext true), so the two loads differ
                // only in the released flag the view model sets on the item.
                val body = """{"code":0,"data":{"totalCount":2,"hasNext":true,"items":[{"commentId":1,"content":"good"}]}}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                // The length sent is the byte count of the encoded body, not the string length.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Polls done for up to 10 s. Each round sleeps 20 ms so the server thread can reply, then
     * idles the paused main looper so posted state updates are delivered. On timeout it just
     * returns, and the assertion that follows fails instead.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun newestFirstPageIsReleasedAndALaterHottestPageIsNot() {
        val viewModel = CommentViewModel()
        // First load with both flags true; the assertions expect the item marked released and
        // "sort":1 in the one body sent so far.
        viewModel.loadCommentList(true, true, PostComment(type = 2L, journalId = 42L))
        waitFor { viewModel.uiState.value?.success != null }
        assertEquals(true, viewModel.uiState.value!!.success!!.items!!.single().releasedState)
        assertEquals(true, bodies.single().contains("\"sort\":1"))

        // Clearing success makes the next waitFor wait for the second answer instead of passing at
        // once on the first one.
        viewModel.uiState.value!!.success = null
        // A later load with both flags false and sceneId 2 added; the item must come back
        // unreleased and the new body must carry "sort":2.
        viewModel.loadCommentList(false, false, PostComment(type = 2L, journalId = 42L, sceneId = 2L))
        waitFor { viewModel.uiState.value?.success != null }
        assertEquals(false, viewModel.uiState.value!!.success!!.items!!.single().releasedState)
        assertEquals(true, bodies.last().contains("\"sort\":2"))
    }
}
