/*
 * Checks the message centre, opened through MessageCenterProvider entries, against a local server
 * that answers the unread, comment and praise paths. Each request is recorded as its path plus the
 * query, or the body when there is no query. Helpers start the centre or comments screen from a
 * host activity, catch the intent and build the target activity. shownRow and chatRow lay lists
 * out at phone size to read rows, and texts, notifyViews, multiHeader and withText walk view trees
 * depth-first. A test that needs a different answer calls serve before opening the screen. Chat
 * tests send into a local conversation, im7, which tearDown deletes.
 */
package com.kotlin.android.message.ui.center

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.refresh.RefreshLayoutConfig
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.kotlin.android.message.R
import com.kotlin.android.message.ui.chat.ChatActivity
import com.kotlin.android.message.ui.comment.CommentActivity
import com.kotlin.android.message.ui.praise.PraiseActivity
import com.kotlin.android.message.widget.MultiplePraiseHeaderView
import com.kotlin.android.message.ui.praise.dialog.MultiplePraiseDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.message.widget.NotifyView
import com.kotlin.android.router.RouterReset
import com.kotlin.chat_component.model.MtimeUserSimple
import com.kotlin.chat_component.ChatFragment
import com.kotlin.chat_component.manager.HuanxinTokenStore
import com.kotlin.android.app.data.entity.chatroom.EaseClient
import com.kotlin.android.app.data.entity.chatroom.Token
import com.sun.net.httpserver.HttpServer
import message.router.MessageCenterProvider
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
import org.robolectric.shadows.ShadowDialog
import com.kotlin.android.widget.R as WidgetR
import java.net.InetSocketAddress
import java.time.Duration

