/*
 * Loads a paged list of comments and deletes single comments, publishing each result through its
 * own LiveData for a screen to observe. loadCommentList gives call the repository fetch, the
 * paging rules and a binder builder, all working on listUiModel. buildBinders receives a callback
 * that runs deleteComment with a message id. Deletion reports only through deleteUiState and does
 * not touch the list model itself.
 */
package com.kotlin.android.message.ui.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.message.CommentListResult
import com.kotlin.android.app.data.entity.message.DelCommentResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.message.repository.MessageRepository
import com.kotlin.android.message.ui.comment.viewBean.CommentViewBean
import com.kotlin.android.message.widget.EmptyStateMarker
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

class CommentViewModel : BaseViewModel() {

    private val repository = MessageRepository()

    private val listUiModel = BinderUIModel<CommentListResult, List<MultiTypeBinder<*>>>()
    val listUiState: MutableLiveData<BinderUIModel<CommentListResult, List<MultiTypeBinder<*>>>> = listUiModel.uiState

    private val delUiModel: BaseUIModel<DelCommentResult> = BaseUIModel()
    val deleteUiState = delUiModel.uiState

    private val itemUiModel = BaseUIModel<MultiTypeBinder<*>>()
    val itemUiState: MutableLiveData<out BaseUIModel<MultiTypeBinder<*>>> = itemUiModel.uiState

    /**
     * The empty-state row replaces the whole list.
     */
    fun resetItemUiState() {
        itemUiModel.emitUIState(success = EmptyStateMarker())
    }

    /**
     * With isRefresh true, a page whose items are null or empty meets the first predicate. More
     * pages follow only when hasNext is exactly true, so a null hasNext counts as no next page.
     */
    fun loadCommentList(isRefresh: Boolean) {
        call(
            this,
            listUiModel,
            isRefresh,
            isRefresh,
            { isRefresh && it.items.isNullOrEmpty() },
            { it.hasNext == true },
            { it.nextStamp },
            { commentListResult ->
                CommentViewBean.buildBinders(commentListResult) {
                    // The id comes from whichever binder raised the delete, and deletion starts in
                    // its own coroutine.
                    deleteComment(it)
                }
            },
            {
                // Paging state comes from the list model, not from the stamp passed in
                repository.loadCommentList(listUiModel.pageStamp, listUiModel.pageSize)
            }
        )
    }

    private fun deleteComment(messageId: String) {
        viewModelScope.launch(launchContext()) {
            // Loading is emitted first; each outcome (error, net error, success) then emits its own
            // state to replace it.
            delUiModel.emitUIState(showLoading = true)
            // The outcome is routed by checkResult to exactly one of the three lambdas below, each
            // replacing the loading state.
            val result = runRequest { repository.delComment(messageId) }
            checkResult(
                result,
                error = {
                    delUiModel.emitUIState(error = it)
                },
                netError = {
                    delUiModel.emitUIState(netError = it)
                },
                success = {
                    delUiModel.emitUIState(success = it)
                }
            )
        }
    }
}
