/*
 * Exposes comment list loading, comment deletion and praise actions to the UI. Each action has its
 * own private BaseUIModel and a public LiveData taken from that model's uiState. The matching
 * method passes its model to call together with a CommentRepository request, so each state carries
 * only that action's results.
 */
package com.kotlin.android.comment.component.bind.viewmodel

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.comment.PostComment
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.community.content.CommentList
import com.kotlin.android.comment.component.bind.repository.CommentRepository
import com.kotlin.android.core.BaseViewModel

/**
 * description: 评论 公共
 */
class CommentViewModel : BaseViewModel() {

    private val repo: CommentRepository by lazy { CommentRepository() }

    private val uiModel by lazy { BaseUIModel<CommentList>() }
    /**
     * This is the same uiState object held by uiModel, fetched lazily on first access.
     */
    val uiState: MutableLiveData<out BaseUIModel<CommentList>> by lazy { uiModel.uiState }
    fun loadCommentList(
        isNewComment: Boolean,
        isReleased: Boolean,
        postComment: PostComment
    ) {
        // A page whose items are null or empty counts as empty, and the result's hasNext tells
        // call whether more pages remain.
        call(uiModel, isEmpty = { it.items.isNullOrEmpty() },
            hasMore = {
                it.hasNext
            }) {
            repo.loadCommentList(isNewComment, isReleased, postComment)
        }
    }

    private val deleteCommentModel by lazy { BaseUIModel<CommBizCodeResult>() }
    val deleteCommentUiState: MutableLiveData<out BaseUIModel<CommBizCodeResult>> by lazy { deleteCommentModel.uiState }
    /**
     * Results arrive on deleteCommentUiState, not on uiState, so the comment list needs a separate
     * reload.
     */
    fun deleteComment(objType: Long, commentId: Long) {
        call(deleteCommentModel) {
            repo.deleteComment(objType, commentId)
        }
    }

    private val praiseUpModel by lazy { BaseUIModel<CommBizCodeResult>() }
    val praiseUpUiState: MutableLiveData<out BaseUIModel<CommBizCodeResult>> by lazy { praiseUpModel.uiState }
    fun praiseUp(action: Long, objType: Long, objId: Long) {
        call(praiseUpModel) {
            repo.praiseUp(action, objType, objId)
        }
    }
}
