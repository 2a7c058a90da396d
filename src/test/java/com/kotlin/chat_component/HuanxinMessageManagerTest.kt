/*
 * Checks that a listener added to the message manager is told when a sent text message is
 * delivered, and hears nothing once it is removed. Each send through the chat client is followed
 * by draining the main looper, so queued callbacks run before the next step. The recorded
 * recipients must then hold only the first message's.
 */
package com.kotlin.chat_component

import android.os.Looper
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A page that listens through HuanxinMessageManager hears of its sent message until it stops listening.
 */
@RunWith(RobolectricTestRunner::class)
class HuanxinMessageManagerTest {

    @Test
    fun listenerHearsDeliveryOnlyWhileRegistered() {
        val delivered = mutableListOf<String?>()
        val listener = object : HuanxinMessageManager.MessageListener {
            override fun onMessageReceived(messages: List<EMMessage>?) {}
            override fun onCmdMessageReceived(messages: List<EMMessage>?) {}
            // Only delivery callbacks are recorded. Each delivered message adds its recipient, so
            // the list's length counts the deliveries the listener heard.
            override fun onMessageDelivered(messages: List<EMMessage>?) {
                messages?.forEach { delivered += it.to }
            }
        }
        HuanxinMessageManager.addListener(listener)
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("hi", "room1"))
        shadowOf(Looper.getMainLooper()).idle()
        HuanxinMessageManager.removeListener(listener)
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("again", "room1"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<String?>("room1"), delivered)
    }
}
