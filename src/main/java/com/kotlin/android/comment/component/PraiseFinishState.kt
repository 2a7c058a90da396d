/*
 * Used as a praise callback that discards the incoming message and makes followModel emit only a
 * clear-input UI state.
 */
package com.kotlin.android.comment.component

/**
 * DetailBaseViewModel.praiseDownOrCancel 的回调：忽略消息，发出 clearInput = true。
 */
internal class PraiseFinishState(
    private val viewModel: DetailBaseViewModel,
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        viewModel.followModel.emitUIState(clearInput = true)
    }
}
