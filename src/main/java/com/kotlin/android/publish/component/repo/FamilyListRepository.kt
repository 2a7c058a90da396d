/*
 * Fetches data for the family-circle publish flow: the footer text and the user's groups. Each
 * method makes one API call through the base class's request block. The group list merges two
 * lists from a single response into one ArrayList.
 */
package com.kotlin.android.publish.component.repo

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.community.group.MyGroupList
import com.kotlin.android.app.data.entity.community.publish.Footmarks

class FamilyListRepository : BaseRepository() {

    /**
     * 获取亲友圈帖子发布页脚戳文本
     */
    suspend fun getGroupFootmarks(): ApiResult<Footmarks> {
        return request {
            mTimeApi.getGroupFootmarks()
        }
    }

    /**
     * 获取用户亲友圈
     * @param id Long? 当前请求未使用
     */
    suspend fun loadFamilyList(id: Long? = null): ApiResult<ArrayList<MyGroupList.Group>> {
        // The first lambda turns the response data into the result list.
        return request({
            val groups = ArrayList<MyGroupList.Group>()
            // Managed groups are added before joined groups, so they come first in the list. A
            // null list is skipped, and the result is empty when both lists are null. The code
            // does not remove duplicates, so a group found in both lists appears twice.
            it.managedGroupList?.forEach { group ->
                groups.add(group)
            }
            it.joinedGroupList?.forEach { group ->
                groups.add(group)
            }

            groups
        }){
            mTimeApi.getGroupList(1, 1000)
        }
    }
}
