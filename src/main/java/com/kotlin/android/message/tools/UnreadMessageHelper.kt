package com.kotlin.android.message.tools

import com.kotlin.android.api.ApiResult
import com.kotlin.android.message.repository.MessageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import observer.MessageObserver

/**
 * 消息中心未读数：评论回复与点赞之和
 */
object UnreadMessageHelper {

    /**
     * 向后端取未读数，成功时在主线程回调 [observer]；失败时不回调
     */
    fun getUnreadMessageCount(observer: MessageObserver) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) { MessageRepository().loadUnreadCount() }
            if (result is ApiResult.Success) {
                observer.onUnreadCountChanged(result.data.commentReply + result.data.praise)
            }
        }
    }
}
