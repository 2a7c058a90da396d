/*
 * Used as a praise callback that hands its non-null message straight to followModel as the success
 * message of the UI state.
 */
package com.kotlin.android.comment.component

/**
 * DetailBaseViewModel.praiseDownOrCancel 的回调：把消息作为 successMsg 发出。
 */
internal class PraiseMessageState(
    private val viewModel: DetailBaseViewModel,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        viewModel.followModel.emitUIState(successMsg = msg)
    }
}
