/*
 * Maps a BaseUIModel onto a MultiStateView; the checks run in the order network error, error,
 * empty, success, and a model matching none leaves the view as it is.
 */
package state

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.widget.multistate.MultiStateView

/**
 * 按 UI 状态切换页面状态：网络错误、错误、空（仅刷新时）或内容；加载中时不动
 */
fun <T> updateMultiState(multiStateView: MultiStateView?, uiModel: BaseUIModel<T>) {
    multiStateView ?: return
    if (uiModel.showLoading) return
    val state = when {
        uiModel.netError != null -> MultiStateView.VIEW_STATE_NO_NET
        uiModel.error != null -> MultiStateView.VIEW_STATE_ERROR
        uiModel.isEmpty -> MultiStateView.VIEW_STATE_EMPTY
        uiModel.success != null -> MultiStateView.VIEW_STATE_CONTENT
        else -> return
    }
    // 加载更多失败或没有更多时保留已显示的内容
    if (uiModel.loadMore && state != MultiStateView.VIEW_STATE_CONTENT) return
    multiStateView.setViewState(state)
}

/**
 * Without this JVM name, the extension would compile to the same static signature as the top-level
 * function it calls.
 */
@JvmName("updateMultiStateOf")
fun <T> MultiStateView?.updateMultiState(uiModel: BaseUIModel<T>) = updateMultiState(this, uiModel)

/**
 * [updateMultiState] 的另一个名字
 */
fun <T> MultiStateView?.bindViewState(uiModel: BaseUIModel<T>) = updateMultiState(this, uiModel)

/**
 * [updateMultiState] 的另一个名字
 */
fun <T> bindLoadState(multiStateView: MultiStateView?, uiModel: BaseUIModel<T>) = updateMultiState(multiStateView, uiModel)
