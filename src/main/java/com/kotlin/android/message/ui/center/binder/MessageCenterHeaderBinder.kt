package com.kotlin.android.message.ui.center.binder

import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageItemMessageCenterHeaderBinding
import com.kotlin.android.message.ui.center.viewBean.MessageCenterHeaderViewBean
import com.kotlin.android.router.RouterManager
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 消息中心头部：左边评论/回复，右边赞，各带未读数
 */
class MessageCenterHeaderBinder(
    val viewBean: MessageCenterHeaderViewBean
) : MultiTypeBinder<MessageItemMessageCenterHeaderBinding>() {

    fun onClickLeft() {
        RouterManager.getInstance().navigation("/messageCenter/CommentActivity", null, getBinding()?.root?.context)
    }

    fun onClickRight() {
        RouterManager.getInstance().navigation("/messageCenter/PraiseActivity", null, getBinding()?.root?.context)
    }

    override fun getLayoutRes(): Int = R.layout.message_item_message_center_header

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is MessageCenterHeaderBinder && other.viewBean == viewBean
}
