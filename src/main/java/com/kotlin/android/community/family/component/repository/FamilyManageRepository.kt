/*
 * Provides suspend calls for managing community groups: member, applicant, admin and
 * removed-member lists, group creation and editing, member role changes, sections and publish
 * permission. Each method passes its arguments to the matching mTimeApi call inside request from
 * BaseRepository, so the result type and error handling come from request, not from this class.
 * Most calls pass values straight through as arguments. The section delete, section rename and
 * publish-authority calls first pack their values into a request body. The class holds no fields
 * of its own, so its calls need no set order.
 */
package com.kotlin.android.community.family.component.repository

import androidx.collection.arrayMapOf
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.retrofit.paramsToRequestBody

class FamilyManageRepository : BaseRepository() {
    /**
     * pageIndex and pageSize are passed through unchanged and are not checked here, so their range
     * and whether paging starts at zero or one are left to the API.
     */
    suspend fun getCommunityGroupMemberList(groupId: Long, pageIndex: Long, pageSize: Long) = request {
        mTimeApi.getCommunityGroupMemberList(groupId, pageIndex, pageSize)
    }

    suspend fun getCommunityGroupMemberListByNickName(
        groupId: Long,
        nickName: String,
        type: Long
    ) = request {
        // type is forwarded without any check; this method does not decide what its values mean.
        mTimeApi.getCommunityGroupMemberListByNickName(groupId, nickName, type)
    }

    suspend fun getCreateGroupCount() = request {
        mTimeApi.getCreateGroupCount()
    }

    suspend fun getGroupDetail(id: Long) = request {
        mTimeApi.getGroupDetail(id)
    }

    suspend fun getCommunityGroupAdminList(groupId: Long) = request {
        mTimeApi.getCommunityGroupAdminList(groupId)
    }

    /**
     * 获取小组分区列表
     */
    suspend fun getSectionList(groupId: Long) = request {
        mTimeApi.getSectionList(groupId)
    }

    /**
     * 删除分区
     */
    suspend fun delSectionList(groupId: Long, sectionId: Long) = request {
        // Each key string becomes a field name in the body that paramsToRequestBody builds from
        // the map, so renaming a key changes what is sent.
        val requestBody = paramsToRequestBody(arrayMapOf(
            "groupId" to groupId,
            "sectionId" to sectionId
        ))
        mTimeApi.delSectionList(requestBody)
    }

    /**
     * 编辑分区名称
     */
    suspend fun editorSectionList(groupId: Long, sectionId: Long, sectionName: String) = request {
        // Uses the same body pattern as delSectionList, with sectionName as a third key beside the
        // two ids.
        val requestBody = paramsToRequestBody(arrayMapOf(
            "groupId" to groupId,
            "sectionId" to sectionId,
            "sectionName" to sectionName
        ))
        mTimeApi.editorSectionList(requestBody)
    }

    /**
     * 关注用户
     */
    suspend fun followUser(action: Long, userId: Long) = request {
        // action is sent as given; which values mean follow or unfollow is not decided here.
        mTimeApi.followUser(action, userId)
    }

    suspend fun getCommunityGroupAdminAndActiveMemberList(groupId: Long) = request {
        mTimeApi.getCommunityGroupAdminAndActiveMemberList(groupId)
    }

    suspend fun getCommunityGroupApplicantList(groupId: Long, pageIndex: Long, pageSize: Long) = request {
        mTimeApi.getCommunityGroupApplicantList(groupId, pageIndex, pageSize)
    }

    suspend fun getCommunityGroupCategory() = request {
        mTimeApi.getCommunityGroupCategory()
    }

    suspend fun getCommunityGroupRemoveMemberList(groupId: Long, pageIndex: Long, pageSize: Long) = request {
        mTimeApi.getCommunityGroupRemoveMemberList(groupId, pageIndex, pageSize)
    }

    suspend fun postCommunityCreateGroup(
        groupImg: String,
        groupName: String,
        groupDes: String,
        primaryCategoryId: Long,
        joinPermission: Long
    ) = request {
        mTimeApi.postCommunityCreateGroup(groupImg, groupName, groupDes, primaryCategoryId, joinPermission)
    }

    suspend fun postCommunityEditGroup(
        groupId: Long,
        groupImg: String,
        groupName: String,
        groupDes: String,
        joinPermission: Long
    ) = request {
        mTimeApi.postCommunityEditGroup(groupId, groupImg, groupName, groupDes, joinPermission)
    }

    /**
     * userIds is a single String passed unchanged, so any format for several users is set by the
     * caller and the API. The same holds for the refuse, remove, restore, set-admin and
     * unset-admin calls below.
     */
    suspend fun postCommunityGroupAddMember(groupId: Long, userIds: String) = request {
        mTimeApi.postCommunityGroupAddMember(groupId, userIds)
    }

    suspend fun postCommunityGroupRefuseMember(groupId: Long, userIds: String) = request {
        mTimeApi.postCommunityGroupRefuseMember(groupId, userIds)
    }

    suspend fun postCommunityGroupRemoveMember(groupId: Long, userIds: String) = request {
        mTimeApi.postCommunityGroupRemoveMember(groupId, userIds)
    }

    suspend fun postCommunityGroupRestoreMember(groupId: Long, userIds: String) = request {
        mTimeApi.postCommunityGroupRestoreMember(groupId, userIds)
    }

    suspend fun postCommunityGroupSetAdmin(groupId: Long, userIds: String) = request {
        mTimeApi.postCommunityGroupSetAdmin(groupId, userIds)
    }

    suspend fun postCommunityGroupUnsetAdmin(groupId: Long, userIds: String) = request {
        mTimeApi.postCommunityGroupUnsetAdmin(groupId, userIds)
    }

    /**
     * 设置小组发布权限
     */
    suspend fun postSetPublishAuthority(groupId: Long, groupAuthority: Long) = request {
        // groupAuthority is put in the body under that key unchanged; no range is checked before
        // sending.
        val requestBody = paramsToRequestBody(arrayMapOf(
            "groupId" to groupId,
            "groupAuthority" to groupAuthority
        ))
        mTimeApi.postSetPublishAuthority(requestBody)
    }

}
