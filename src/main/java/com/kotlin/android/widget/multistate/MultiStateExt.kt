/*
 * Maps a BaseUIModel onto a MultiStateView by checking its fields in a fixed priority: success
 * first, then, for refreshes only, empty, network error and general error.
 */
package com.kotlin.android.widget.multistate

import com.kotlin.android.api.base.BaseUIModel

/**
 * 按 UI 状态切换多状态视图（加载中时不动）：成功为内容（首页为空时为空页），失败时只在刷新（首页）
 * 时切到无网/错误页，加载更多失败仍显示已有内容。
 */
fun setMultiState(stateView: MultiStateView?, uiModel: BaseUIModel<*>) {
    stateView ?: return
    if (uiModel.showLoading) return
    when {
        // Success with empty data shows the empty view only on a refresh; on a load-more it shows
        // the content.
        uiModel.success != null -> stateView.setViewState(
            if (uiModel.isEmpty && uiModel.isRefresh) MultiStateView.VIEW_STATE_EMPTY else MultiStateView.VIEW_STATE_CONTENT
        )
        // A failed load-more stops here, before the empty and error checks, and the current state
        // is left as it is.
        !uiModel.isRefresh -> Unit
        uiModel.isEmpty -> stateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
        uiModel.netError != null -> stateView.setViewState(MultiStateView.VIEW_STATE_NO_NET)
        uiModel.error != null -> stateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
    }
}
