/*
 * Fetches a group's admin list and removes admin rights, publishing each outcome through its own
 * LiveData. Each call launches a coroutine in viewModelScope, emits an initial state with true,
 * runs the repository request through execute, then emits the checked result on the matching
 * model.
 */
package com.kotlin.android.community.family.component.ui.manage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.community.group.GroupUserList
import com.kotlin.android.community.family.component.repository.FamilyManageRepository
import com.kotlin.android.core.BaseViewModel
import kotlinx.coroutines.launch

class FamilyAdminViewModel : BaseViewModel() {

    /**
     * Built on first access, so a view model that never makes a request never creates the
     * repository.
     */
    private val repo: FamilyManageRepository by lazy {
        FamilyManageRepository()
    }

    private val groupUserModel: BaseUIModel<GroupUserList> = BaseUIModel()
    /**
     * Observers watch this uiState, which receives every state groupUserModel emits.
     */
    val groupUserState: MutableLiveData<out BaseUIModel<GroupUserList>> = groupUserModel.uiState


    private val resultModel: BaseUIModel<CommonResult> = BaseUIModel()
    val resultState: MutableLiveData<out BaseUIModel<CommonResult>> = resultModel.uiState

    fun getAdminList(groupId: Long) {
        viewModelScope.launch {
            groupUserModel.emitUIState(true)
            val result = execute { repo.getCommunityGroupAdminList(groupId) }
            groupUserModel.checkResultAndEmitUIState(result)
        }
    }

    /**
     * userIds is passed to the repository unchanged, with no parsing here.
     */
    fun unsetAdmin(groupId: Long, userIds:String) {
        viewModelScope.launch {
            resultModel.emitUIState(true)
            val result = execute { repo.postCommunityGroupUnsetAdmin(groupId, userIds) }
            resultModel.checkResultAndEmitUIState(result)
        }
    }
}