/**
 * The message centre opened the way the Mine tab opens it (the provider's @-list entry), against a local back end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class MessageCenterActivityTest {

    private lateinit var server: HttpServer
    /**
     * Entries look like "/message/movie_remind_list.api pageSize=1" for a GET with a query, or the
     * form body for a POST.
     */
    private val requests = java.util.concurrent.CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        fun answer(path: String, data: String) = server.createContext(path) { exchange ->
            requests += exchange.requestURI.path + " " + (exchange.requestURI.query ?: exchange.requestBody.bufferedReader().readText())
            val body = """{"code":0,"msg":"","data":$data}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // 5 comment replies and no praise: the header test expects "5" shown and the praise badge
        // gone.
        answer("/message/unread_count.api", """{"commentReply":5,"praise":0}""")
        answer("/message/del_comment.api", """{"bizCode":0}""")
        // The detail intent must carry commentId 31, and desc and content are expected to appear
        // joined as "replied: Nice one".
        answer("/message/comment_list.api",
            """{"hasNext":false,"items":[{"messageId":"m1","userId":7,"nickName":"Ada","desc":"replied:","content":"Nice one","createTime":"10:20","commentId":31,"objType":1,"objTitle":"My review"}]}""")
        // p1 has three likers with two users listed, so its row gets the multiple header and the
        // supplement text. p2 has one liker and gets neither.
        answer("/message/praise_list.api",
            """{"hasNext":false,"items":[{"messageId":"p1","praiseCount":3,"users":[{"userId":7,"nickName":"Ada"},{"userId":8,"nickName":"Bob"}],"desc":"liked your review","createTime":"09:15","objTitle":"My review","unread":true},{"messageId":"p2","praiseCount":1,"users":[{"userId":9,"nickName":"Cy"}],"desc":"liked your post","createTime":"08:00","objTitle":"My post"}]}""")
        // Ada is followed and has a sign, so she is the liker the unfollow test taps and whose
        // sign the likers test reads.
        answer("/message/praise_user_list.api",
            """{"hasNext":false,"items":[{"userId":7,"nickName":"Ada","userSign":"Films","followed":true},{"userId":8,"nickName":"Bob"},{"userId":10,"nickName":"Dee"}]}""")
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        // the router keeps the first test's application unless it starts again
        RouterReset.reinit(CoreApp.instance)
        // Installed before any screen in these tests is built.
        RefreshLayoutConfig.installCreators()
    }

    @After
    fun tearDown() {
        server.stop(0)
        // Removes the conversation sendToAda creates, so the next test's centre lists no chat
        // unless it sends one.
        EMClient.getInstance().chatManager().deleteConversation("im7", true)
    }

    /**
     * Each pass sleeps 20 ms, then advances the main looper by 50 ms. A timeout returns quietly
     * and leaves the failure to the asserts.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Starts the centre from a plain host, asserts the started class, and builds that activity
     * from the captured intent.
     */
    private fun openCentre(): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MessageCenterProvider().startMessageCenter(host)
        var intent: Intent? = null
        waitFor { shadowOf(host).nextStartedActivity?.also { intent = it } != null }
        assertEquals(MessageCenterActivity::class.java.name, intent!!.component?.className)
        return Robolectric.buildActivity(MessageCenterActivity::class.java, intent).setup().get()
    }

    private fun shownRow(list: RecyclerView): View {
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // pending layouts first (a chat row's images ask for one), then the list at a phone's size
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return list.getChildAt(0)
    }

    /**
     * Depth-first in child order, so badges[0] is the first badge in the header's view tree.
     */
    private fun notifyViews(view: View): List<NotifyView> = when (view) {
        is NotifyView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { notifyViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun headerShowsTheUnreadCommentCountAndNoPraiseBadge() {
        val screen = openCentre()
        val list = screen.findViewById<RecyclerView>(R.id.rv_message_center)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // The badge text is set only after the unread count answers, so the wait is on non-empty
        // text, not just on the row.
        waitFor { notifyViews(list.getChildAt(0)).firstOrNull()?.text?.isNotEmpty() == true }
        val badges = notifyViews(list.getChildAt(0))
        assertEquals("5", badges[0].text.toString())
        assertEquals(View.VISIBLE, badges[0].visibility)
        // The second badge belongs to praise, whose count is 0.
        assertEquals(View.GONE, badges[1].visibility)
        val left = list.getChildAt(0).findViewById<TextView>(R.id.tvLeft)
        assertEquals(screen.getString(R.string.message_comment_or_reply), left.text.toString())

        // laid out as a screen, the list under the title bar has the height left to it
        screen.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        assertTrue(list.height > 0)
    }

    /**
     * Exact specs force the decor view to the given size, unlike the plain ints passed to measure
     * elsewhere.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun commentEntryOpensTheCommentsTheServerAnswered() {
        val screen = openCentre()
        val header = shownRow(screen.findViewById(R.id.rv_message_center))
        // tvLeft is the comment entry and tvRight the praise entry; openPraises uses the latter.
        header.findViewById<TextView>(R.id.tvLeft).performClick()
        var intent: Intent? = null
        waitFor { shadowOf(screen).nextStartedActivity?.also { intent = it } != null }
        assertEquals(CommentActivity::class.java.name, intent!!.component?.className)

        val comments = Robolectric.buildActivity(CommentActivity::class.java, intent).setup().get()
        val row = shownRow(comments.findViewById(R.id.rv_comment))
        assertEquals("Ada", row.findViewById<TextView>(R.id.name_text).text.toString())
        // single() also proves exactly one text starts with "replied".
        assertEquals("replied: Nice one", texts(row).single { it.startsWith("replied") })
        assertEquals(true, texts(row).contains("My review"))
    }

    @Test
    fun tappingACommentsTextOpensItsCommentDetail() {
        val comments = openComments()
        val row = shownRow(comments.findViewById(R.id.rv_comment))
        // Guards against a raw "Content" text being rendered in the row.
        assertEquals(false, texts(row).contains("Content"))

        // a tap on the comment lands on the first view above it that takes clicks
        var target: View = withText(row, "replied: Nice one")!!
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        var intent: Intent? = null
        // This start is watched on the application's shadow.
        waitFor { shadowOf(CoreApp.instance).nextStartedActivity?.also { intent = it } != null }
        assertEquals("com.kotlin.android.comment.component.ui.detail.CommentDetailActivity", intent?.component?.className)
        // The server row's commentId, read back from the extras as a Long.
        assertEquals(31L, intent!!.extras!!.get("comment_id"))
    }

    /**
     * The notice entry is expected to start CommentActivity, and the intent is built as that class
     * without an assert.
     */
    private fun openComments(): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MessageCenterProvider().openNotice(host)
        var intent: Intent? = null
        waitFor { shadowOf(host).nextStartedActivity?.also { intent = it } != null }
        return Robolectric.buildActivity(CommentActivity::class.java, intent).setup().get()
    }

    /**
     * Sends a text to im7 with an attribute holding the peer's im id, user id 7 and nickname. The
     * row and chat intent are expected to show these values.
     */
    private fun sendToAda() =
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("See you at eight", "im7").apply {
            setAttribute("mtime_other_simple", MtimeUserSimple("im7", 7L, "Ada", null, null, null).toJsonObject())
        })

    /** The first chat row, under the header, once the list is laid out. */
    private fun chatRow(screen: Activity): View {
        val list = screen.findViewById<RecyclerView>(R.id.rv_message_center)
        var row: View? = null
        // Layout runs inside the wait because the chat row can arrive after the first layout.
        // Child 0 is the header, so the chat is child 1.
        waitFor {
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            row = list.getChildAt(1)?.findViewById(R.id.container)
            row != null
        }
        return row!!
    }

    @Test
    fun theLatestMovieReminderShowsUnderTheHeaderAndOpensTheReminders() {
        // Replaces the reminder answer before the centre opens, so the first load sees it. hasNext
        // true is expected to show the more link.
        serve("/message/movie_remind_list.api",
            """{"hasNext":true,"items":[{"messageId":"r1","movieId":12,"movieName":"Dune","notifyTips":"Dune opens today","unread":true}]}""")
        val screen = openCentre()
        val list = screen.findViewById<RecyclerView>(R.id.rv_message_center)
        var row: View? = null
        waitFor {
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            // Only a row showing the reminder's tip counts, so an early child 1 of another kind
            // keeps the wait going.
            row = list.getChildAt(1)?.takeIf { texts(it).contains("Dune opens today") }
            row != null
        }
        assertEquals(View.VISIBLE, notifyViews(row!!).single().visibility)
        // The centre asks for only the latest reminder, with pageSize=1.
        assertTrue(requests.contains("/message/movie_remind_list.api pageSize=1"))

        val more = row!!.findViewById<View>(R.id.tv_more)
        assertEquals(View.VISIBLE, more.visibility)
        more.performClick()
        var intent: Intent? = null
        // The reminders start may be recorded on the activity or on the application, so both are
        // checked.
        waitFor { (shadowOf(screen).nextStartedActivity ?: shadowOf(CoreApp.instance).nextStartedActivity)?.also { intent = it } != null }
        assertEquals("com.kotlin.android.message.ui.movieRemind.MovieRemindActivity", intent?.component?.className)
    }

    @Test
    fun aConversationIsListedUnderTheHeaderAndOpensItsChat() {
        // Sent before the centre opens so the conversation exists at its first load.
        sendToAda()
        val screen = openCentre()
        val row = chatRow(screen)
        assertEquals(listOf("Ada", "See you at eight"), texts(row).take(2))

        row.performClick()
        var intent: Intent? = null
        waitFor { shadowOf(screen).nextStartedActivity?.also { intent = it } != null }
        assertEquals(ChatActivity::class.java.name, intent!!.component?.className)
        // The conversation id, title and user id are expected to come from the attribute sendToAda
        // set.
        assertEquals("im7", intent!!.getStringExtra("message_key_conversation_id"))
        assertEquals("Ada", intent!!.getStringExtra("message_key_chat_title"))
        assertEquals(7L, intent!!.extras!!.get("message_key_mtime_id"))
    }

    /**
     * Depth-first in child order, so take(2) reads the first two texts in layout-tree order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun confirmingALongPressedCommentDeletesItAndReloadsTheList() {
        val comments = openComments()
        val row = shownRow(comments.findViewById(R.id.rv_comment))

        // The long press opens a confirm dialog, and mSure is its confirm button.
        row.performLongClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(WidgetR.id.mSure).performClick()
        // A second comment_list request shows the list reloaded after the delete.
        waitFor { requests.count { it.startsWith("/message/comment_list.api") } == 2 }
        // Exactly one delete, posting the row's messageId m1.
        assertEquals(listOf("/message/del_comment.api messageId=m1"), requests.filter { it.startsWith("/message/del_comment.api") })
        assertEquals(2, requests.count { it.startsWith("/message/comment_list.api") })
    }

    private fun openPraises(): FragmentActivity {
        val screen = openCentre()
        val header = shownRow(screen.findViewById(R.id.rv_message_center))
        header.findViewById<TextView>(R.id.tvRight).performClick()
        var intent: Intent? = null
        waitFor { shadowOf(screen).nextStartedActivity?.also { intent = it } != null }
        assertEquals(PraiseActivity::class.java.name, intent!!.component?.className)
        return Robolectric.buildActivity(PraiseActivity::class.java, intent).setup().get()
    }

    @Test
    fun praiseEntryOpensThePraisesTheServerAnswered() {
        val praises = openPraises()
        val list = praises.findViewById<RecyclerView>(R.id.rv_praise)
        val row = shownRow(list)
        // Both praise rows, p1 then p2.
        assertEquals(2, list.adapter?.itemCount)
        assertEquals("Ada", row.findViewById<TextView>(R.id.praise_name_text).text.toString())
        // The supplement text appears only on the row with several likers.
        assertEquals("等3人", row.findViewById<TextView>(R.id.name_supplement_text).text.toString())
        assertEquals(true, texts(row).containsAll(listOf("liked your review", "09:15", "My review")))
        assertEquals(View.VISIBLE, multiHeader(row)!!.visibility)
        val single = list.getChildAt(1)
        assertEquals("Cy", single.findViewById<TextView>(R.id.praise_name_text).text.toString())
        assertEquals(View.GONE, single.findViewById<View>(R.id.name_supplement_text).visibility)
        assertEquals(View.GONE, multiHeader(single)!!.visibility)
    }

    /**
     * Returns the first multiple-praise header found depth-first, or null.
     */
    private fun multiHeader(view: View): MultiplePraiseHeaderView? = when (view) {
        is MultiplePraiseHeaderView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { multiHeader(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun tappingAMultiplePraiseRowListsEveryoneWhoLikedIt() {
        val praises = openPraises()
        val row = shownRow(praises.findViewById(R.id.rv_praise))
        multiHeader(row)!!.performClick()
        var dialog: DialogFragment? = null
        waitFor {
            // The dialog is found by the tag it is shown under. The wait ends once its list has at
            // least one liker.
            dialog = praises.supportFragmentManager.findFragmentByTag("tag_dialog_multiple_praise_dialog") as? DialogFragment
            (dialog?.view?.findViewById<RecyclerView>(R.id.rv_multiple_praise)?.adapter?.itemCount ?: 0) > 0
        }
        val content = dialog!!.requireView()
        // The title is expected to join the praise count with the row's desc.
        assertEquals("3人liked your review", content.findViewById<TextView>(R.id.tv_praise_count).text.toString())
        // shownRow returns child 0, so its parent is the likers list itself.
        val likers = shownRow(content.findViewById(R.id.rv_multiple_praise)).parent as RecyclerView
        assertEquals(3, likers.adapter?.itemCount)
        // Ada's name followed by her sign.
        assertEquals(listOf("Ada", "Films"), texts(likers.getChildAt(0)).take(2))
        // One likers request for p1, with a page size of 20.
        assertEquals(listOf("/message/praise_user_list.api messageId=p1&pageSize=20"),
            requests.filter { it.startsWith("/message/praise_user_list.api") })
    }

    @Test
    fun theLikersListComesBackWithItsTitleAndMessageAfterTheScreenIsRecreated() {
        // A bare FragmentActivity hosts the dialog without the centre.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        MultiplePraiseDialog.create("p1", "3人liked your review")
            .show(controller.get().supportFragmentManager, "tag_dialog_multiple_praise_dialog")
        // The first load must finish before recreation, so the later count of 2 is that load plus
        // the refresh.
        waitFor { requests.any { it.startsWith("/message/praise_user_list.api") } }

        // Recreation destroys and rebuilds the activity. The fragment manager restores the dialog
        // by tag, so its title and message id must survive from its saved state.
        controller.recreate()
        var content: View? = null
        waitFor {
            content = (controller.get().supportFragmentManager.findFragmentByTag("tag_dialog_multiple_praise_dialog") as? DialogFragment)?.view
            content != null
        }
        assertEquals("3人liked your review", content!!.findViewById<TextView>(R.id.tv_praise_count).text.toString())
        // A refresh of the rebuilt list asks for the same message's likers.
        (content!!.findViewById<View>(R.id.refreshLayout) as com.scwang.smart.refresh.layout.api.RefreshLayout).autoRefresh()
        waitFor { requests.count { it.startsWith("/message/praise_user_list.api") } == 2 }
        assertEquals(listOf("/message/praise_user_list.api messageId=p1&pageSize=20", "/message/praise_user_list.api messageId=p1&pageSize=20"),
            requests.filter { it.startsWith("/message/praise_user_list.api") })
    }

    /**
     * removeContext throws for a path with no context, and runCatching swallows that, so serve
     * also registers new paths. It records requests like answer does, but sets no Content-Type.
     */
    private fun serve(path: String, data: String) {
        runCatching { server.removeContext(path) }
        server.createContext(path) { exchange ->
            requests += exchange.requestURI.path + " " + (exchange.requestURI.query ?: exchange.requestBody.bufferedReader().readText())
            val body = """{"code":0,"msg":"","data":$data}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    @Test
    fun aPraiseListWithNoLikesShowsItsEmptyRow() {
        // An empty praise list, which is expected to render an empty-state row.
        serve("/message/praise_list.api", """{"hasNext":false,"items":[]}""")
        val praises = openPraises()
        val row = shownRow(praises.findViewById(R.id.rv_praise))
        assertTrue(row.findViewById<View>(WidgetR.id.emptyTv) != null)
    }

    @Test
    fun unfollowingALikerAsksFirstAndThenTellsTheServer() {
        // The unfollow test answers the follow call with bizCode 1.
        serve("/community/follow_user.api", """{"bizCode":1}""")
        val praises = openPraises()
        multiHeader(shownRow(praises.findViewById(R.id.rv_praise)))!!.performClick()
        var likers: RecyclerView? = null
        waitFor {
            val dialog = praises.supportFragmentManager.findFragmentByTag("tag_dialog_multiple_praise_dialog") as? DialogFragment
            likers = dialog?.view?.findViewById(R.id.rv_multiple_praise)
            (likers?.adapter?.itemCount ?: 0) > 0
        }
        val ada = shownRow(likers!!)
        // Ada is followed, so her button shows the has-followed text. Tapping it asks for
        // confirmation before anything is sent.
        withText(ada, praises.getString(R.string.message_has_focused))!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(WidgetR.id.mSure).performClick()
        waitFor { requests.any { it.startsWith("/community/follow_user.api") } }
        // Unfollowing posts action=2 with Ada's id, 7.
        assertEquals(listOf("/community/follow_user.api action=2&userId=7"),
            requests.filter { it.startsWith("/community/follow_user.api") })
    }

    /**
     * Returns the first view found depth-first whose text matches exactly, or null.
     */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aReplyFromAChatOpenedInTheCentreCarriesThePeersName() {
        sendToAda()
        // as the IM sign-in leaves it
        HuanxinTokenStore.getInstance().token = Token(bizData = EaseClient(imId = "me"))
        // The try makes sure the token set above is cleared even when an assert fails.
        try {
            val screen = openCentre()
            chatRow(screen).performClick()
            var intent: Intent? = null
            waitFor { shadowOf(screen).nextStartedActivity?.also { intent = it } != null }
            val controller = Robolectric.buildActivity(ChatActivity::class.java, intent)
            // The theme is set before setup so the chat screen inflates under an AppCompat theme.
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            val chat = controller.setup().get().supportFragmentManager.findFragmentByTag("chat") as ChatFragment
            // Delivers a result carrying the reply text "Back at nine" to the chat fragment. The
            // test then reads that conversation's last message.
            chat.onActivityResult(4, Activity.RESULT_OK, Intent().putExtra("msg", "Back at nine"))

            val reply = EMClient.getInstance().chatManager().getConversation("im7").lastMessage
            // The reply is expected to carry the peer attribute with Ada's nickname.
            assertEquals("Ada", reply.getJSONObjectAttribute("mtime_other_simple")?.optString("nickName"))
        } finally {
            // Clears the IM token so later tests do not run signed in.
            HuanxinTokenStore.getInstance().token = null
        }
    }
}
