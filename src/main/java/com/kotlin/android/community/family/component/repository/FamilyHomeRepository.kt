/*
 * Builds home page data: a category strip capped at five entries and a paged hot-group list, both
 * as multitype binders. As in the other repositories, each method hands an mTimeApi call to
 * request along with a converter over the response it.
 */
package com.kotlin.android.community.family.component.repository

import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.CommHasMoreList
import com.kotlin.android.community.family.component.ui.clazz.bean.FamilyClassItem
import com.kotlin.android.community.family.component.ui.clazz.bean.FamilyItem
import com.kotlin.android.community.family.component.ui.home.adapter.FamilyClassItemBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * description:家族首页Repository
 */
class FamilyHomeRepository : BaseRepository() {

    /**
     * 加载兴趣圈子分类的数据,固定显示5个
     */
    suspend fun loadFamilyClass() =
        request({
            mutableListOf<FamilyClassItemBinder>().apply {
                // The loop visits every entry but adds only those at index 0 to 4; an 8-item list
                // gives 5 binders, and a 3-item list gives 3.
                it.list?.forEachIndexed { index, itemCategory ->
                    if (index < 5) {
                        add(
                            FamilyClassItemBinder(
                                FamilyClassItem(
                                    itemCategory.primaryCategoryId,
                                    itemCategory.logo ?: "",
                                    itemCategory.primaryCategoryName ?: ""
                                )
                            )
                        )
                    }
                }
            }
        }) { mTimeApi.getCommunityGroupCategory() }

    /**
     * 加载热门家族
     */
    suspend fun loadHotFamilyData(
        pageIndex: Long,
        pageSize: Long
    ) = request({
            var familyList = mutableListOf<MultiTypeBinder<*>>().apply {
                // Each hot group is built by createBinder with the fixed second argument 1.
                it.list?.forEach { familyItem ->
                    add(FamilyItem.createBinder(familyItem, 1))
                }
            }
            // Unlike loadFamilyList, an empty list is still wrapped, so callers get an empty list
            // together with the server's hasMore flag.
            CommHasMoreList(hasMore = it.hasMore, list = familyList)
        }) { mTimeApi.getHotGroupList(pageIndex, pageSize) }

}
