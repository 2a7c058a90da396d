package com.kotlin.chat_component

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The chat screen, shown through its builder, offers its three extend items, and a message it sends lands in the
 * conversation and reaches the send listener.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {

    @Test
    fun shownChatSendsIntoItsConversation() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val host = controller.setup().get()
        ChatFragment.builder(host).setContainerId(android.R.id.content).setConversationId("peer-7").show()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = host.supportFragmentManager.findFragmentByTag("chat") as ChatFragment
        assertEquals(3, chat.chatLayout!!.chatInputMenu.chatExtendMenu.childCount)

        val sent = mutableListOf<EMMessage>()
        chat.setSendListener { sent += it }
        chat.onActivityResult(4, Activity.RESULT_OK, Intent().putExtra("msg", "hello"))

        val kept = EMClient.getInstance().chatManager().getConversation("peer-7").allMessages
        assertEquals(listOf("hello"), kept.map { (it.body as EMTextMessageBody).message })
        assertEquals(kept, sent)
    }
}
