package com.kotlin.android.comment.component

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.community.content.CommentList
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * Forwards every argument to emitUIState in the same order (a missing list as an empty one) and adds no logic of its own.
 */
internal fun DetailBaseViewModel.loadCommentListUpdate(
	isError: Boolean,
	isNewComment: Boolean,
	releasedCommentList: ApiResult<CommentList>,
	list: List<MultiTypeBinder<*>>?,
	isLoadMore: Boolean,
	hasMore: Boolean,
	totalCount: Long
) {
	emitUIState(isError, isNewComment, releasedCommentList, list.orEmpty(), isLoadMore, hasMore, totalCount)
}
