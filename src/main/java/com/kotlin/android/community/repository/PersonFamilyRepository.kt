/*
 * Loads a user's groups for one page of a list view. Managed groups are placed before joined
 * groups, and each one is wrapped as a view binder. The page's more-flag is taken only from the
 * joined-group result.
 */
package com.kotlin.android.community.repository

import androidx.collection.arrayMapOf
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.CommHasMoreList
import com.kotlin.android.app.data.entity.community.group.MyGroupList
import com.kotlin.android.community.ui.person.bean.PersonFamilyViewBean
import com.kotlin.android.retrofit.paramsToRequestBody
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 组织相关请求
 */
class PersonFamilyRepository : BaseRepository(){
    /**
     * Either list may be null and is then skipped. For example, 2 managed and 3 joined groups give
     * 5 binders, managed first, and hasMore comes from joinedGroupHasMore alone.
     */
    suspend fun loadFamilyList(
        pageIndex: Long,
        pageSize: Long,
        userId: Long
    ) = request(converter = { it: MyGroupList ->
        val dataList = arrayListOf<MultiTypeBinder<*>>()
        it.managedGroupList?.forEach { item ->
            dataList.add(PersonFamilyViewBean.fromItem(item))
        }

        it.joinedGroupList?.forEach { item ->
            dataList.add(PersonFamilyViewBean.fromItem(item))
        }

        CommHasMoreList(
            hasMore = it.joinedGroupHasMore,
            list = dataList
        )
    }) {
        // Arguments are passed in the order getFamilyList takes them: userId, pageIndex, pageSize.
        mTimeApi.getFamilyList(userId, pageIndex, pageSize)
    }

    /**
     * Packs the user, type and paging values into a map and turns it into a request body.
     */
    private fun buildQueryBody(
        pageIndex: Long,
        pageSize: Long,
        type: Long,
        userId: Long
    ) = paramsToRequestBody(arrayMapOf(
        "userId" to userId,
        "type" to type,
        "pageIndex" to pageIndex,
        "pageIndex" to pageIndex,
        "pageSize" to pageSize,
    ))
}
