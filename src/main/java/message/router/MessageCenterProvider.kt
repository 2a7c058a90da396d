/*
 * Router-registered provider that lets other modules reach the message center. It connects a
 * MessageObserver to unread counting, opens message-center screens by fixed router paths, and
 * opens a chat with its conversation details packed into a Bundle. Each screen-opening method uses
 * the given activity for navigation.
 */
package message.router

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.message_center.IMessageCenterProvider
import com.kotlin.android.ktx.ext.core.putAny
import com.kotlin.android.message.tools.UnreadMessageHelper
import com.kotlin.android.router.RouterManager
import com.kotlin.chat_component.UnreadCountManager
import observer.MessageObserver

/**
 * 消息中心 对外服务接口
 */
@Route(path = "/messageCenter/provider")
class MessageCenterProvider : IMessageCenterProvider{

    /**
     * The current unread count is fetched for the observer first. Then the observer is registered
     * with UnreadCountManager, and openMessageDetail removes it again.
     */
    override fun openMessageCard(observer: MessageObserver) {
        UnreadMessageHelper.getUnreadMessageCount(observer)
        UnreadCountManager.addObserver(observer)
    }

    override fun openMessageDetail(observer: MessageObserver) {
        UnreadCountManager.removeObserver(observer)
    }

    override fun openAtList(activity: Activity) {
        // Each path goes to RouterManager with a null Bundle, so the target screen receives no
        // arguments.
        RouterManager.getInstance().navigation("/messageCenter/MessageCenterActivity", null, activity)
    }

    override fun openCommentList(activity: Activity) {
        RouterManager.getInstance().navigation("/messageCenter/PrivateChatActivity", null, activity)
    }

    override fun openLikeList(activity: Activity) {
        RouterManager.getInstance().navigation("/messageCenter/FansActivity", null, activity)
    }

    override fun openFollowList(activity: Activity) {
        RouterManager.getInstance().navigation("/messageCenter/BlackListActivity", null, activity)
    }

    override fun openSystemMessage(activity: Activity) {
        RouterManager.getInstance().navigation("/messageCenter/PraiseActivity", null, activity)
    }

    override fun openNotice(activity: Activity) {
        RouterManager.getInstance().navigation("/messageCenter/CommentActivity", null, activity)
    }

    override fun openChatList(activity: Activity) {
        RouterManager.getInstance().navigation("/messageCenter/MovieRemindActivity", null, activity)
    }

    override fun startChatActivity(
        activity: Activity,
        mtimeId: Long?,
        isOfficial: Boolean?,
        chatTitle: String?,
        conversationId: String?,
        otherMtimeId: Long?,
        otherNickName: String?,
        otherHead: String?,
        otherAuthType: Long?,
        otherAuthRole: String?
    ) {
        // All nine values are stored under fixed message_key_ keys, which ChatActivity has to read
        // with the same strings. Nullable arguments are passed to putAny unchanged.
        val params = Bundle()
        params.putAny("message_key_conversation_id",conversationId)
        params.putAny("message_key_mtime_id",mtimeId)
        params.putAny("message_key_is_official",isOfficial)
        params.putAny("message_key_chat_title",chatTitle)
        params.putAny("message_key_other_mtime_id",otherMtimeId)
        params.putAny("message_key_other_nick_name",otherNickName)
        params.putAny("message_key_other_head",otherHead)
        params.putAny("message_key_other_auth_type",otherAuthType)
        params.putAny("message_key_other_auth_role",otherAuthRole)
        RouterManager.getInstance().navigation("/messageCenter/ChatActivity", params, activity)
    }

}
