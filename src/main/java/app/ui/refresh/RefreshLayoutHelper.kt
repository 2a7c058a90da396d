/*
 * Ends the SmartRefreshLayout's pending pull-to-refresh or load-more according to a UI model's
 * outcome. The top-level function does the work, and the extension form lets Kotlin callers invoke
 * it on a nullable layout. A model whose showLoading is set is ignored, so the call only takes
 * effect once loading has finished.
 */
@file:JvmName("RefreshLayoutHelper")

package app.ui.refresh

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

fun applyRefreshResult(
    refreshLayout: SmartRefreshLayout?,
    uiModel: BaseUIModel<*>
) {
    refreshLayout ?: return
    if (uiModel.showLoading) {
        return
    }
    if (uiModel.isRefresh) {
        if (uiModel.noMoreData){
            refreshLayout.finishRefreshWithNoMoreData()
        }else{
            // Binder models count as having data when binders is non-null; other models count when
            // success is non-null.
            var hasData = if (uiModel is BinderUIModel<*, *>) {
                uiModel.binders != null
            } else {
                uiModel.success != null
            }
            // When the layout is idle, reset the noMoreData state to false
            if (refreshLayout.state == RefreshState.None) {
                refreshLayout.setNoMoreData(false)
            }
            // An empty result still counts as success, so null binders with isEmpty set pass true.
            refreshLayout.finishRefresh(hasData or uiModel.isEmpty)
        }
    } else {
        if (uiModel.noMoreData){
            refreshLayout.finishLoadMoreWithNoMoreData()
        }else{
            var hasData = if (uiModel is BinderUIModel<*, *>) {
                uiModel.binders != null
            } else {
                uiModel.success != null
            }
            refreshLayout.finishLoadMore(hasData or uiModel.isEmpty)
        }
    }
}

/**
 * [applyRefreshResult] written on the layout
 */
@JvmName("applyRefreshResultOf")
fun SmartRefreshLayout?.applyRefreshResult(uiModel: BaseUIModel<*>) = applyRefreshResult(this, uiModel)
