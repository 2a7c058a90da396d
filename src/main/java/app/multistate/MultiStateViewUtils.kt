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
                // The content state is set only when binders are present and the result is not
                // empty.
                if (uiModel.binders != null) {
                    if (!uiModel.isEmpty) {
                        view?.viewState = MultiStateView.VIEW_STATE_CONTENT
                    }
                }
            }
            else -> {
                if (uiModel.success != null) {
                    if (!uiModel.isEmpty) {
                        view?.viewState = MultiStateView.VIEW_STATE_CONTENT
                    }
                }
            }
        }
        // A caller-supplied handler replaces the empty state for empty results.
        if (uiModel.isEmpty) {
            if (noDataProcess == null) {
                view?.viewState = MultiStateView.VIEW_STATE_EMPTY
            } else {
                noDataProcess()
            }
        }
        // Later checks overwrite earlier ones, so netError takes precedence over error,
        // empty and success.
        if (uiModel.error != null) {
            if (uiModel.isRefresh) {
                view?.viewState = MultiStateView.VIEW_STATE_ERROR
            }
        }
        if (uiModel.netError != null) {
            if (uiModel.isRefresh) {
                view?.viewState = MultiStateView.VIEW_STATE_NO_NET
            }
        }
    }
}

/**
 * [updateViewState] written on the view
 */
fun <T> MultiStateView?.applyUiState(uiModel: BaseUIModel<T>) = updateViewState(this, uiModel)
