/*
 * Shows ChatFragment through its builder in an AppCompat host and drives it by calling
 * onActivityResult directly; the assertions read the stored conversation from EMClient's chat
 * manager. The tests cover the three extend items, a text send reaching both the conversation and
 * the send listener, sending again after the chat returns from the back stack, that no visible
 * text lies outside the chat layout, and a camera picture arriving as one image message. showChat
 * finds the fragment under the tag "chat" after idling the main looper. Each test uses its own
 * conversation id, so messages stored by one test are not counted by another.
 */
package com.kotlin.chat_component

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import android.Manifest
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.net.Uri
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.kotlin.android.ktx.ext.permission.PermissionChecker
import com.kotlin.android.ktx.lifecycle.ActivityStackManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The chat screen, shown through its builder, offers its three extend items, and a message it sends lands in the
 * conversation and reaches the send listener; a picture taken with the camera is sent into the conversation;
 * every text it shows lies in its chat layout.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {

    @Test
    fun shownChatSendsIntoItsConversation() {
        val chat = showChat("peer-7")
        // The extend menu must hold exactly three item views.
        assertEquals(3, chat.chatLayout!!.chatInputMenu.chatExtendMenu.childCount)

        val sent = mutableListOf<EMMessage>()
        chat.setSendListener { sent += it }
        // A result for request code 4 with a "msg" extra is used as the send path; the assertions
        // expect it to store and report the text.
        chat.onActivityResult(4, Activity.RESULT_OK, Intent().putExtra("msg", "hello"))

        val kept = EMClient.getInstance().chatManager().getConversation("peer-7").allMessages
        assertEquals(listOf("hello"), kept.map { (it.body as EMTextMessageBody).message })
        // The listener must receive the same message objects that the conversation holds.
        assertEquals(kept, sent)
    }

    @Test
    fun chatShowsAndSendsAfterComingBackFromTheBackStack() {
        val chat = showChat("peer-10")
        chat.onActivityResult(4, Activity.RESULT_OK, Intent().putExtra("msg", "hello"))
        // another screen covers the chat and the user goes back to it
        chat.parentFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        chat.parentFragmentManager.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()

        // The listener is set only after the return, so it should see just the second message,
        // hence kept.drop(1).
        val sent = mutableListOf<EMMessage>()
        chat.setSendListener { sent += it }
        chat.onActivityResult(4, Activity.RESULT_OK, Intent().putExtra("msg", "again"))
        val messages = chat.chatLayout!!.chatMessageListLayout
        // Measuring and laying out the message list makes it create its rows, so shownTexts can
        // see them.
        messages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        messages.layout(0, 0, 1080, 1920)
        // Both the message sent before the back-stack trip and the one after must be shown.
        assertEquals(listOf("hello", "again"), shownTexts(messages))

        val kept = EMClient.getInstance().chatManager().getConversation("peer-10").allMessages
        assertEquals(listOf("hello", "again"), kept.map { (it.body as EMTextMessageBody).message })
        assertEquals(kept.drop(1), sent)
    }

    @Test
    fun everyTextTheChatShowsIsInItsChatLayout() {
        val chat = showChat("peer-9")
        // Every visible text in the fragment's view must be inside chatLayout.
        assertEquals(emptyList<String>(), shownTextsOutside(chat.requireView(), chat.chatLayout!!))
    }

    private fun showChat(conversationId: String): ChatFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() so the AppCompat views the chat inflates find an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val host = controller.setup().get()
        ChatFragment.builder(host).setContainerId(android.R.id.content).setConversationId(conversationId).show()
        shadowOf(Looper.getMainLooper()).idle()
        return host.supportFragmentManager.findFragmentByTag("chat") as ChatFragment
    }

    /**
     * A hidden view hides its whole subtree, so nothing below it is collected.
     */
    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shownTextsOutside(view: View, layout: View): List<String> = when {
        // The chat layout is compared by identity, and its subtree is skipped.
        view === layout || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTextsOutside(view.getChildAt(it), layout) }
        else -> emptyList()
    }

    @Test
    fun takenPictureIsSentIntoTheConversation() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val host = controller.setup().get()
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA, PermissionChecker.imagePermission(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // as the app's activity callbacks do; and, as on a device, the temp folder is the app's cache
        ActivityStackManager.pushActivity(host)
        // The old temp folder is kept so finally can restore it for later tests.
        val tmp = System.getProperty("java.io.tmpdir")
        System.setProperty("java.io.tmpdir", host.cacheDir.path)
        try {
            ChatFragment.builder(host).setContainerId(android.R.id.content).setConversationId("peer-8").show()
            shadowOf(Looper.getMainLooper()).idle()
            val chat = host.supportFragmentManager.findFragmentByTag("chat") as ChatFragment
            // Calls the take-picture item directly, with no clicked view.
            chat.onExtendItemClick(null, R.id.extend_item_take_picture)

            val capture = shadowOf(host).nextStartedActivity
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
            // The output uri names the file the capture is expected to write.
            val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            // the camera writes the shot (a JPEG start) into the file behind the uri
            java.io.File(host.cacheDir, output.path!!.removePrefix("/cache/")).writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70, 0))
            // Request code 2 with no data: the picture is read from the file written above.
            chat.onActivityResult(2, Activity.RESULT_OK, null)

            val kept = EMClient.getInstance().chatManager().getConversation("peer-8").allMessages
            // Exactly one message in the conversation must carry an image body.
            assertEquals(1, kept.count { it.body is EMImageMessageBody })
        } finally {
            // Restored in finally so a failed assertion leaves the temp folder and activity stack
            // as they were.
            System.setProperty("java.io.tmpdir", tmp)
            ActivityStackManager.popActivity(host)
        }
    }
}
