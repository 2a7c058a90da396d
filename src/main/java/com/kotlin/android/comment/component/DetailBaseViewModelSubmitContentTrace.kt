/*
 * Passes a content-trace submission's object type, id, creator id and short-review flag unchanged
 * to the view model's repository.
 */
package com.kotlin.android.comment.component

internal suspend fun DetailBaseViewModel.submitContentTraceRequest(
    objType: Long,
    objId: String,
    objCreatorId: Long,
    isShortReview: Boolean
) {
    mRepo.submitContentTrace(
        objType = objType,
        objId = objId,
        objCreatorId = objCreatorId,
        isShortReview = isShortReview
    )
}
