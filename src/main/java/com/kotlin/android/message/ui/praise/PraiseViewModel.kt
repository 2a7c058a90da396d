/*
 * Loads the praise list page by page from MessageRepository and publishes it as LiveData for
 * PraiseActivity. listUiModel keeps the paging state, and each request reads its pageStamp and
 * pageSize. A separate baseUiModel carries one standalone binder, such as the empty-state marker.
 */
package com.kotlin.android.message.ui.praise

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.message.PraiseListResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.message.repository.MessageRepository
import com.kotlin.android.message.ui.praise.viewBean.PraiseViewBean
import com.kotlin.android.message.widget.EmptyStateMarker
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class PraiseViewModel : BaseViewModel() {

    private val repository = MessageRepository()

    /**
     * Holds paging state and publishes each page both as the raw result and as its adapter
     * binders.
     */
    private val listUiModel = BinderUIModel<PraiseListResult, List<MultiTypeBinder<*>>>()
    val listUiState: MutableLiveData<BinderUIModel<PraiseListResult, List<MultiTypeBinder<*>>>> =
        listUiModel.uiState

    private val baseUiModel = BaseUIModel<MultiTypeBinder<*>>()
    val baseUiState: MutableLiveData<out BaseUIModel<MultiTypeBinder<*>>> =
        baseUiModel.uiState

    /**
     * Called when the activity's list state reports empty. The marker goes out through baseUiState
     * so it can replace the list rows.
     */
    fun emitEmptyState() {
        baseUiModel.emitUIState(success = EmptyStateMarker())
    }

    fun loadPraiseList(isRefresh: Boolean) {
        // Only a refresh with null or no items counts as empty, so a load-more page with zero
        // items leaves the existing rows in place. A null hasNext means there are no more pages.
        // The result's nextStamp gives the stamp for the next page.
        call(
            listUiModel,
            isRefresh,
            isRefresh,
            isEmpty = {
                isRefresh && it.items.isNullOrEmpty()
            },
            hasMore = {
                it.hasNext ?: false
            },
            pageStamp = {
                it.nextStamp
            },
            transform = {
                PraiseViewBean.buildBinders(it)
            },
            request = {
                repository.loadPraiseList(
                    pageStamp = listUiModel.pageStamp,
                    pageSize = listUiModel.pageSize
                )
            }
        )
    }
}
