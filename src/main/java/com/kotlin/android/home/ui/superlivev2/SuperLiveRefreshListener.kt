/*
 * Handles pull-to-refresh and load-more events for one tab of SuperLiveV2Fragment. A refresh hands
 * reloading to the fragment's dispatchTabAction with this tab and recycler view, while load-more
 * calls the loading method of the view model that belongs to the tab.
 */
package com.kotlin.android.home.ui.superlivev2

import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 刷新或加载更多动作
 *
 * @param fragment 该类会引用外部 Fragment
 * @param recyclerView 该类会引用外部 recyclerView
 */
class SuperLiveRefreshListener(
    private val adapter: MultiTypeAdapter,
    private val fragment: SuperLiveV2Fragment,
    private val position: Int,
    private val tab: SuperLiveV2Fragment.SuperLiveSecondTab,
    private val recyclerView: RecyclerView
) : OnRefreshLoadMoreListener {
    // 刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only when the adapter holds no items is the page at this position set to LOADING;
        // refreshing over existing items leaves the page state unchanged here.
        if (adapter.getItemCount() == 0) {
            fragment.setTabPageStateOf(position, SuperLiveV2Fragment.PageState.LOADING)
        }
        fragment.dispatchTabAction(tab = tab, recyclerView = recyclerView)
    }

    // 加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Tabs other than these three ignore load-more.
        when (tab) {
            SuperLiveV2Fragment.SuperLiveSecondTab.Original -> {
                fragment.getOriginalViewModelOf()
                    .loadMore()
            }
            // The community view model may be null, in which case nothing is loaded.
            SuperLiveV2Fragment.SuperLiveSecondTab.Community -> {
                fragment.getCommunityViewModel()
                    ?.loadMoreData()
            }
            SuperLiveV2Fragment.SuperLiveSecondTab.TaShuo -> {
                fragment.getTaShuoViewModelOf()
                    .loadMoreData()
            }
            else -> {}
        }
    }
}
