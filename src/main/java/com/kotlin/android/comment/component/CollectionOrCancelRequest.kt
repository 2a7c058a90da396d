/*
 * Binds the arguments of one collect-or-cancel call so that invoking the object passes them
 * unchanged to model.mRepo.collectionOrCancel and returns its result.
 */
package com.kotlin.android.comment.component

class CollectionOrCancelRequest(
    private val model: DetailBaseViewModel,
    private val isCancel: Boolean,
    private val type: Long,
    private val contentId: Long,
    private val extend: Any
) {

    // action 2 cancels the collection, 1 collects
    suspend operator fun invoke() = model.mRepo.collectionOrCancel(
        isCancel = isCancel,
        type = type,
        contentId = contentId,
        extend = extend
    )
}
