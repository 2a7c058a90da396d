/*
 * Backs a group-management screen: each public method launches one repository request and reports
 * its outcome through its own BaseUIModel, whose uiState is exposed for observers. Member listing,
 * nickname search and the bottom-button action run request inside viewModelScope and then check
 * and emit the result. Authority, section edit, section delete and section list hand their model
 * and request to the call helper instead. Because every operation owns a separate model, observers
 * of one state only see results of that operation.
 */
package com.kotlin.android.community.family.component.ui.manage

import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.community.group.GroupSectionList
import com.kotlin.android.app.data.entity.community.group.GroupUserList
import com.kotlin.android.community.family.component.repository.FamilyManageRepository
import com.kotlin.android.core.BaseViewModel
import kotlinx.coroutines.launch

class FamilyMemberManageFragViewModel : BaseViewModel() {

    companion object {
        /**
         * Page size sent with every paged list request in getMemberList; the nickname search sends
         * none.
         */
        const val pageSize = 10L
    }

    private val repo by lazy { FamilyManageRepository() }

    private val memberListModel = BaseUIModel<GroupUserList>()
    val memberListState = memberListModel.uiState

    /**
     * The type picks the endpoint: 4 loads the removed-member list, -1 the applicant list, and any
     * other value, for example 0, the regular member list. pageIndex is widened to Long for the
     * repository.
     */
    fun getMemberList(groupId: Long, pageIndex: Int, type: Long) {
        viewModelScope.launch {
            val result = request {
                when (type) {
                    4L -> {
                        repo.getCommunityGroupRemoveMemberList(groupId, pageIndex.toLong(), pageSize)
                    }
                    -1L -> {
                        repo.getCommunityGroupApplicantList(groupId, pageIndex.toLong(), pageSize)
                    }
                    else -> {
                        repo.getCommunityGroupMemberList(groupId, pageIndex.toLong(), pageSize)
                    }
                }
            }
            memberListModel.checkResultAndEmitUIState(result)
        }
    }

    private val searchResultModel = BaseUIModel<GroupUserList>()
    val searchResultState = searchResultModel.uiState

    /**
     * Unlike getMemberList, type is not used to choose an endpoint here; it is passed through
     * unchanged, and results arrive unpaged.
     */
    fun getCommunityGroupMemberListByNickName(groupId: Long, nickName: String, type: Long) {
        viewModelScope.launch {
            val result = request {
                repo.getCommunityGroupMemberListByNickName(groupId, nickName, type)
            }
            searchResultModel.checkResultAndEmitUIState(result)
        }
    }

    private val operationModel = BaseUIModel<CommonResult>()
    val operationState = operationModel.uiState

    /**
     * userIds travels as one string for all four actions. eventCode 10015 sets admin, 10016 unsets
     * admin, 10013 removes members, and any other code, unknown ones included, falls through to
     * adding members.
     */
    fun clickBottomBtn(groupId: Long, userIds: String, eventCode: Int) {
        viewModelScope.launch {
            // Emits true before the request starts, so observers get a state ahead of the checked
            // result emitted after the request returns.
            operationModel.emitUIState(true)
            val result = request {
                when (eventCode) {
                    10015 -> {
                        repo.postCommunityGroupSetAdmin(groupId, userIds)
                    }
                    10016 -> {
                        repo.postCommunityGroupUnsetAdmin(groupId, userIds)
                    }
                    10013 -> {
                        repo.postCommunityGroupRemoveMember(groupId, userIds)
                    }
                    else -> {
                        repo.postCommunityGroupAddMember(groupId, userIds)
                    }
                }
            }
            operationModel.checkResultAndEmitUIState(result)
        }
    }

    private val authorityModel = BaseUIModel<CommonResult>()
    val authorityState = authorityModel.uiState

    fun setAuthority(groupId: Long, groupAuthority: Long) {
        call(authorityModel) {
            repo.postSetPublishAuthority(groupId, groupAuthority)
        }
    }

    private val editSectionModel = BaseUIModel<CommonResult>()
    val editSectionState = editSectionModel.uiState

    fun editorSectionItem(groupId: Long, sectionId: Long, sectionName: String) {
        call(editSectionModel) {
            repo.editorSectionList(groupId, sectionId, sectionName)
        }
    }

    private val deleteSectionModel = BaseUIModel<CommonResult>()
    val deleteSectionState = deleteSectionModel.uiState

    fun delSectionItem(groupId: Long, sectionId: Long) {
        call(deleteSectionModel) {
            repo.delSectionList(groupId, sectionId)
        }
    }

    private val sectionListModel = BaseUIModel<GroupSectionList>()
    val sectionListState = sectionListModel.uiState

    /**
     * Editing or deleting a section does not reload this list, so a caller wanting fresh data must
     * call this again.
     */
    fun getSectionList(groupId: Long) {
        call(sectionListModel) {
            repo.getSectionList(groupId)
        }
    }

}
