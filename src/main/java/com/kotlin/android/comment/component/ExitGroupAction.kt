package com.kotlin.android.comment.component

class ExitGroupAction(
    private val model: DetailBaseViewModel,
    private val groupId: Long,
    private val extend: Any?
) {

    suspend fun run() {
        // Unlike comment deletion, this reports through commonResultExtendModel, not the top
        // model.
        model.commonResultExtendModel.emitUIState(
            loading = true
        )
        val result = model.runRequest { ExitGroupRequest(model, groupId, extend)() }
        model.commonResultExtendModel.checkResultAndEmitUIState(result)
    }
}
