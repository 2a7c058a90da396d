/*
 * Fetches and edits a family group's data for its detail screen through mTimeApi. Each suspend
 * method builds the request parameters, makes one network call inside the inherited request helper
 * and, in some methods, passes a leading lambda that turns the response into screen beans before
 * it is returned as an ApiResult. The methods keep no state of their own and can be called in any
 * order. Released posts are paged in two ways: by page index with a hasMore flag, or by a
 * nextStamp cursor.
 */
package com.kotlin.android.community.family.component.repository

import androidx.collection.arrayMapOf
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.CommHasMoreList
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.community.group.GroupSectionList
import com.kotlin.android.app.data.entity.community.post.PostReleasedList
import com.kotlin.android.community.family.component.ui.details.bean.FamilyDetail
import com.kotlin.android.community.family.component.ui.details.bean.FamilyDetailMember
import com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder
import com.kotlin.android.community.post.component.item.bean.CommunityPostItem
import com.kotlin.android.retrofit.paramsToRequestBody

/**
 * Every method goes through BaseRepository.request with a call block; the optional first lambda
 * maps the response body, and without it the body's type is returned unchanged.
 */
class FamilyDetailRepository : BaseRepository() {

    /**
     * 获取未发布帖子
     */
    suspend fun loadPostUnreleased(
        groupId: Long
    ): ApiResult<List<CommunityPostBinder>> {
        // Always asks for page 1 with size 10, so at most the server's first page of unreleased
        // posts is returned; null items give an empty list, and each item is converted with the
        // false flag, unlike the released list.
        return request(
            {
                val list = mutableListOf<CommunityPostBinder>()
                it.items?.forEach { item ->
                    list.add(CommunityPostItem.convert(item, false))
                }
                list
            },
            call = {
                val params = arrayMapOf(
                    "groupId" to groupId,
                    "pageIndex" to 1L,
                    "pageSize" to 10L,
                )
                mTimeApi.getPostUnreleased(paramsToRequestBody(params))
            }
        )
    }

    /**
     * 添加家族分区
     */
    suspend fun addFamilySection(
        groupId: Long,
        sectionName: String
    ): ApiResult<CommonResult> {
        // No mapping lambda, so the CommonResult from addGroupSection is passed through as is.
        return request(
            call = {
                val params = arrayMapOf(
                    "groupId" to groupId,
                    "sectionName" to sectionName,
                )
                mTimeApi.addGroupSection(paramsToRequestBody(params))
            }
        )
    }

    /**
     * 家族详情数据加载
     */
    suspend fun loadFamilyDetail(
        groupId: Long,
    ): ApiResult<FamilyDetail> {
        return request(
            {
                // 成员转换
                val master = it.groupCreateUser
                // The creator is always turned into a member object: when groupCreateUser is null,
                // the member gets id 0, empty name and image, and type 0 rather than being null.
                val member = FamilyDetailMember(
                    userId = master?.userId ?: 0,
                    userName = master?.userName ?: "",
                    userImg = master?.userImg ?: "",
                    userType = master?.userType ?: 0
                )

                // Nullable texts fall back to "", but memberList stays null when groupJoinUserList
                // is null, so readers must handle both null and empty; coverUploadId comes from
                // uploadId.
                FamilyDetail(
                    groupId = it.groupId,
                    groupName = it.groupName ?: "",
                    groupImg = it.groupImg ?: "",
                    groupDes = it.groupDes ?: "",
                    groupPostsCount = it.groupPostsCount,
                    groupPeopleCount = it.groupPeopleCount,
                    userType = it.userType,
                    master = member,
                    memberList = it.groupJoinUserList?.map { _member ->
                        FamilyDetailMember(
                            userId = _member.userId ?: 0,
                            userName = _member.userName ?: "",
                            userImg = _member.userImg ?: "",
                            userType = _member.userType ?: 0
                        )
                    },
                    administratorCount = it.administratorCount,
                    joinPermission = it.joinPermission,
                    status = it.status,
                    coverUploadId = it.uploadId ?: "",
                    categoryId = it.primaryCategoryId,
                    categoryName = it.primaryCategoryName ?: "",
                    bizCode = it.bizCode,
                    posting = it.posting,
                    groupAuthority = it.groupAuthority
                )
            },
            call = {
                mTimeApi.getGroupDetail(groupId)
            }
        )
    }

    /**
     * 家族分区数据加载
     */
    suspend fun loadFamilySection(
        groupId: Long,
    ): ApiResult<GroupSectionList> {
        // Returns the section list from getSectionList unmapped.
        return request(
            call = {
                mTimeApi.getSectionList(groupId)
            }
        )
    }

    /**
     * 帖子发布数据加载 (分页加载)
     */
    suspend fun loadPostReleased(
        groupId: Long,
        essence: Boolean,
        sort: Long,
        pageIndex: Long,
        pageSize: Long
    ): ApiResult<CommHasMoreList<CommunityPostBinder>> {
        // The caller owns paging: it passes pageIndex and pageSize and reads hasMore to decide
        // whether to ask for the next index.
        return request(
            {
                val list = mutableListOf<CommunityPostBinder>()
                it.items?.forEach { item ->
                    list.add(CommunityPostItem.convert(item))
                }
                // hasMore is copied from the response's hasNext, and list keeps the server's item
                // order.
                CommHasMoreList(
                    hasMore = it.hasNext,
                    list = list
                )
            },
            call ={
                val params = arrayMapOf(
                    "groupId" to groupId,
                    "essence" to essence,
                    "sort" to sort,
                    "pageIndex" to pageIndex,
                    "pageSize" to pageSize,
                )
                mTimeApi.getPostReleased(paramsToRequestBody(params))
            }
        )
    }

    /**
     * 帖子发布数据加载（按nextStamp分页）
     */
    suspend fun loadPostReleasedV2(
        groupId: Long,
        sectionId: Long,
        essence: Boolean,
        sort: Long,
        nextStamp: String? = null,
        pageSize: Long
    ): ApiResult<PostReleasedList> {
        // A null nextStamp is sent as an empty string, which is how the first page is requested;
        // the raw PostReleasedList is returned, so the caller takes the next cursor from it.
        return request(
            call ={
                val params = arrayMapOf(
                    "groupId" to groupId,
                    "essence" to essence,
                    "sort" to sort,
                    "nextStamp" to (nextStamp ?: ""),
                    "pageSize" to pageSize,
                )
                // sectionId为0时不传
                if (sectionId != 0L) {
                    // For example, sectionId 0 sends five keys (groupId, essence, sort, nextStamp,
                    // pageSize), while sectionId 7 adds a sixth, sectionId=7.
                    params["sectionId"] = sectionId
                }
                mTimeApi.getPostReleasedV2(paramsToRequestBody(params))
            }
        )
    }
}
