/*
 * Calls VideoDetailViewModel directly, with no screen, against a loopback server, and checks what
 * its live data holds. answer adds one context per path and logs each request's path, query and
 * body so tests can check the parameters sent. setUp registers the video detail and comment list
 * answers before start and points Retrofit at the server's port. commentAnswer is read on every
 * request, so a test may replace it before loading. A Robolectric FragmentActivity is passed to
 * loadCommentList and is used for the expected string.
 */
package com.kotlin.android.video.component

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.comment.component.binder.CommentBinder
import com.kotlin.android.core.CoreApp
import com.kotlin.android.video.component.ui.detail.VideoDetailViewModel
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A video's detail and its comment list from a local back end, through the video detail view model
 * and the shared detail-page base.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class VideoDetailViewModelTest {

    /**
     * Created anew in setUp on a port the OS picks.
     */
    private lateinit var server: HttpServer
    /**
     * Each line is path, "?", query, a space and body; the query is null for a request without one
     * and then shows as the text null.
     */
    private val requests = CopyOnWriteArrayList<String>()

    /**
     * Volatile because server threads read it while the test thread may set it. The default has
     * totalCount 3, hasNext false and one comment whose reply has only an image.
     */
    @Volatile
    private var commentAnswer = """{"code":0,"data":{"totalCount":3,"hasNext":false,"items":[
            {"commentId":7,"bodyWords":"Nice","createUser":{"userId":2,"nikeName":"Ann"},"interactive":{"praiseUpCount":4},
             "replies":[{"replyId":1,"images":[{"imageUrl":"http://img/1.jpg"}]}]}]}}"""

    /**
     * The json lambda runs on every request, so a later change to commentAnswer is what the next
     * request gets.
     */
    private fun answer(path: String, json: () -> String) {
        server.createContext(path) { exchange ->
            requests += path + "?" + exchange.requestURI.query + " " + exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // Bytes are counted for the header, so the length matches what is written.
            val body = json().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    @Before
    fun setUp() {
        // Port 0 lets the OS choose the port; a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        answer("/video/detail.api") { """{"code":0,"data":{"videoId":9,"title":"Trailer"}}""" }
        answer("/community/comment_list.api") { commentAnswer }
        // No executor is set, so exchanges run on the server's own default thread.
        server.start()
        // The base carries the chosen port and a trailing slash; RetrofitClient is set up again
        // after it so it runs with this base.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Checks the condition before each round. It stops when the condition holds or after ten
     * seconds, and idle runs all main-looper work due now.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun videoDetailAndHotCommentsShowWhatTheServerAnswered() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = VideoDetailViewModel()

        // 9 and 290 reach the query as videoId and locationId, as the request check below shows.
        viewModel.loadVideoDetail(9L, 290L)
        // isNewComment false sends sort 2, and a first load sends pageIndex 1; both are checked in
        // the request body below.
        viewModel.loadCommentList(activity, 9L, 8L, isNewComment = false, isLoadMore = false)
        waitFor {
            viewModel.getVideoDetailLiveData().value?.success != null &&
                viewModel.getCommentListLiveData().value?.success != null
        }

        assertEquals("Trailer", viewModel.getVideoDetailLiveData().value!!.success!!.title)
        val comments = viewModel.getCommentListLiveData().value!!
        // hasNext false in the answer leaves no further page.
        assertTrue(comments.noMoreData)
        assertEquals(3L, comments.success!!.totalCount)
        val bean = (comments.success!!.commentBinderList.single() as CommentBinder).bean
        assertEquals("Ann" to "Nice", bean.userName to bean.content)
        // The like count is taken from interactive.praiseUpCount.
        assertEquals(4L, bean.likeCount)
        // a reply with only a picture shows the fixed text instead of its empty body
        assertEquals(activity.getString(com.kotlin.android.comment.component.R.string.comment_reply_has_pic_only), bean.replies.single().content)
        assertTrue(requests.any { it.startsWith("/video/detail.api?videoId=9&locationId=290") })
        val listRequest = requests.single { it.startsWith("/community/comment_list.api") }
        assertTrue(listRequest, listRequest.contains("\"objId\":9") && listRequest.contains("\"sort\":2") && listRequest.contains("\"pageIndex\":1"))
    }

    @Test
    fun failedNewestCommentsReachOnlyTheReplyListAsAnError() {
        // A code of 1 makes the comment answer a failure.
        commentAnswer = """{"code":1,"msg":"busy"}"""
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = VideoDetailViewModel()

        viewModel.loadCommentList(activity, 9L, 8L, isNewComment = true, isLoadMore = false)
        // With isNewComment true, the result goes to the reply list live data.
        waitFor { viewModel.getReplyListLiveData().value?.error != null }

        val replies = viewModel.getReplyListLiveData().value!!
        assertEquals(null, replies.success)
        assertTrue(replies.error!!.isNotEmpty())
        // The comment list live data was never set on this path, so its value stays null.
        assertEquals(null, viewModel.getCommentListLiveData().value)
        // single also shows that only one request was made; newest comments ask with sort 1.
        assertTrue(requests.single().contains("\"sort\":1"))
    }
}
