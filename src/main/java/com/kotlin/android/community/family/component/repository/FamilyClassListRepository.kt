/*
 * Turns responses from two group endpoints into UI data: the category list becomes FamilyClassItem
 * values, and one category's paged group list becomes adapter items wrapped with the server's
 * hasMore flag. Each method passes an mTimeApi call as the last lambda to request and a converter
 * as the first, which reads the response as it. The methods share no state.
 */
package com.kotlin.android.community.family.component.repository

import com.kotlin.android.app.data.entity.CommHasMoreList
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.community.family.component.ui.clazz.adapter.FamilyClassAdapter
import com.kotlin.android.community.family.component.ui.clazz.bean.FamilyClassItem
import com.kotlin.android.community.family.component.ui.clazz.bean.FamilyItem

/**
 * description:兴趣家族列表
 */
class FamilyClassListRepository : BaseRepository() {

    /**
     * 加载精彩兴趣类数据
     */
    suspend fun loadClassData() =
        request({
            // A null logo or name becomes an empty string, and a null list gives an empty list, so
            // this converter never yields null.
            mutableListOf<FamilyClassItem>().apply {
                it.list?.forEach { itemCategory ->
                    add(
                        FamilyClassItem(
                            itemCategory.primaryCategoryId,
                            itemCategory.logo ?: "",
                            itemCategory.primaryCategoryName ?: ""
                        )
                    )
                }
            }
        }) { mTimeApi.getCommunityGroupCategory() }


    /**
     * 加载某个分类数据
     */
    suspend fun loadFamilyList(categoryId: Long, pageIndex: Long, pageSize: Long) =
        request({
            // Recommended groups are added before regular ones; for example, page 1 with 2
            // recommended and 10 regular groups gives 12 items with the recommended first, while
            // page 2 gives only the 10 regular ones.
            var familyList = mutableListOf<FamilyClassAdapter>().apply {
                //只有第一页会有推荐
                if (pageIndex == 1L) {
                    it.rcmdGroupList?.forEach { familyClass ->
                        add(FamilyItem.createClassAdapter(familyClass))
                    }
                }
                it.groupList?.forEach { familyItem ->
                    add(FamilyItem.createClassAdapter(familyItem))
                }
            }
            // An empty result becomes null rather than an empty CommHasMoreList, so callers see no
            // hasMore value in that case.
            if (familyList.isNotEmpty()) {
                CommHasMoreList(hasMore = it.hasMore, list = familyList)
            } else {
                null
            }
        }) { mTimeApi.getGroupListByClass(categoryId, pageIndex, pageSize) }
}
