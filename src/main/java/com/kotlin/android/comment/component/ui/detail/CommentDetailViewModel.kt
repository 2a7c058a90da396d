/*
 * Drives a comment detail screen: it loads one comment's detail, loads its reply list (first page
 * or more) and posts a new reply. Each of the three jobs reports through its own BaseUIModel,
 * whose uiState the UI observes. Each method launches on viewModelScope with mainContext, runs
 * repository calls inside withIO and emits the result, using withUI when emitting from inside the
 * IO block. Posting needs login first, then uploads a picture once per path and caches the upload
 * so a retried post reuses it.
 */
package com.kotlin.android.comment.component.ui.detail

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import bizcode.isBizSuccess
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.comment.component.DetailBaseViewModel
import com.kotlin.android.comment.component.R
import com.kotlin.android.comment.component.binder.CommentReplyBinder
import com.kotlin.android.comment.component.binder.ReplyDetailBinder
import com.kotlin.android.comment.component.repository.CommentDetailRepository
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.user.requireLogin
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

/**
 * 评论详情－viewModel
 */
class CommentDetailViewModel : DetailBaseViewModel() {

    /**
     * Built on first use, so a view model that never loads anything creates no repository.
     */
    private val repo: CommentDetailRepository by lazy { CommentDetailRepository() }

    /**
     * Only loadDetail writes here: a loading state, then the checked result.
     */
    private val detailModel = BaseUIModel<ReplyDetailBinder>()
    val detailState = detailModel.uiState

    /**
     * Carries the binder list along with the loadMore and noMoreData flags; a null success marks a
     * failed load.
     */
    private val replyListModel2 = BaseUIModel<List<MultiTypeBinder<*>>>()
    val replyListState = replyListModel2.uiState

    /**
     * On success it holds the id of the reply just saved; on failure, an error message.
     */
    private val replyModel = BaseUIModel<Long>()
    val replyState = replyModel.uiState

    /**
     * 详情
     */
    fun loadDetail(objType:Long,commentId:Long,userGroupRole:Long){
        viewModelScope.launch(mainContext) {
            // Loading is emitted before the IO call so the UI can show progress;
            // checkResultAndEmitUIState then emits either success or error.
            detailModel.emitUIState(showLoading = true)
            val withOnIO = withIO {
                repo.loadDetailData(objType, commentId, userGroupRole)
            }
            detailModel.checkResultAndEmitUIState(withOnIO)
        }
    }

    /**
     * 获取评论列表
     */
    fun loadReplyListData(objType:Long, commentId: Long,isMore:Boolean){
        viewModelScope.launch(mainContext) {
            // Filled inside withIO and read by the emission at the end, so every add must happen
            // before withUI runs.
            val list = ArrayList<MultiTypeBinder<*>>()
            withIO {
                // Both repository calls return a Pair: first holds the binders, second holds the
                // has-more flag.
                val result = if (isMore) {
                    // 加载更多楼层
                    repo.loadMoreReplyListData(objType, commentId, true)
                } else {
                    repo.loadReplyListData(objType, commentId, true)
                }
                // isError is cleared by any successful call. hasMore defaults to true, so a failed
                // load never emits noMoreData.
                var isError = true
                var hasMore = true
                if (isMore) {
                    if (result is ApiResult.Success) {
                        isError = false
                        hasMore = result.data.second
                        list.addAll(result.data.first)
                    }
                } else {
                    // The first page also makes a second request with the flag set to false. Its
                    // binders go ahead of the first call's, but hasMore comes only from the first
                    // call. For example, 2 binders here and 5 from the first call give 7 rows,
                    // with these 2 on top.
                    val replyResult = repo.loadReplyListData(objType, commentId, false)
                    if (replyResult is ApiResult.Success) {
                        isError = false
                        list.addAll(replyResult.data.first)
                    }
                    if (result is ApiResult.Success) {
                        isError = false
                        hasMore = result.data.second
                        list.addAll(result.data.first)
                    }
                    // This placeholder is added when both requests return nothing. If both failed
                    // it is still added, but success is null, so the list is not shown.
                    if (list.isEmpty()) {
                        // 没有回复
                        list.add(CommentReplyBinder())
                    }
                }

                withUI {
                    replyListModel2.emitUIState(
                        loadMore = isMore,
                        noMoreData = !hasMore,
                        success = if (isError) null else list
                    )
                }
            }
        }

    }

    /**
     * 新增评论
     */
    fun saveReply(objType:Long,reReplyId:Long, commentId:Long, path: String, body: String){
        // Nothing below runs unless requireLogin lets the block through.
        requireLogin{
            viewModelScope.launch(mainContext) {
                replyModel.emitUIState(showLoading = true)
                withIO {
                    // 图片未上传过时先上传
                    if (!TextUtils.isEmpty(path) && getPhotos()[path] == null) {
                        when (val imageUploadT = mRepo.uploadPhoto(path)) {
                            is ApiResult.Success -> {
                                val data = imageUploadT.data
                                // return@withIO ends the whole IO block, so a failed upload also
                                // skips the save.
                                if (!data.success) {
                                    withUI { replyModel.emitUIState(error = getString(R.string.error_normal_tv)) }
                                    return@withIO
                                }
                                // The upload is cached under its path, so a later post with the
                                // same path skips the upload.
                                getPhotos()[path] = data
                            }
                            else -> {
                                withUI { replyModel.emitUIState(error = getString(R.string.error_normal_tv)) }
                                return@withIO
                            }
                        }
                    }
                    val saveReply = repo.saveReply(objType, commentId, reReplyId, getPhotos()[path], body)

                    withUI {
                        saveReply?.checkResult(
                            doError = { replyModel.emitUIState(error = it) },
                            doFailed = { replyModel.emitUIState(error = it) },
                            doSuccess = { result ->
                                if (isBizSuccess(result.bizCode)) {
                                    // A transport success counts only if bizCode passes. Otherwise
                                    // bizMsg, or an empty string, becomes the error.
                                    replyModel.emitUIState(success = result.replyId)
                                } else {
                                    replyModel.emitUIState(error = result.bizMsg ?: "")
                                }
                            }
                        )
                    }
                }
            }
        }

    }

}
