/*
 * Loads recommended content for one sub-type a page at a time, turns each entry into a community
 * card binder, and publishes the pages through listLiveData. loadData passes callParallel a single
 * repository request that uses the current pageStamp and pageSize from listState, along with
 * lambdas that judge emptiness, more pages and the next stamp. The sourceMap lambda turns the raw
 * result into a CommHasNextList. isRefresh is passed on as the refresh flag, and it also decides
 * whether an empty page counts as empty.
 */
package com.kotlin.android.home.ui.zhongcao

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.callParallel
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem
import com.kotlin.android.home.repository.ZhongCaoSubRepository
import com.kotlin.android.app.data.entity.home.zhongcao.ZhongCaoRcmdData
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

class ZhongCaoSubViewModel : CommViewModel<ItemBinder<*>>() {

    private val repository: ZhongCaoSubRepository by lazy {
        ZhongCaoSubRepository()
    }


    /**
     * listState supplies the pageStamp and pageSize that each request reads, and it also backs the
     * live data that the UI observes.
     */
    private val listState = BaseUIModel<CommHasNextList<ItemBinder<*>>>()
    val listLiveData: MutableLiveData<out BaseUIModel<CommHasNextList<ItemBinder<*>>>> = listState.uiState

    fun loadData(isRefresh: Boolean, subTypeId: Long) {
        callParallel(
            { repository.loadRcmdContent(subTypeId, listState.pageStamp, listState.pageSize) },
            uiModel = listState,
            showLoading = false,
            refresh = isRefresh,
            isEmpty = {
                // Only an empty first page counts as an empty result
                if (isRefresh) {
                    it.items.isNullOrEmpty()
                } else {
                    false
                }
            },
            hasMore = { it.hasNext },
            nextPageStamp = { it.nextStamp },
            sourceMap = { resultMap ->
                val hasNext: Boolean
                val nextStamp: String?
                val itemBinders = arrayListOf<ItemBinder<*>>()
                val recommendTopicListData = resultMap[0] as? ZhongCaoRcmdData
                val topicDataList = recommendTopicListData?.rcmdContentList

                if (recommendTopicListData == null || topicDataList == null) {
                    // A missing result or a missing content list gives a page with no items,
                    // hasNext false and an empty stamp, rather than an error.
                    hasNext = false
                    nextStamp = ""
                } else {
                    hasNext = topicDataList.hasNext
                    nextStamp = topicDataList.nextStamp
                    // If items is null the page stays empty, but hasNext and nextStamp are still
                    // taken from the list.
                    topicDataList.items?.forEach {
                        // Every card gets the same fixed page label.
                        itemBinders.add(CommunityCardItem.createCard(it, pageName = "首页-种草"))
                    }
                }
                CommHasNextList(items = itemBinders, nextStamp = nextStamp, hasNext = hasNext)
            }
        )
    }
}
