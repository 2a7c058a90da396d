/*
 * Loads a group's admins and active members and its paged member list, and follows a user, all
 * through one repository created on first use. Each call launches a coroutine in viewModelScope,
 * wraps the repository call in request, and passes the result to checkResultAndEmitUIState on its
 * own BaseUIModel, whose uiState LiveData the screen observes. The three states are kept apart, so
 * results of one call never show up in another's LiveData.
 */
package com.kotlin.android.community.family.component.ui.manage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.community.group.GroupAdminActiveMemberList
import com.kotlin.android.app.data.entity.community.group.GroupUserList
import com.kotlin.android.community.family.component.repository.FamilyManageRepository
import com.kotlin.android.core.BaseViewModel
import kotlinx.coroutines.launch

/**
 * @desc 用户管理
 */
class FamilyMemberViewModel : BaseViewModel() {

    companion object {
        /**
         * Sent with each member-list request as the page size, so pageIndex 3 asks for page 3 with
         * 10 members per page.
         */
        const val PAGE_SIZE = 10L
        /**
         * Passed as the first argument of followUser on every follow call.
         */
        const val FOLLOW_TYPE = 1L
    }

    private val repository by lazy { FamilyManageRepository() }

    /**
     * 管理员Ui 状态
     */
    private val _adminActiveMemberUiState = BaseUIModel<GroupAdminActiveMemberList>()
    val adminActiveMemberUiState: MutableLiveData<out BaseUIModel<GroupAdminActiveMemberList>> = _adminActiveMemberUiState.uiState

    /**
     * 成员Ui 状态
     */
    private val _groupUserUiState = BaseUIModel<GroupUserList>()
    val groupUserUiState: MutableLiveData<out BaseUIModel<GroupUserList>> = _groupUserUiState.uiState

    /**
     * 关注 Ui 状态
     */
    private val _followUiState = BaseUIModel<CommBizCodeResult>()
    val followUiState: MutableLiveData<out BaseUIModel<CommBizCodeResult>> = _followUiState.uiState

    /**
     * 关注群成员
     *
     * @param userId 关注的用户id
     */
    fun follow(userId: Long) {
        // Only follow launches with launchContext(); the other two use the scope's default
        // context.
        viewModelScope.launch(launchContext()) {
            _followUiState.emitUIState(true)
            _followUiState.checkResultAndEmitUIState(
                request {
                    repository.followUser(FOLLOW_TYPE, userId)
                }
            )
        }
    }

    /**
     * 获取管理员动态用户列表
     *
     * @param groupId 群id
     */
    fun getAdminActiveMemberList(groupId: Long) {
        viewModelScope.launch {
            _adminActiveMemberUiState.emitUIState(true)
            _adminActiveMemberUiState.checkResultAndEmitUIState(
                request {
                    repository.getCommunityGroupAdminAndActiveMemberList(groupId)
                }
            )
        }
    }

    /**
     * 获取群成员列表
     *
     * @param groupId 群id
     * @param pageIndex 页码
     */
    fun getMemberList(groupId: Long, pageIndex: Int) {
        viewModelScope.launch {
            // Unlike the other calls, no emitUIState(true) comes first, so each page load
            // publishes only its checked result.
            _groupUserUiState.checkResultAndEmitUIState(
                request { repository.getCommunityGroupMemberList(groupId, pageIndex.toLong(), PAGE_SIZE) }
            )
        }
    }

}
