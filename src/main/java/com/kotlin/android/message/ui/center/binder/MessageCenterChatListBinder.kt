package com.kotlin.android.message.ui.center.binder

import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageItemMessageCenterChatListBinding
import com.kotlin.android.message.ui.center.viewBean.MessageCenterChatListViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView

/**
 * 消息中心的私聊会话列表（没有会话时显示空状态）
 */
class MessageCenterChatListBinder(
    val viewBean: MessageCenterChatListViewBean
) : MultiTypeBinder<MessageItemMessageCenterChatListBinding>() {

    override fun getLayoutRes(): Int = R.layout.message_item_message_center_chat_list

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is MessageCenterChatListBinder && other.viewBean.chatList == viewBean.chatList

    override fun onBind(binding: MessageItemMessageCenterChatListBinding, position: Int) {
        binding.chatList.setupRecyclerView().replaceBinders(viewBean.build())
    }
}
