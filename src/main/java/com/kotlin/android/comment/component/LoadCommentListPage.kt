/*
 * Fetches comments through the view model's repository, appends binders built from each successful
 * result to the caller's list, then asks the view model to update the comment UI once. list and
 * totalCount belong to the caller and are changed in place. The two flags start true and change
 * only when a result succeeds, so if every request fails the UI update still runs with loading
 * true and the list unchanged.
 */
package com.kotlin.android.comment.component

import androidx.fragment.app.FragmentActivity
import com.kotlin.android.api.ApiResult
import com.kotlin.android.user.isLoggedIn
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlin.jvm.internal.Ref

/**
 * DetailBaseViewModel.loadCommentList 内的加载逻辑。
 *
 * 非加载更多时请求评论列表，已登录用户再额外请求一次（第四个参数为 false），
 * 两次结果都转换为 binder 追加到 list；加载更多时只请求下一页。
 * 最后在 UI 回调中用收集到的状态更新评论界面。
 */
internal suspend fun loadCommentListPage(
    isLoadMore: Boolean,
    viewModel: DetailBaseViewModel,
    contentId: Long,
    type: Long,
    isNewComment: Boolean,
    optId: Long,
    totalCount: Ref.LongRef,
    list: MutableList<MultiTypeBinder<*>>,
    context: FragmentActivity,
) {
    // Both flags are passed to updateCommentUi as Ref holders. isLoading becomes false as soon as
    // any request succeeds.
    val isLoading = Ref.BooleanRef().apply { element = true }
    val hasNext = Ref.BooleanRef().apply { element = true }
    // listResult is requested in every case and is also handed to updateCommentUi, so the UI
    // always sees this result even when only the second request worked.
    val listResult = if (!isLoadMore) {
        viewModel.mRepo.getCommentList(contentId, type, isNewComment, true, optId)
    } else {
        viewModel.mRepo.getMoreCommentList(contentId, type, isNewComment, true, optId)
    }

    if (!isLoadMore) {
        if (isLoggedIn()) {
            // Only a first page for a logged-in user makes this second request, with the fourth
            // argument false. Its binders are added before those of listResult.
            val commentResult = viewModel.mRepo.getCommentList(contentId, type, isNewComment, false, optId)
            if (commentResult is ApiResult.Success) {
                isLoading.element = false
                val commentList = commentResult.data
                if (listResult is ApiResult.Success) {
                    val pageDataBean = listResult.data
                    totalCount.element = pageDataBean.totalCount

                    list.addAll(viewModel.buildCommentBinders(context, commentList))
                    list.addAll(viewModel.buildCommentBinders(context, pageDataBean))

                    // This passes true only when both items lists are non-null and empty. A null
                    // list counts as not empty, so items null and [] give false.
                    viewModel.addOptionalBinder(
                        (commentList.items?.isEmpty() == true
                            && pageDataBean.items?.isEmpty() == true), list
                    )
                    // Paging state comes only from listResult. The second result adds binders but
                    // never sets hasNext or totalCount.
                    hasNext.element = pageDataBean.hasNext
                } else {
                    // Here listResult failed, so totalCount keeps the caller's value and hasNext
                    // stays true.
                    list.addAll(viewModel.buildCommentBinders(context, commentList))
                    viewModel.addOptionalBinder(commentList.items?.isEmpty() == true, list)
                }
            } else if (listResult is ApiResult.Success) {
                isLoading.element = false
                totalCount.element = listResult.data.totalCount
                list.addAll(viewModel.buildCommentBinders(context, listResult.data))
                viewModel.addOptionalBinder(listResult.data.items?.isEmpty() == true, list)
                hasNext.element = listResult.data.hasNext
            }
        } else {
            if (listResult is ApiResult.Success) {
                isLoading.element = false
                totalCount.element = listResult.data.totalCount
                list.addAll(viewModel.buildCommentBinders(context, listResult.data))
                viewModel.addOptionalBinder(listResult.data.items?.isEmpty() == true, list)
                hasNext.element = listResult.data.hasNext
            }
        }
    } else {
        // Load-more appends the next page and updates hasNext, but it leaves totalCount alone and
        // adds no optional binder.
        if (listResult is ApiResult.Success) {
            isLoading.element = false
            list.addAll(viewModel.buildCommentBinders(context, listResult.data))
            hasNext.element = listResult.data.hasNext
        }
    }

    viewModel.withUi {
        viewModel.updateCommentUi(
            isLoading, isNewComment, listResult, list, isLoadMore, hasNext, totalCount,
        )
    }
}
