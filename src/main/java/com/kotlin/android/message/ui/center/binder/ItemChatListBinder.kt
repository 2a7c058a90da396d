/*
 * Binds one chat conversation row from a ChatViewBean into the chat list layout and handles its
 * gestures. A long press asks the user to confirm. The Huanxin chat conversation is then removed,
 * and chatDelete is called only after the removal succeeds, so the list owner can refresh. A tap
 * gets the message-center provider and opens the chat screen with the mtimeId and official flag of
 * the simple user found for the bean's imId.
 */
package com.kotlin.android.message.ui.center.binder

import android.app.Activity
import com.hyphenate.chat.EMConversation
import com.kotlin.android.app.router.provider.message_center.IMessageCenterProvider
import com.kotlin.android.message.BR
import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageItemChatListBinding
import com.kotlin.android.message.ui.center.viewBean.ChatViewBean
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.chat_component.HuanxinConversationManager
import com.kotlin.chat_component.manager.ChatUserManager
import service.ServiceLocator
import app.dialog.showTextDialog

class ItemChatListBinder(
    val chatViewBean: ChatViewBean,
    val chatDelete: () -> Unit
) : ItemBinder<MessageItemChatListBinding>() {

    override val variableId: Int = BR.variable

    override fun getLayoutRes() = R.layout.message_item_chat_list

    override fun isContentSame(other: ItemBinder<*>) = other is ItemChatListBinder

    /**
     * Returns true so the long press counts as handled. Removal waits until the dialog's positive
     * button is pressed.
     */
    fun onItemLongClick(conversationId: String?): Boolean {
        showTextDialog(binding?.root?.context, content = getString(R.string.message_confirm_delete_conversation), positiveListener = {
            HuanxinConversationManager.removeConversation(
                conversationId, EMConversation.EMConversationType.Chat,
                object : HuanxinConversationManager.ConversationListener {
                    override fun onSuccess() {
                        chatDelete.invoke()
                    }
                    override fun onError() {}
                })
        })
        return true
    }

    fun onItemClick(conversationId: String?) {
        val messageCenterProvider: IMessageCenterProvider? = ServiceLocator.getService(IMessageCenterProvider::class.java)
        // When getSimpleUser returns null, the chat opens with id 0 and as not official.
        messageCenterProvider?.startChatActivity(binding?.root?.context as Activity,
            ChatUserManager.getSimpleUser(chatViewBean.imId)?.mtimeId ?: 0,
            ChatUserManager.getSimpleUser(chatViewBean.imId)?.isOfficial ?: false,
            chatViewBean.name, conversationId)
    }
}
