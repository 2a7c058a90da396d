/*
 * Passes a group id and extend value to model.mRepo.exitGroup when invoked.
 */
package com.kotlin.android.comment.component

class ExitGroupRequest(
    private val model: DetailBaseViewModel,
    private val groupId: Long,
    private val extend: Any
) {

    suspend operator fun invoke() = model.mRepo.exitGroup(groupId = groupId, extend = extend)
}
