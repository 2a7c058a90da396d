package app.multistate

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.widget.multistate.MultiStateView

/**
 * @desc 页面状态切换
 */
fun <T> updateViewState(
    view: MultiStateView?,
    uiModel: BaseUIModel<T>,
    noDataProcess: (() -> Unit)? = null
) {
    // Acts only once a refresh result has arrived and loading is over. Results that are not a
    // refresh never change the state.
    if (!uiModel.showLoading && uiModel.isRefresh) {
        when (uiModel) {
            is BinderUIModel<*, *> -> {
                // State 0 is set only when binders are present and the result is not empty.
                if (uiModel.binders != null) {
                    if (!uiModel.isEmpty) {
                        view?.viewState = 0
                    }
                }
            }
            else -> {
                if (uiModel.success != null) {
                    if (!uiModel.isEmpty) {
                        view?.viewState = 0
                    }
                }
            }
        }
        // A caller-supplied handler replaces state 2 for empty results.
        if (uiModel.isEmpty) {
            if (noDataProcess == null) {
                view?.viewState = 2
            } else {
                noDataProcess()
            }
        }
        // Later checks overwrite earlier ones, so netError (3) takes precedence over error (1),
        // empty and success.
        if (uiModel.error != null) {
            if (uiModel.isRefresh) {
                view?.viewState = 1
            }
        }
        if (uiModel.netError != null) {
            if (uiModel.isRefresh) {
                view?.viewState = 3
            }
        }
    }
}

/**
 * [updateViewState] written on the view
 */
fun <T> MultiStateView?.applyUiState(uiModel: BaseUIModel<T>) = updateViewState(this, uiModel)
