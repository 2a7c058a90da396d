/*
 * Loads one user's photo list in pages and publishes each result through uiState, the LiveData of
 * a private BaseUIModel that loadData passes to the shared call helper.
 */
package com.kotlin.android.community.ui.person.center.photo

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.community.repository.PersonPhotoRepository
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

class PersonPhotoViewModel : CommViewModel<ItemBinder<*>>() {

    private val repo by lazy {
        PersonPhotoRepository()
    }

    private val uiModel = BaseUIModel<CommHasNextList<ItemBinder<*>>>()

    val uiState: MutableLiveData<out BaseUIModel<CommHasNextList<ItemBinder<*>>>> = uiModel.uiState


    fun loadData(isRefresh: Boolean, userId: Long) {
        // The loading indicator is requested only when isRefresh is false; a null or empty items
        // list counts as empty, and hasNext and nextStamp are read from each response for paging.
        call(
            viewModel = this,
            uiModel = uiModel,
            isShowLoading = !isRefresh,
            isRefresh = isRefresh,
            isEmpty = {
                it.items.isNullOrEmpty()
            },
            hasMore = {
                it.hasNext
            },
            pageStamp = {
                it.nextStamp
            },
            request = {
                repo.loadPhotoList(uiModel.pageStamp, uiModel.pageSize, userId)
            }
        )
    }

}
