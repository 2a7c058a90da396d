/*
 * Loads the user's tag list and submits tag edits through UserHomeRepository, publishing each
 * outcome through its own UI model's LiveData. loadTagList converts the fetched list into binders
 * with UserTagViewBean.buildLineItems, passing along the selected ids and the click listener.
 */
package com.kotlin.android.community.ui.person.tag

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.common.CommonSuccessResult
import com.kotlin.android.app.data.entity.community.person.UserTagList
import com.kotlin.android.community.repository.UserHomeRepository
import com.kotlin.android.community.ui.person.bean.UserTagViewBean
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class PersonTagViewModel : BaseViewModel() {

    private val repo: UserHomeRepository by lazy { UserHomeRepository() }

    private val tagListUiModel = BinderUIModel<UserTagList, List<MultiTypeBinder<*>>>()
    /**
     * Observers watch this LiveData for load state and the transformed binder list.
     */
    val tagListUiState: MutableLiveData<BinderUIModel<UserTagList, List<MultiTypeBinder<*>>>> =
        tagListUiModel.uiState

    private val editUiModel = BaseUIModel<CommonSuccessResult>()
    val editUiState: MutableLiveData<out BaseUIModel<CommonSuccessResult>> =
        editUiModel.uiState

    fun loadTagList(
        selectIds: List<Long>,
        listener: (v: View, binder: MultiTypeBinder<*>) -> Unit
    ) {
        call(
            tagListUiModel,
            true,
            true,
            isEmpty = { it.tagList.isNullOrEmpty() },
            transform = { UserTagViewBean.buildLineItems(selectIds, it.tagList, listener) }
        ) {
            repo.getTagList()
        }
    }

    /**
     * The tag ids arrive as one preformatted string and go to the repository unchanged.
     */
    fun editTag(tagIds: String) {
        call(editUiModel) {
            repo.editTag(tagIds)
        }
    }

}
