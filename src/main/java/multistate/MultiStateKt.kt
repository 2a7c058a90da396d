/*
 * Several extension names apply a BaseUIModel to a MultiStateView through state.updateMultiState.
 * showState also runs an error callback.
 */
package multistate

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.widget.multistate.MultiStateView

/**
 * 按 UI 状态切换页面状态（同 [state.updateMultiState]）
 */
fun <T> MultiStateView?.bindState(uiModel: BaseUIModel<T>) = state.updateMultiState(this, uiModel)

/**
 * [bindState] 的另一个名字
 */
fun <T> MultiStateView?.bind(uiModel: BaseUIModel<T>) = state.updateMultiState(this, uiModel)

/**
 * 按 UI 状态切换页面状态（同 [state.updateMultiState]）
 */
fun <T> MultiStateView?.render(uiModel: BaseUIModel<T>) = state.updateMultiState(this, uiModel)

/**
 * [bindState] 的另一个名字
 */
fun <T> MultiStateView?.bindMultiState(uiModel: BaseUIModel<T>) = state.updateMultiState(this, uiModel)

/**
 * [bindState]；出错（含网络错误）时再执行 [onError]
 */
fun <T> MultiStateView?.showState(uiModel: BaseUIModel<T>, onError: () -> Unit) {
    state.updateMultiState(this, uiModel)
    // onError runs only after loading has ended and the model holds an error or a network error,
    // so a model that is still loading never triggers it.
    if (!uiModel.showLoading && (uiModel.error != null || uiModel.netError != null)) {
        onError()
    }
}
