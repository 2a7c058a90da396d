package com.kotlin.android.message.ui.center

import androidx.lifecycle.viewModelScope
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMTextMessageBody
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.message.repository.MessageRepository
import com.kotlin.android.message.ui.center.viewBean.ChatViewBean
import com.kotlin.chat_component.manager.ChatUserManager
import com.kotlin.chat_component.model.MtimeUserSimple
import com.kotlin.android.message.widget.AuthHeaderView
import com.kotlin.android.message.ui.center.viewBean.MessageCenterHeaderViewBean
import com.kotlin.android.message.ui.center.viewBean.MessageCenterMovieNotifyViewBean
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 消息中心：评论回复、点赞未读数，私聊会话列表
 */
class MessageCenterViewModel : BaseViewModel() {

    private val repository = MessageRepository()

    private val headerUiModel = BaseUIModel<MessageCenterHeaderViewBean>()
    val headerUiState = headerUiModel.uiState

    fun loadUnreadCount() {
        viewModelScope.launch(launchContext()) {
            checkResult(
                runRequest { repository.loadUnreadCount() },
                error = { headerUiModel.emitUIState(error = it) },
                netError = { headerUiModel.emitUIState(netError = it) },
                success = { headerUiModel.emitUIState(success = MessageCenterHeaderViewBean.fromUnreadCount(it)) }
            )
        }
    }

    private val movieNotifyUiModel = BaseUIModel<MessageCenterMovieNotifyViewBean>()
    val movieNotifyUiState = movieNotifyUiModel.uiState

    /**
     * 电影提醒行：取最近的一条提醒（没有提醒或取不到时不出这一行）
     */
    fun loadMovieNotify() {
        viewModelScope.launch(launchContext()) {
            checkResult(
                runRequest { repository.loadMovieRemindList(null, 1L) },
                error = { movieNotifyUiModel.emitUIState(error = it) },
                netError = { movieNotifyUiModel.emitUIState(netError = it) },
                success = { movieNotifyUiModel.emitUIState(success = MessageCenterMovieNotifyViewBean.fromRemindList(it)) }
            )
        }
    }

    /**
     * 私聊会话取自 IM 保存的会话（聊天页发出的消息都在其中），最近的在前；对方信息取自消息附带的 mtime_other_simple，
     * 并存入 ChatUserManager（会话行打开聊天、聊天页发消息时读取）
     */
    fun loadChatList(): List<ChatViewBean> = EMClient.getInstance().chatManager().allConversations.values
        .mapNotNull { conversation -> conversation.lastMessage?.let { conversation.conversationId() to it } }
        .sortedByDescending { it.second.msgTime }
        .map { (id, message) ->
            val other = message.getJSONObjectAttribute("mtime_other_simple")
            other?.let {
                ChatUserManager.putSimpleUser(MtimeUserSimple(id, it.optLong("mtimeId"), it.optString("nickName"),
                    it.optString("head"), it.optLong("authType"), it.optString("authRole")))
            }
            ChatViewBean(
                conversationId = id,
                imId = id,
                name = other?.optString("nickName")?.takeIf { it.isNotEmpty() } ?: id,
                recentMessage = (message.body as? EMTextMessageBody)?.message,
                lastChatTime = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(Date(message.msgTime)),
                authHeader = AuthHeaderView.AuthHeader(other?.optLong("mtimeId"), other?.optString("head"))
            )
        }
}
