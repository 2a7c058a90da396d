/*
 * Backs a screen for adding group administrators. It loads a group's members page by page,
 * searches members by nickname, and submits the chosen user ids as admins. Each operation launches
 * in viewModelScope, wraps its repository call in request, and passes the result to its own
 * BaseUIModel, whose uiState LiveData the UI observes. The three states are kept apart, so a
 * search result never overwrites the paged member list.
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

class FamilyAddAdminViewModel : BaseViewModel() {

    /**
     * The repository is created on first use and then shared by all three operations.
     */
    private val repo: FamilyManageRepository by lazy {
        FamilyManageRepository()
    }

    //全部群成员列表
    private val memberListState = BaseUIModel<GroupUserList>()
    val memberListLiveData: MutableLiveData<out BaseUIModel<GroupUserList>> = memberListState.uiState

    //搜索群成员列表
    private val nickNameListState = BaseUIModel<GroupUserList>()
    val nickNameListLiveData: MutableLiveData<out BaseUIModel<GroupUserList>> = nickNameListState.uiState

    //设置管理员是否成功
    private val adminState = BaseUIModel<CommonResult>()
    val adminLiveData: MutableLiveData<out BaseUIModel<CommonResult>> = adminState.uiState

    /**
     * 获取群成员
     */
    fun loadMemberList(groupId: Long, pageIndex: Int) {
        viewModelScope.launch {
            val result = request {
                // Asks for one page of PAGE_SIZE members: for example, pageIndex 2 requests page 2
                // of size 10. The caller keeps track of which page comes next.
                repo.getCommunityGroupMemberList(
                    groupId,
                    pageIndex.toLong(),
                    PAGE_SIZE
                )
            }
            memberListState.checkResultAndEmitUIState(result)
        }
    }

    /**
     * 根据昵称搜索获取群成员
     */
    fun loadMemberListByNickName(groupId: Long, nickName: String, type: Long) {
        viewModelScope.launch {
            val result = request {
                // The nickname search sends no page index or page size.
                repo.getCommunityGroupMemberListByNickName(
                    groupId,
                    nickName,
                    type
                )
            }
            nickNameListState.checkResultAndEmitUIState(result)
        }
    }

    /**
     * 设置管理员
     */
    fun setAdmin(groupId: Long, userIds: String) {
        viewModelScope.launch {
            // Only setAdmin emits a loading state before its request; the two member loads go
            // straight to the request.
            adminState.emitUIState(showLoading = true)
            val result = request { repo.postCommunityGroupSetAdmin(groupId, userIds) }
            adminState.checkResultAndEmitUIState(result)
        }
    }

    companion object {
        const val PAGE_SIZE = 10L
    }
}
