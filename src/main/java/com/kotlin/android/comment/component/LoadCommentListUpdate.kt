package com.kotlin.android.comment.component

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.community.content.CommentList
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * Forwards every argument to emitCommentList in the same order and adds no logic of its own.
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
	emitCommentList(isError, isNewComment, releasedCommentList, list, isLoadMore, hasMore, totalCount)
}
