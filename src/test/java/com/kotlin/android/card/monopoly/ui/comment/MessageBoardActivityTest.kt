/*
 * Tests the message board screen against a local HTTP server that records each request path
 * together with its raw body, in two lists kept index-aligned. The server answers comment-list
 * requests by matching substrings of the JSON body: board 43 gets a different page depending on
 * the sort field, and every other board gets three comments, one of them unreleased. The tests
 * open a board, lay the comment list out by hand to reach its row view holders, and check the
 * order of rows, an immediate like count, the title's total, and what a sort switch requests. Row
 * 0 is always the title row, and comments start at position 1.
 */
package com.kotlin.android.card.monopoly.ui.comment

import android.content.Intent
import android.os.Looper
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.comment.component.bind.CommentView
import com.kotlin.android.comment.component.bind.binder.CommentItemBinder
import com.kotlin.android.comment.component.bind.binder.CommentTitleBinder
import com.kotlin.android.router.RouterReset
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import router.ServiceLocator
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The message board of a card player: the game provider opens it, it lists the board's comments with the
 * ones not yet released first, and a like counts at once and goes to the server; the title row shows the total.
 */
@RunWith(RobolectricTestRunner::class)
class MessageBoardActivityTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Each form lines up by index with the path in requests, so a path's body can be found through
     * requests.indexOf.
     */
    private val forms = CopyOnWriteArrayList<String>()
    private var screen: ActivityController<MessageBoardActivity>? = null

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Left undecoded, so JSON bodies can be matched by substring and the form-encoded like
            // body can be compared exactly.
            val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // Appending to both lists under one lock keeps them the same length and aligned, even
            // when requests run at the same time.
            synchronized(requests) {
                requests.add(path)
                forms.add(form)
            }
            val body = when {
                // user 43's board: the hot sort has a next page, the newest sort has one page
                path == "/community/comment_list.api" && form.contains("\"journalId\":43,") ->
                    if (form.contains("\"sort\":1")) """{"code":0,"data":{"totalCount":2,"hasNext":false,"items":[
                        {"commentId":4,"releasedState":true,"createUser":{"userId":10,"nikeName":"Dee"}},
                        {"commentId":5,"releasedState":true,"createUser":{"userId":11,"nikeName":"Eve"}}]}}"""
                    else """{"code":0,"data":{"totalCount":21,"hasNext":true,"items":[
                        {"commentId":6,"releasedState":true,"createUser":{"userId":12,"nikeName":"Fay"}}]}}"""
                // For every other board, comment 2 is the only unreleased one, and comment 1
                // starts with 5 likes.
                path == "/community/comment_list.api" -> """{"code":0,"data":{"totalCount":3,"hasNext":false,"items":[
                    {"commentId":1,"releasedState":true,"createUser":{"userId":7,"nikeName":"Ann"},"interactive":{"praiseUpCount":5}},
                    {"commentId":2,"releasedState":false,"createUser":{"userId":8,"nikeName":"Bo"}},
                    {"commentId":3,"releasedState":true,"createUser":{"userId":9,"nikeName":"Cy"}}]}}"""
                else -> """{"code":0,"data":{"bizCode":1}}"""
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() {
        screen?.destroy()
        server.stop(0)
    }

    @Test
    fun theBoardListsUnreleasedCommentsFirstAndALikeCountsAtOnce() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        // Opening the board through saveCardNote is checked below only by the class of the
        // activity it starts.
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.saveCardNote(42, "Zed")
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(MessageBoardActivity::class.java.name, started!!.component!!.className)

        screen = Robolectric.buildActivity(MessageBoardActivity::class.java, started).setup()
        val list = screen!!.get().findViewById<CommentView>(R.id.commentView)
        // The title row plus three comments makes 4.
        waitFor { (list.adapter?.itemCount ?: 0) == 4 }
        // Exactly one request has gone out by now, so opening the board made no other calls.
        assertEquals(listOf("/community/comment_list.api"), requests)
        // Lays the list out again on each call so the asked position has a bound view holder.
        val row = { i: Int ->
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            (list.findViewHolderForAdapterPosition(i) as CommentItemBinder.Holder).binding
        }
        // The unreleased comment 2 comes first, then comments 1 and 3 in the order the server sent
        // them.
        assertEquals(listOf("Bo", "Ann", "Cy"), (1..3).map { row(it).userNameTv.text.toString() })
        // a comment's picture sits in its card, which shows no label of its own
        assertSame(row(1).picCv, row(1).commentIv.parent)

        // Position 2 holds comment 1, which started with 5 likes.
        row(2).likeTv.performClick()
        // Read straight after the click with no waiting, so the count has to change before the
        // server answers.
        assertEquals("6", row(2).likeTv.text.toString())
        waitFor { requests.contains("/community/praise_up.api") }
        // The raw form body sent with the like; objId 1 is the liked comment's id.
        assertEquals("action=1&objType=0&objId=1", forms[requests.indexOf("/community/praise_up.api")])
    }

    @Test
    fun theTitleRowCountsTheBoardsComments() {
        // Board 42 does not match the board-43 branch, so it gets the three-comment answer with
        // totalCount 3.
        screen = Robolectric.buildActivity(MessageBoardActivity::class.java, Intent().putExtra("user_id", 42L)).setup()
        val list = screen!!.get().findViewById<CommentView>(R.id.commentView)
        waitFor { (list.adapter?.itemCount ?: 0) == 4 }
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val title = (list.findViewHolderForAdapterPosition(0) as CommentTitleBinder.Holder).binding
        // Shows 3, the same as the server's totalCount.
        assertEquals("3", title.countDescTv.text.toString())
    }

    @Test
    fun switchingTheSortAfterAPageWithMoreAsksPageOneAndReplacesTheList() {
        // Board 43 first loads with a sort other than 1, so it gets one comment and a next page.
        screen = Robolectric.buildActivity(MessageBoardActivity::class.java, Intent().putExtra("user_id", 43L)).setup()
        val list = screen!!.get().findViewById<CommentView>(R.id.commentView)
        // The title row plus the one comment makes 2.
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // Collects the names of every row after the title, laying the list out first.
        val names = {
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            (1 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it) as CommentItemBinder.Holder).binding.userNameTv.text.toString() }
        }
        assertEquals(listOf("Fay"), names())
        (list.findViewHolderForAdapterPosition(0) as CommentTitleBinder.Holder).binding.titleTv.performClick()
        // Waits for the reloaded list; the name list is rebuilt on each check.
        waitFor { "Dee" in names() }
        // The earlier single comment is gone, so the new page replaced the list instead of being
        // added to it.
        assertEquals(listOf("Dee", "Eve"), names())
        // Checks the last request's raw JSON. The comma after sceneId 1 keeps longer numbers from
        // matching.
        assertTrue(forms.last(), forms.last().contains("\"sceneId\":1,") && forms.last().contains("\"sort\":1"))
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
