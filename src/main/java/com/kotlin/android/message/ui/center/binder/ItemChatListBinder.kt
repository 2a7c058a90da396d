package com.kotlin.android.message.ui.center.binder

import android.app.Activity
import com.hyphenate.chat.EMConversation
import com.kotlin.android.app.router.provider.message_center.IMessageCenterProvider
import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.ItemChatListBinding
import com.kotlin.android.message.ui.center.viewBean.ChatViewBean
import com.kotlin.android.mtime.ktx.resolveString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.chat_component.HuanxinConversationManager
import com.kotlin.chat_component.manager.ChatUserManager
import service.ServiceLocator
import dialog.DialogHelper

class ItemChatListBinder(
    val bean: ChatViewBean,
    val chatDelete: () -> Unit
) : ItemBinder<ItemChatListBinding>() {

    override fun getLayoutId() = R.layout.message_item_chat_list

    override fun isSameType(other: ItemBinder<*>) = other is ItemChatListBinder

    fun deleteConversation(conversationId: String?): Boolean {
        DialogHelper.showDialog(binding?.root?.context, content = resolveString(R.string.message_confirm_delete_conversation), positive = {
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

    fun openChat(conversationId: String?) {
        val messageCenterProvider: IMessageCenterProvider? = ServiceLocator.getService(IMessageCenterProvider::class.java)
        messageCenterProvider?.startChatActivityWithDefaults(binding?.root?.context as Activity,
            ChatUserManager.findUserSimple(bean.imId)?.mtimeId ?: 0,
            ChatUserManager.findUserSimple(bean.imId)?.isOfficial ?: false,
            bean.name, conversationId)
    }
}
