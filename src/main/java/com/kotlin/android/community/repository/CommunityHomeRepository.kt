/*
 * Builds the community home list of the user's families (groups). It fetches the first page of up
 * to 10 groups through request, turns managed groups and then joined groups into MyFamilyViewModel
 * binders, and shows a single JoinFamilyViewModel entry when there are none.
 */
package com.kotlin.android.community.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.community.group.MyGroupList
import com.kotlin.android.community.ui.home.bean.MyFamilyItem
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.mtime.ktx.queryCountOfGroup
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.community.binder.JoinFamilyViewModel
import app.community.binder.MyFamilyViewModel

class CommunityHomeRepository : BaseRepository() {

    private fun MyGroupList.Group.toGroupBinder(): MyFamilyViewModel {

        // updateCount is the group's post count minus the count that queryCountOfGroup returns for
        // this groupId, passed through formatCount. For example, 15 posts and a returned count of
        // 12 gives formatCount(3). A null image or name becomes an empty string.
        val item = MyFamilyItem(
                id = groupId,
                pic = this.groupImg ?: "",
                name = this.groupName ?: "",
                updateCount = formatCount(
                        this.groupPostsCount - queryCountOfGroup(groupId)
                )

        )

        return MyFamilyViewModel(item)
    }

    /**
     * 加载我的家族列表
     */
    suspend fun loadMyFamily(): ApiResult<List<MultiTypeBinder<*>>> {
        return request({
            val items = arrayListOf<MultiTypeBinder<*>>()
            val dataSource = it
            // Managed groups are added before joined ones, so they keep their places when the list
            // is cut to 10.
            dataSource.managedGroupList?.let {
                items.addAll(it.map {
                    it.toGroupBinder()
                })
            }
            dataSource.joinedGroupList?.let {
                items.addAll(it.map {
                    it.toGroupBinder()
                })
            }
            if (items.isNullOrEmpty()) {
                // This runs only when both lists are null or empty.
                items.add(JoinFamilyViewModel())
            }
            // At most 10 entries are shown
            if (items.size > 10) {
                // subList returns a view of the first 10 entries; for example, 14 entries keep
                // indexes 0 to 9.
                items.subList(0, 10)
            } else {
                items
            }
        }) { getMTimeApi().getGroupList(1, 10) }
    }

}
