/*
 * Loads a user's funding list one page at a time and exposes the result through the uiState
 * LiveData of a BinderUIModel. loadFundingList gives call the view model, uiModel and lambdas that
 * fetch a page, read whether more pages follow and what the next stamp is, and turn the items into
 * ItemBinder lists. The request reads its stamp and page size from uiModel, so that model carries
 * the paging state between calls.
 */
package com.kotlin.android.community.ui.person.center.funding

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.community.person.UserHomeFundingList
import com.kotlin.android.community.repository.UserHomeRepository
import com.kotlin.android.community.ui.person.bean.UserHomeFundingViewBean
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

class CommunityPersonFundingViewModel : BaseViewModel() {

    private val repo by lazy { UserHomeRepository() }
    private val uiModel = BinderUIModel<UserHomeFundingList, List<ItemBinder<*>>>()

    private val uiStateLiveData = uiModel.uiState

    fun getUiStateLiveData(): MutableLiveData<BinderUIModel<UserHomeFundingList, List<ItemBinder<*>>>> {
        return uiStateLiveData
    }

    /**
     * A tabIndex of 1 takes the funding goods endpoint and grid items; any other value takes the
     * works goods endpoint and plain items. A missing hasNext counts as no more pages.
     */
    fun loadFundingList(userId: Long, tabIndex: Long, isRefresh: Boolean) {
        call(this, uiModel, isRefresh = isRefresh,
            hasMore = {
                it.hasNext ?: false
            },
            pageStamp = {
                it.nextStamp
            },
            transform = {
                // tab 1 and the other tabs build their items differently
                if (tabIndex == 1L) {
                    UserHomeFundingViewBean.buildGridItems(isRefresh, userId, it.items)
                } else {
                    UserHomeFundingViewBean.buildItems(isRefresh, userId, it.items)
                }
            }) {
            // tab 1 and the other tabs load from different endpoints
            if (tabIndex == 1L) {
                // The lambda reads uiModel.pageStamp and pageSize when it runs, not when
                // loadFundingList is called.
                repo.getFundingGoodsList(userId, uiModel.pageStamp, uiModel.pageSize)
            } else {
                repo.getWorksGoodsList(userId, uiModel.pageStamp, uiModel.pageSize)
            }
        }
    }
}
