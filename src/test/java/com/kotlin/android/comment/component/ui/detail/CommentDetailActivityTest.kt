/*
 * Opens CommentDetailActivity under Robolectric against a local HttpServer that serves the comment
 * detail, the unreleased replies and the released replies. It checks the binders the activity's
 * MultiTypeAdapter ends up holding and the views their rows inflate. Every handler logs path,
 * query and body into requests, so tests can check what was asked and how. setUp starts the
 * server, points AppConfig and RetrofitClient at its port and re-initialises routing. Later tests
 * add or replace paths, sign a user in with a cookie before building the activity, and sign out
 * again at the end.
 */
package com.kotlin.android.comment.component.ui.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravenix.bussiness.mine.login.activity.LoginActivity
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.app.router.provider.comment.ICommentProvider
import com.kotlin.android.comment.component.R
import com.kotlin.android.comment.component.binder.ReplyDetailBinder
import com.kotlin.android.comment.component.binder.ReplyItemBinder
import com.kotlin.android.comment.component.databinding.ItemCommentReplyItemBinding
import com.kotlin.android.community.ui.person.center.CommunityPersonActivity
import com.kotlin.android.core.CoreApp
import com.kotlin.android.retrofit.cookie.CookieManager
import com.kotlin.android.router.RouterReset
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.ServiceLocator

