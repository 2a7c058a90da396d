/*
 * Loads a user's family list page by page and publishes each outcome as a UI state through the
 * exposed LiveData. loadData fetches the current page off the main thread, then maps the result to
 * an empty, error, network-error or success state.
 */
package com.kotlin.android.community.ui.person.center.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.CommHasMoreList
import com.kotlin.android.community.family.component.comm.FamilyCommViewModel
import com.kotlin.android.community.repository.PersonFamilyRepository
import com.kotlin.android.community.ui.person.binder.PersonFamilyBinder as PersonFamilyItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import kotlinx.coroutines.launch

/**
 * description ：个人中心-家族
 */
class PersonFamilyViewModel : FamilyCommViewModel<PersonFamilyItem>() {

    private val repo: PersonFamilyRepository by lazy {
        PersonFamilyRepository()
    }

    private val uiModel = BaseUIModel<CommHasMoreList<ItemBinder<*>>>()

    val uiStateLiveData: MutableLiveData<out BaseUIModel<CommHasMoreList<ItemBinder<*>>>> = uiModel.uiState

    /**
     * Pages start at 1 and only a successful load advances this, so a failed load-more retries the
     * same page.
     */
    private var page: Long = 1L
    private val pageSize: Long = 20L

    fun loadData(isLoadMore: Boolean, userId: Long) {
        viewModelScope.launch(main) {
            // A refresh restarts paging: after pages 1 to 3 load, page is 4, and a refresh sets it
            // back to 1.
            if (!isLoadMore) {
                page = 1L
            }
            val result = withIO {
                repo.loadFamilyList(page, pageSize, userId)
            }
            // The empty and success states carry isLoadMore, so the UI can tell an empty first
            // page from the end of a longer list.
            checkResult(result, empty = {
                uiModel.emitUIState(loadMore = isLoadMore, isEmpty = true)
            }, error = {
                uiModel.emitUIState(error = it)
            }, netError = {
                uiModel.emitUIState(netError = it)
            }, success = {
                // next request fetches the following page
                page++
                uiModel.emitUIState(loadMore = isLoadMore, noMoreData = !it.hasMore, success = it)
            })
        }

    }
}
