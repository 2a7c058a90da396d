/*
 * Backs the create and edit screens for a family. Each public call starts one coroutine that marks
 * its own state model as loading, runs one repository request and posts the result into that same
 * model. There are four models, one per request, so an observer of the detail, count, edit or
 * create state only ever sees that request's data.
 */
package com.kotlin.android.community.family.component.ui.manage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.community.group.Group
import com.kotlin.android.app.data.entity.community.group.GroupCreateGroupCount
import com.kotlin.android.community.family.component.repository.FamilyManageRepository
import com.kotlin.android.core.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 家族圈 - 创建家族 / 家族资料（编辑）ViewModel
 */
@Suppress("UNCHECKED_CAST")
class FamilyCreateViewModel : BaseViewModel() {

    /**
     * Built on first use, so a view model that never loads creates no repository.
     */
    private val repo: FamilyManageRepository by lazy { FamilyManageRepository() }

    private val groupDetailModel = BaseUIModel<Group>()
    /**
     * The cast exposes the model's state as MutableLiveData for the screen to observe; the three
     * pairs below follow the same pattern.
     */
    val groupDetailUiState = groupDetailModel.uiState as MutableLiveData<BaseUIModel<Group>>

    private val editGroupModel = BaseUIModel<CommonResult>()
    val editGroupUiState = editGroupModel.uiState as MutableLiveData<BaseUIModel<CommonResult>>

    private val createGroupModel = BaseUIModel<CommonResult>()
    val createGroupUiState = createGroupModel.uiState as MutableLiveData<BaseUIModel<CommonResult>>

    private val createGroupCountModel = BaseUIModel<GroupCreateGroupCount>()
    val createGroupCountUiState =
        createGroupCountModel.uiState as MutableLiveData<BaseUIModel<GroupCreateGroupCount>>

    /**
     * 家族资料（编辑时）
     */
    fun loadGroupDetail(groupId: Long) = load(groupDetailModel) { repo.getGroupDetail(groupId) }

    /**
     * 还可创建的家族数量（创建时）
     */
    fun loadCreateGroupCount() = load(createGroupCountModel) { repo.getCreateGroupCount() }

    fun editGroup(groupId: Long, uploadId: String, groupName: String, groupDes: String, joinPermission: Long) =
        load(editGroupModel) { repo.postCommunityEditGroup(groupId, uploadId, groupName, groupDes, joinPermission) }

    fun createGroup(
        uploadId: String,
        groupName: String,
        groupDes: String,
        primaryCategoryId: Long,
        joinPermission: Long
    ) = load(createGroupModel) {
        repo.postCommunityCreateGroup(uploadId, groupName, groupDes, primaryCategoryId, joinPermission)
    }

    /**
     * Shared path for every request: the loading state is posted before the call, then the call's
     * result goes through request and checkResultAndEmitUIState into the same model. The coroutine
     * runs in viewModelScope, so it ends when the view model is cleared.
     */
    private fun <T> load(model: BaseUIModel<T>, call: suspend () -> ApiResult<T>) {
        viewModelScope.launch {
            model.emitUIState(showLoading = true)
            model.checkResultAndEmitUIState(request(call))
        }
    }
}
