/*
 * Forwards the praise callback's message to followModel as its error UI state, passing it on even
 * when null.
 */
package com.kotlin.android.comment.component

/**
 * DetailBaseViewModel.praiseDownOrCancel 的回调：把消息作为 errorMsg 发出。
 */
internal class PraiseErrorState(
    private val viewModel: DetailBaseViewModel,
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        viewModel.followModel.emitUIState(error = msg)
    }
}
