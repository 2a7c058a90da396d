package com.kotlin.android.message.ui.center

import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.message.repository.MessageRepository
import com.kotlin.android.message.ui.center.viewBean.MessageCenterHeaderViewBean
import kotlinx.coroutines.launch

/**
 * 消息中心：评论回复、点赞未读数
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
}
