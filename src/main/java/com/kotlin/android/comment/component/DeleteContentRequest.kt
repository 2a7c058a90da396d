/*
 * Passes a content type and id to model.mRepo.deleteContent when invoked as a function.
 */
package com.kotlin.android.comment.component

class DeleteContentRequest(
    private val model: DetailBaseViewModel,
    private val type: Long,
    private val contentId: Long
) {

    suspend operator fun invoke() = model.mRepo.deleteContent(type, contentId)
}
