/*
 * Exits a group in order: it shows loading, runs ExitGroupRequest through model.runRequest, then
 * has followExtendModel check the result and emit the matching UI state.
 */
package com.kotlin.android.comment.component

class ExitGroupAction(
    private val model: DetailBaseViewModel,
    private val groupId: Long,
    private val extend: Any
) {

    suspend fun run() {
        // Reports through followExtendModel, as DetailBaseViewModel.exitGroup does.
        model.followExtendModel.emitUIState(
            showLoading = true
        )
        val result = model.runRequest { ExitGroupRequest(model, groupId, extend)() }
        model.followExtendModel.checkResultAndEmitUIState(result)
    }
}
