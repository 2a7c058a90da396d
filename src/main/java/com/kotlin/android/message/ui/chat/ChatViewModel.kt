/*
 * Tracks whether the chat partner is blocked and exposes each request's progress as LiveData.
 * loadBlockStatus fetches the status on the IO dispatcher and caches it in blockState;
 * addOrRemoveBlacklist sends a block action and flips that cached value on success. Each request
 * emits loading first, then error, netError or success through its own BaseUIModel.
 */
package com.kotlin.android.message.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.message.BlockResult
import com.kotlin.android.app.data.entity.message.BlockStatusResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.message.repository.MessageRepository
import kotlinx.coroutines.launch

/**
 * 私聊对话viewModel
 */
class ChatViewModel : BaseViewModel() {

    private val repository: MessageRepository = MessageRepository()

    private val statusUiModel: BaseUIModel<BlockStatusResult> = BaseUIModel()
    val blockStatusUiState: MutableLiveData<out BaseUIModel<BlockStatusResult>> =
        statusUiModel.uiState

    /**
     * Stays null until a status load succeeds; only the values 1 and 2 are later toggled.
     */
    var blockState: Long? = null
        private set

    /**
     * Swaps 1 and 2, so a cached 1 becomes 2 after a successful action; null or any other value is
     * left unchanged.
     */
    private fun toggleBlockStatus() {
        if (blockState == 1L) {
            blockState = 2
        } else if (blockState == 2L) {
            blockState = 1
        }
    }

    private val blockUiModel: BaseUIModel<BlockResult> = BaseUIModel()
    val blockUiState: MutableLiveData<out BaseUIModel<BlockResult>> = blockUiModel.uiState

    fun addOrRemoveBlacklist(userId: Long, action: Int) {
        viewModelScope.launch(mainDispatcher) {
            blockUiModel.emitUIState(showLoading = true)
            val result = withOnIO {
                repository.actionBlock(userId, action)
            }
            // Any success toggles the cache whatever action was sent. blockState is updated before
            // success is emitted, so observers already read the new value.
            checkResult(result,
                error = {
                    blockUiModel.emitUIState(error = it)
                },
                netError = {
                    blockUiModel.emitUIState(netError = it)
                },
                success = {
                    toggleBlockStatus()
                    blockUiModel.emitUIState(success = it)
                })
        }
    }

    fun loadBlockStatus(userId: Long?) {
        // A null userId does nothing and emits no state, not even loading.
        if (userId != null) {
            viewModelScope.launch(mainDispatcher) {
                statusUiModel.emitUIState(showLoading = true)
                val result = withOnIO {
                    repository.loadBlockStatus(userId)
                }
                // A null bizData on success resets blockState to null.
                checkResult(result,
                    error = {
                        statusUiModel.emitUIState(error = it)
                    },
                    netError = {
                        statusUiModel.emitUIState(netError = it)
                    },
                    success = {
                        blockState = it.bizData?.isBlock
                        statusUiModel.emitUIState(success = it)
                    }
                )
            }
        }
    }

}
