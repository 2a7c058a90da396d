/*
 * Ends the refresh and load-more animations of a SmartRefreshLayout from a BaseUIModel. Many
 * extension names call the same function.
 */
package refresh

import com.kotlin.android.api.base.BaseUIModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 按 UI 状态结束刷新/加载更多（加载中时不动），并标记是否没有更多数据
 */
fun <T> setRefreshState(refreshLayout: SmartRefreshLayout?, uiModel: BaseUIModel<T>) {
    refreshLayout ?: return
    // While loading, both animations keep running and the layout is left untouched.
    if (uiModel.showLoading) return
    refreshLayout.finishRefresh()
    if (uiModel.noMoreData) {
        refreshLayout.finishLoadMoreWithNoMoreData()
    } else {
        refreshLayout.finishLoadMore()
        // Clears the no-more-data flag, so load-more works again after data comes back.
        refreshLayout.setNoMoreData(false)
    }
}

/**
 * JvmName is needed because this extension and the top-level function would compile to the same
 * static signature.
 */
@JvmName("setRefreshStateOf")
fun <T> SmartRefreshLayout?.setRefreshState(uiModel: BaseUIModel<T>) = setRefreshState(this, uiModel)

/**
 * [setRefreshState] 的另一个名字
 */
fun <T> SmartRefreshLayout?.applyRefreshState(uiModel: BaseUIModel<T>) = setRefreshState(this, uiModel)

/**
 * [setRefreshState] 的另一个名字
 */
fun <T> SmartRefreshLayout?.bindRefreshState(uiModel: BaseUIModel<T>) = setRefreshState(this, uiModel)

/**
 * [setRefreshState] 的另一个名字
 */
fun <T> SmartRefreshLayout?.applyState(uiModel: BaseUIModel<T>) = setRefreshState(this, uiModel)

/**
 * [setRefreshState] 的另一个名字
 */
fun <T> SmartRefreshLayout?.updateRefreshState(uiModel: BaseUIModel<T>) = setRefreshState(this, uiModel)

/**
 * [setRefreshState] 的另一个名字
 */
fun <T> SmartRefreshLayout?.bind(uiModel: BaseUIModel<T>) = setRefreshState(this, uiModel)

/**
 * [setRefreshState] 的另一个名字
 */
fun <T> SmartRefreshLayout?.finish(uiModel: BaseUIModel<T>) = setRefreshState(this, uiModel)
