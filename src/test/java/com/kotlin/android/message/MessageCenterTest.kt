/*
 * Checks the message centre pieces that talk to the back end: the unread badge count, the
 * blacklist, following a fan back and the private-chat picker's statuses. A local server registers
 * one context per path through answer, wraps each payload in a code/msg/data envelope, and records
 * POST bodies in posted. Most tests drive view models directly and read their live data. Two open
 * the blacklist screen through MessageCenterProvider and read its RecyclerView. waitFor pumps the
 * main looper until a condition holds or 10 seconds pass.
 */
package com.kotlin.android.message

import android.app.Activity
import app.widget.refresh.RefreshLayoutConfig
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.message.ui.blackList.BlackListActivity
import com.kotlin.android.router.RouterManager
import org.robolectric.Robolectric
import java.time.Duration
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.message.ui.blackList.BlackListViewModel
import com.kotlin.android.message.ui.blackList.viewBean.BlackListViewBean
import com.kotlin.android.message.ui.fans.FansViewModel
import com.kotlin.android.message.ui.fans.binder.ItemFansBinder
import com.kotlin.android.message.ui.privateChat.PrivateChatViewModel
import com.kotlin.android.message.ui.privateChat.viewBean.PrivateChatViewBean.ChatStatus
import android.widget.TextView
import message.privatechat.PrivateChatBinder
import org.robolectric.shadows.ShadowToast
import com.sun.net.httpserver.HttpServer
import message.blacklist.BlackListBinder
import message.router.MessageCenterProvider
import observer.MessageObserver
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
 * The message centre against a local back end: the unread badge count and the blacklist.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class MessageCenterTest {

    private lateinit var server: HttpServer
    /**
     * Form-encoded POST bodies in arrival order. GET loads add nothing, so a test can expect
     * exactly one entry.
     */
    private val posted = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A local function that captures server. Each call registers one path whose data is
        // spliced raw into the envelope.
        fun answer(path: String, data: String) = server.createContext(path) { exchange ->
            if (exchange.requestMethod == "POST") posted += exchange.requestBody.bufferedReader().readText()
            val body = """{"code":0,"msg":"","data":$data}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // 5 + 2, so the message card should report 7.
        answer("/message/unread_count.api", """{"commentReply":5,"praise":2}""")
        // Two rows, and Bob has no userSign. hasNext false is expected to become noMoreData true.
        answer("/user/block_list.api",
            """{"hasNext":false,"items":[{"userId":7,"nickName":"Ada","userSign":"hi"},{"userId":9,"nickName":"Bob"}]}""")
        answer("/user/block_user.api", """{"bizCode":1}""")
        // hasNext true is expected to become noMoreData false. The one row starts unfollowed so it
        // can be followed back.
        answer("/user/fans_list.api", """{"hasNext":true,"nextStamp":"s2","items":[{"userId":7,"nickName":"Ada","followed":false}]}""")
        // The fans test expects the row to become followed with this bizCode of 0.
        answer("/community/follow_user.api", """{"bizCode":0}""")
        // One row per chat status: Ada has an imId, Cy has none, and Dee has an imId but a
        // logged-out account.
        answer("/user/follow_list.api",
            """{"hasNext":false,"items":[{"userId":7,"nickName":"Ada","imId":"im7"},{"userId":8,"nickName":"Cy"},{"userId":9,"nickName":"Dee","imId":"im9","logoutAccount":true}]}""")
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Checks before waiting, so a condition already true costs nothing. idle() runs only tasks
     * already due, without advancing the clock, and a timeout returns quietly.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun messageCardReceivesTheUnreadCommentAndPraiseCount() {
        // Keeps every reported count, so listOf(7L) also proves exactly one callback.
        val counts = CopyOnWriteArrayList<Long>()
        MessageCenterProvider().openMessageCard(object : MessageObserver {
            override fun onUnreadCountChanged(unreadCount: Long) {
                counts += unreadCount
            }
        })
        waitFor { counts.isNotEmpty() }
        assertEquals(listOf(7L), counts)
    }

    @Test
    fun blacklistLoadsItsRowsAndARowRemovesItsUser() {
        val viewModel = BlackListViewModel()
        viewModel.loadBlackList(true)
        waitFor { viewModel.listUiState.value?.binders != null }
        val rows = viewModel.listUiState.value!!.binders!!.map { (it as BlackListBinder).bean }
        assertEquals(listOf("Ada", "Bob"), rows.map(BlackListViewBean::name))
        // Follows from hasNext false in the block-list answer.
        assertEquals(true, viewModel.listUiState.value!!.noMoreData)

        (viewModel.listUiState.value!!.binders!![1] as BlackListBinder).removeFromBlackList()
        // success is set only once the block call has answered.
        waitFor { viewModel.blockUiState.value?.success != null }
        assertEquals(1L, viewModel.blockUiState.value!!.success!!.bizCode)
        // Bob's row sends his id, 9, with action=2, and nothing else was posted.
        assertEquals(listOf("targetUserId=9&action=2"), posted)
    }

    @Test
    fun followingAFanBackMarksTheRowFollowedOnceTheServerAgrees() {
        val viewModel = FansViewModel()
        viewModel.loadFansList(true)
        waitFor { viewModel.getUserListLiveData().value?.binders != null }
        // single() also asserts the answer gave exactly one row.
        val row = viewModel.getUserListLiveData().value!!.binders!!.single() as ItemFansBinder
        assertEquals(false, viewModel.getUserListLiveData().value!!.noMoreData)

        row.focusOnThisUser()
        // hasFollowed flips only after the follow call answers, so this waits for the server.
        waitFor { row.bean.hasFollowed }
        assertEquals(true, row.bean.hasFollowed)
        // Following posts action=1 with Ada's id, 7.
        assertEquals(listOf("action=1&userId=7"), posted)
    }

    @Test
    fun privateChatPickerTellsWhoCannotBeMessaged() {
        val viewModel = PrivateChatViewModel()
        viewModel.loadFollowList(true)
        waitFor { viewModel.getBinderUiState().value?.binders != null }
        val rows = viewModel.getBinderUiState().value!!.binders!!.map { (it as PrivateChatBinder).getBean() }
        // Statuses come back in the server's row order.
        assertEquals(listOf(ChatStatus.NORMAL, ChatStatus.ERROR_NO_IM_ID, ChatStatus.ERROR_LOGOUTACCOUNT), rows.map { it.status })

        (viewModel.getBinderUiState().value!!.binders!![1] as PrivateChatBinder).handleChatStatus(rows[1])
        // The latest toast's view is read as a TextView to compare its text.
        val toast = ShadowToast.getLatestToast().view as TextView
        // Cy's row, which has no imId, should produce the no-IM-id message.
        assertEquals(CoreApp.instance.getString(R.string.message_chat_error_no_im_id), toast.text.toString())
    }

    @Test
    fun followListOpensTheBlacklistScreenWithTheServersRows() {
        RouterManager.instance.init(CoreApp.instance, false)
        RefreshLayoutConfig.installCreators()
        // A plain host activity whose shadow records what it starts.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MessageCenterProvider().openFollowList(host)
        var intent: android.content.Intent? = null
        // The start is recorded on the host's shadow, not the application's.
        waitFor { shadowOf(host).nextStartedActivity?.also { intent = it } != null }
        assertEquals(BlackListActivity::class.java.name, intent!!.component?.className)

        val screen = Robolectric.buildActivity(BlackListActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_black_list)
        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 seconds for both blacklist rows; a timeout falls through to the count
        // assert.
        while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(2, list.adapter?.itemCount)
    }

    @Test
    fun aBlacklistRowsRemoveButtonCarriesItsWordAndUnblocksItsUser() {
        RouterManager.instance.init(CoreApp.instance, false)
        RefreshLayoutConfig.installCreators()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MessageCenterProvider().openFollowList(host)
        var intent: android.content.Intent? = null
        waitFor { shadowOf(host).nextStartedActivity?.also { intent = it } != null }
        val list = Robolectric.buildActivity(BlackListActivity::class.java, intent).setup().get()
            .findViewById<RecyclerView>(R.id.rv_black_list)
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // Plain ints used as measure specs carry the UNSPECIFIED mode with those sizes. The fixed
        // layout bounds then create the row views.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        // Row 0 is Ada, and contentView is the row's remove control.
        val remove = list.getChildAt(0).findViewById<TextView>(R.id.contentView)
        assertEquals(CoreApp.instance.getString(R.string.message_remove_from_blacklist), remove.text.toString())
        remove.performClick()
        waitFor { posted.isNotEmpty() }
        // Removing Ada posts her id, 7, with action=2.
        assertEquals(listOf("targetUserId=7&action=2"), posted)
    }
}
