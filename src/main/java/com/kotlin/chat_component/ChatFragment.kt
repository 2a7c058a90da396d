/*
 * Creates a chat fragment from an arguments bundle and can put it on screen in a host activity.
 * Builder collects values through chained setters that each return the builder. build() writes
 * those values into a new Bundle under fixed string keys. show() builds the fragment and swaps it
 * into a container in one transaction. Once its data is initialized, the fragment rebuilds its
 * extend menu and scrolls to the latest message.
 */
package com.kotlin.chat_component

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.kotlin.android.ktx.ext.core.put
import com.kotlin.chat_component.inner.modules.chat.EaseChatFragment

class ChatFragment : EaseChatFragment() {

    companion object {
        fun builder(context: AppCompatActivity) = Builder(context)

        /**
         * Returns only the conversation id and chat type 1, the same keys build() writes, for
         * callers that create the fragment themselves without the other-party fields.
         */
        fun createArguments(conversationId: String?): Bundle {
            val args = Bundle()
            args.putString("conversationId", conversationId)
            args.putInt("chatType", 1)
            return args
        }
    }

    class Builder(private val context: AppCompatActivity) {
        private var containerId: Int? = null
        private var conversationId: String? = null
        /**
         * No setter changes this, so every fragment from this builder gets chat type 1.
         */
        private var chatType = 1

        private var otherMtimeId: Long? = null
        private var otherNickName: String? = null
        private var otherHead: String? = null
        private var otherAuthType: Long? = null
        private var otherAuthRole: String? = null

        private fun prepare() {

        }

        fun build(): ChatFragment {
            prepare()

            val chatFragment = ChatFragment()
            val args = Bundle()
            args.putString("conversationId", conversationId)
            args.putInt("chatType", chatType)
            args.put("message_key_other_mtime_id", otherMtimeId)
            args.put("message_key_other_nick_name", otherNickName)
            args.put("message_key_other_head", otherHead)
            args.put("message_key_other_auth_type", otherAuthType)
            args.put("message_key_other_auth_role", otherAuthRole)
            chatFragment.arguments = args
            return chatFragment
        }

        fun show() {
            val chatFragment = build()

            val transaction = context.supportFragmentManager.beginTransaction()
            // containerId must be set to a non-null id before show(), or !! throws
            // NullPointerException; replace removes whatever fragment is in that container and
            // adds this one tagged "chat".
            transaction.replace(containerId!!, chatFragment, "chat").commit()
        }

        fun setContainerId(@IdRes containerId: Int?) = apply {
            this.containerId = containerId
        }

        fun setConversationId(conversationId: String?) = apply {
            this.conversationId = conversationId
        }

        fun setOtherMtimeId(otherMtimeId: Long?) = apply {
            this.otherMtimeId = otherMtimeId
        }

        fun setOtherNickName(otherNickName: String?)= apply {
            this.otherNickName = otherNickName
        }

        fun setOtherHead(otherHead: String?) = apply {
            this.otherHead = otherHead
        }

        fun setOtherAuthType(otherAuthType: Long?) = apply {
            this.otherAuthType = otherAuthType
        }

        fun setOtherAuthRole(otherAuthRole: String?) = apply {
            this.otherAuthRole = otherAuthRole
        }


    }

    private fun initExtendMenu() {

        val extendMenu = chatLayout?.chatInputMenu?.chatExtendMenu
        // The !! throws if the chat layout, input menu or extend menu is still null when initData
        // runs.
        extendMenu!!.apply {
            // Clearing first drops any registered items, so the menu ends with exactly the
            // picture, take-picture and video entries in that order.
            clear()
            registerMenuItem(R.string.attach_picture, R.drawable.ease_chat_image_selector, R.id.extend_item_picture)
            registerMenuItem(R.string.attach_take_pic, R.drawable.ease_chat_takepic_selector, R.id.extend_item_take_picture)
            registerMenuItem(R.string.attach_video, R.drawable.em_chat_video_selector, R.id.extend_item_video)
        }
    }

    override fun initData() {
        super.initData()
        initExtendMenu()
        // Runs after super.initData() and the menu setup, moving the message list to its newest
        // message.
        chatLayout?.chatMessageListLayout?.refreshToLatest()
    }

}
