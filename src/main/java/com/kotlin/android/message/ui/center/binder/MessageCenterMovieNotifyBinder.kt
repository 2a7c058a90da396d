package com.kotlin.android.message.ui.center.binder

import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageItemMessageCenterMovieNotifyBinding
import com.kotlin.android.message.ui.center.viewBean.MessageCenterMovieNotifyViewBean
import com.kotlin.android.router.RouterManager
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 消息中心电影提醒行：点击打开电影提醒列表
 */
class MessageCenterMovieNotifyBinder(
    val viewBean: MessageCenterMovieNotifyViewBean
) : MultiTypeBinder<MessageItemMessageCenterMovieNotifyBinding>() {

    fun onClick() {
        RouterManager.getInstance().navigation("/messageCenter/MovieRemindActivity", null, getBinding()?.root?.context)
    }

    override fun getLayoutRes(): Int = R.layout.message_item_message_center_movie_notify

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is MessageCenterMovieNotifyBinder && other.viewBean == viewBean
}
