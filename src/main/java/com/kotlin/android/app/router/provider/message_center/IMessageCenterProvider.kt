package com.kotlin.android.app.router.provider.message_center

import android.app.Activity
import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider
import observer.MessageObserver

/**
 * Message center contract behind the "/messageCenter/provider" route. In startChatActivity,
 * isOfficial defaults to false but sits before the required title and conversationId. A call that
 * leaves out isOfficial must therefore pass title and conversationId by name. mtimeId, title and
 * conversationId all accept null.
 */
@RouteProvider(path = "/messageCenter/provider")
interface IMessageCenterProvider : IBaseProvider {

    // --------------------------------- Chat ---------------------------------

    /**
     * 打开聊天会话列表
     *
     * @param activity
     */
    fun openChatList(activity: Activity)

    /**
     * 打开@列表
     *
     * @param activity
     */
    fun openAtList(activity: Activity)

    /**
     * 打开消息中心（同 [openAtList]）
     */
    fun startMessageCenter(activity: Activity) = openAtList(activity)

    /**
     * 打开聊天会话
     *
     * @param activity 上下文
     * @param conversationId conversation id
     */
    fun startChatActivity(activity: Activity, mtimeId: Long?, isOfficial: Boolean? = false, title: String?, conversationId: String?, otherMtimeId:Long? =null,otherNickName:String? =null,otherHeadPic:String?=null, otherAuthType: Long? = null, otherAuthRole:String? = null)

    /**
     * 打开系统消息通知
     * @param activity 上下文
     */
    fun openSystemMessage(activity: Activity)

    /**
     * 打开消息详情
     *
     * @param messageObserver
     */
    fun openMessageDetail(messageObserver: MessageObserver)

    /**
     * 打开关注列表
     *
     * @param activity
     */
    fun openFollowList(activity: Activity)

    // --------------------------------- 公告 ---------------------------------
    /**
     * 打开公告列表
     *
     * @param activity 上下文
     */
    fun openNotice(activity: Activity)

    /**
     * 打开评论列表
     *
     * @param activity 上下文
     */
    fun openCommentList(activity: Activity)

    /**
     * 打开喜欢列表
     *
     * @param activity
     */
    fun openLikeList(activity: Activity)

    /**
     * 系统消息
     */
    fun openMessageCard(messageObserver: MessageObserver)
}
