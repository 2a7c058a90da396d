/*
 * Loads the groups shown by the publish group picker from FamilyListRepository and exposes each
 * load as LiveData of a BaseUIModel. The family list and the footmark groups have separate models
 * and states, so the activity observes whichever load it started.
 */
package com.kotlin.android.publish.component.ui.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.community.group.MyGroupList
import com.kotlin.android.app.data.entity.community.publish.Footmarks
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.publish.component.repo.FamilyListRepository

class FamilyListViewModel : BaseViewModel() {

    private val repo: FamilyListRepository by lazy { FamilyListRepository() }

    private val uiModel: BaseUIModel<ArrayList<MyGroupList.Group>> by lazy { BaseUIModel() }
    private val footmarksUIModel: BaseUIModel<Footmarks> by lazy { BaseUIModel() }

    val groupListUiState: MutableLiveData<out BaseUIModel<ArrayList<MyGroupList.Group>>> = uiModel.uiState
    val footmarksUiState: MutableLiveData<out BaseUIModel<Footmarks>> = footmarksUIModel.uiState


    fun getGroupFootmarks() {
        // Leaves loading and result emission to the shared call helper for footmarksUIModel.
        call(footmarksUIModel) {
            repo.getGroupFootmarks()
        }
    }

    fun loadFamilyList() {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch(launchContext) {
            // Loading is emitted before the request so the progress dialog shows at once.
            uiModel.emitUIState(showLoading = true)
            val result = execute {
                repo.loadFamilyList()
            }
            uiModel.checkResultAndEmitUIState(result)
        }
    }
}