/**
 * Opening a comment through the comment provider shows the comment first and then its replies:
 * the user's replies still under review ahead of the released ones, a reply to a reply with the
 * other user's name in front; a reply row shows its text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class CommentDetailActivityTest {

    private lateinit var server: HttpServer
    /**
     * Written from the server's handler thread and read from the test thread, hence the
     * copy-on-write list.
     */
    private val requests = CopyOnWriteArrayList<String>()

    /**
     * Registers one path that logs "path?query body" and answers 200 with the given JSON. A
     * request without a query logs "null" after the "?". createContext throws if the path is
     * already registered, which is why the last test removes setUp's contexts before answering
     * them again.
     */
    private fun answer(path: String, json: String) {
        server.createContext(path) { exchange ->
            requests += path + "?" + exchange.requestURI.query + " " + exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = json.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Comment 5 of object type 8 with userPraised 1. The first test expects createUser's
        // nikeName and body to reach userName and content, and userPraised 1 to come out as
        // isLike.
        answer("/community/comment_detail.api", """{"code":0,"data":{"commentId":5,"objType":8,"body":"Great","replyCount":2,
            "createUser":{"userId":2,"nikeName":"Ann"},"interactive":{"praiseUpCount":4,"userPraised":1}}}""")
        // One reply still under review, with no author; the first test expects it as the first
        // reply row.
        answer("/community/unreleased_reply_list.api", """{"code":0,"data":{"hasNext":false,"items":[{"replyId":31,"body":"Pending"}]}}""")
        // A released reply that answers another reply (reReplyId 20, reUser Bob). The first test
        // expects its content to read "@Bob:Agree".
        answer("/community/reply_list.api", """{"code":0,"data":{"hasNext":true,"items":[
            {"replyId":21,"reReplyId":20,"reUser":{"nikeName":"Bob"},"body":"Agree","createUser":{"nikeName":"Cid"}}]}}""")
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        // Re-initialises routing for the test application, so the provider lookup and the activity
        // routes used by the tests resolve.
        RouterReset.reinit(CoreApp.instance)
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Polls done for up to 10 s, sleeping 20 ms for the server thread and idling the main looper
     * each round. It returns quietly on timeout, leaving the failure to the next assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun commentThenPendingThenReleasedReplies() {
        // Goes through the provider rather than building the intent, so the extras it puts on the
        // intent are covered too. Robolectric only records the start; the activity is built from
        // the recorded intent below.
        ServiceLocator.get(ICommentProvider::class.java)!!.startComment(5L, 8L)
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so also captures it on the one poll
        // that sees it.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertEquals(CommentDetailActivity::class.java.name, intent!!.component?.className)

        val activity = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.commentDetailRv).adapter as MultiTypeAdapter
        // Three binders are the comment plus one pending and one released reply. The size is only
        // reached once all three answers have arrived.
        waitFor { adapter.getCurrentBinders().size == 3 }

        val binders = adapter.getCurrentBinders()
        val comment = (binders[0] as ReplyDetailBinder).commentBean
        assertEquals("Ann" to "Great", comment.userName to comment.content)
        // userPraised 1 in the detail answer.
        assertTrue(comment.isLike)
        // the comment's row and the replies' rows are inflated through the comment module's bindings
        val list = activity.findViewById<RecyclerView>(R.id.commentDetailRv)
        // Rows are attached only after the looper runs a layout pass; getChildAt(1) below needs at
        // least the comment row and the first reply row.
        waitFor { list.childCount >= 2 }
        assertTrue(list.childCount >= 2)
        // Pending replies come before released ones. A reply to a reply gets "@", the other user's
        // name and ":" in front of its body.
        assertEquals(listOf("Pending", "@Bob:Agree"), binders.drop(1).map { (it as ReplyItemBinder).replyBean.content })
        assertEquals("Pending", DataBindingUtil.getBinding<ItemCommentReplyItemBinding>(list.getChildAt(1))!!.replyContentView.text.toString())
        // The detail is asked with objType before commentId in its query, matching the provider's
        // 5 and 8.
        assertTrue(requests.any { it.startsWith("/community/comment_detail.api?objType=8&commentId=5") })
        val released = requests.single { it.startsWith("/community/reply_list.api") }
        // The released list is asked exactly once, with commentId 5 and pageIndex 1 in its JSON
        // body. The message argument prints the logged request if the check fails.
        assertTrue(released, released.contains("\"commentId\":5") && released.contains("\"pageIndex\":1"))
    }

    /** The rows' taps reach their views: the author's name opens the person page, a reply's praise likes it. */
    @Test
    fun aNameOpensThePersonAndAReplyIsPraised() {
        // Signs in user 7 and stores a session cookie for the loopback host before the activity
        // starts.
        UserManager.instance.setUserAndSave(User(userId = 7L))
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        // Added on top of setUp's paths; the praise request is answered bizCode 0.
        answer("/community/praise_up.api", """{"code":0,"data":{"bizCode":0}}""")
        // Built directly with the comment_id and comment_object_type extras instead of through the
        // provider.
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java)
            .putExtra("comment_id", 5L).putExtra("comment_object_type", 8L)
        val activity = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.commentDetailRv)
        waitFor { (list.adapter as MultiTypeAdapter).getCurrentBinders().size == 3 }
        // Measures and lays the window out at 1080×1920 so the rows and their child views have
        // real bounds before they are clicked.
        activity.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

        // Child 0 is the comment's row, and its author name is tapped.
        list.getChildAt(0).findViewById<View>(R.id.userNameTv).performClick()
        var person: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { person = it } != null }
        assertEquals(CommunityPersonActivity::class.java.name, person?.component?.className)
        // Binder 2 is the released reply, id 21.
        val reply = (list.adapter as MultiTypeAdapter).getCurrentBinders()[2] as ReplyItemBinder
        list.getChildAt(2).findViewById<View>(R.id.likeTv).performClick()
        // isLike turns true once praise_up has answered.
        waitFor { reply.replyBean.isLike }
        assertTrue(reply.replyBean.isLike)
        // The praise carries the reply's id as objId; the log holds both query and body, so either
        // place satisfies the check.
        assertTrue(requests.any { it.startsWith("/community/praise_up.api") && it.contains("objId=21") })
        // Signs out and drops the cookie so later tests start signed out.
        UserManager.instance.logout()
        CookieManager.instance.clearCookies()
    }

    /** When the back end answers a praise with "log in first", the login screen opens. */
    @Test
    fun aPraiseThatNeedsLoginOpensTheLoginScreen() {
        UserManager.instance.setUserAndSave(User(userId = 7L))
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        // The praise is answered with code -1 and msg "login"; the test expects that answer to
        // open LoginActivity.
        answer("/community/praise_up.api", """{"code":-1,"msg":"login"}""")
        // finally signs out and clears the cookie even when an assertion fails.
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java)
                .putExtra("comment_id", 5L).putExtra("comment_object_type", 8L)
            val activity = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.commentDetailRv)
            waitFor { (list.adapter as MultiTypeAdapter).getCurrentBinders().size == 3 }
            activity.window.decorView.run {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }

            // Praise on the released reply's row, child 2.
            list.getChildAt(2).findViewById<View>(R.id.likeTv).performClick()
            var login: Intent? = null
            waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { login = it } != null }
            assertEquals(LoginActivity::class.java.name, login?.component?.className)
        } finally {
            UserManager.instance.logout()
            CookieManager.instance.clearCookies()
        }
    }

    /** Among a comment's replies, the signed-in user's own reply offers its delete, another user's does not. */
    @Test
    fun onlyTheUsersOwnReplyShowsItsDelete() {
        // setUp already registered this path, and createContext would throw for a duplicate, so
        // the context is removed before it is answered again.
        server.removeContext("/community/unreleased_reply_list.api")
        // The pending reply's author is user 7, the user signed in below.
        answer("/community/unreleased_reply_list.api", """{"code":0,"data":{"hasNext":false,"items":[
            {"replyId":31,"body":"Mine","createUser":{"userId":7,"nikeName":"Me"}}]}}""")
        server.removeContext("/community/reply_list.api")
        // The released reply's author is user 3; hasNext false keeps the list at one released
        // reply.
        answer("/community/reply_list.api", """{"code":0,"data":{"hasNext":false,"items":[
            {"replyId":21,"body":"Theirs","createUser":{"userId":3,"nikeName":"Cid"}}]}}""")
        UserManager.instance.setUserAndSave(User(userId = 7L))
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java)
                .putExtra("comment_id", 5L).putExtra("comment_object_type", 8L)
            val activity = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.commentDetailRv)
            waitFor { (list.adapter as MultiTypeAdapter).getCurrentBinders().size == 3 }
            activity.window.decorView.run {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }

            // Child 1 is the pending reply (Mine) and child 2 the released one (Theirs).
            val mine = DataBindingUtil.getBinding<ItemCommentReplyItemBinding>(list.getChildAt(1))!!
            val theirs = DataBindingUtil.getBinding<ItemCommentReplyItemBinding>(list.getChildAt(2))!!
            assertEquals("Mine" to "Theirs", mine.replyContentView.text.toString() to theirs.replyContentView.text.toString())
            assertEquals(View.VISIBLE, mine.deleteView.visibility)
            assertEquals(View.GONE, theirs.deleteView.visibility)
        } finally {
            UserManager.instance.logout()
            CookieManager.instance.clearCookies()
        }
    }
}
