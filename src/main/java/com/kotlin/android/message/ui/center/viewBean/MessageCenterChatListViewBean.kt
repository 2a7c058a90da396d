/*
 * Holds the message center's chat conversations and turns each one into a row binder that shares a
 * single delete callback.
 */
package com.kotlin.android.message.ui.center.viewBean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.message.ui.center.binder.ItemChatListBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

data class MessageCenterChatListViewBean(
    val chatList: List<ChatViewBean>?,
    val chatDelete: () -> Unit
) : ProguardRule {

    fun hasChatList(): Boolean = chatList?.let { it.isNotEmpty() }?:false

    fun build(): List<ItemBinder<*>> {
        // A null list builds no rows.
        return chatList?.map { ItemChatListBinder(it, chatDelete) }?.toMutableList() ?: listOf()
    }
}
