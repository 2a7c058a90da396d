/*
 * Joins a group while driving UI state: it shows loading, runs the request, then emits the checked
 * result.
 */
package com.kotlin.android.comment.component

/**
 * 加入圈子：显示加载状态，请求后校验结果并发送界面状态
 */
internal suspend fun DetailBaseViewModel.joinGroupRequest(
    groupId: Long,
    extend: Any
) {
    // Loading is emitted before the request starts, so the UI reacts at once.
    followExtendModel.emitUIState(showLoading = true)
    val result = withOnIO { joinGroupResultRequest(groupId, extend) }
    followExtendModel.checkResultAndEmitUIState(result)
}
