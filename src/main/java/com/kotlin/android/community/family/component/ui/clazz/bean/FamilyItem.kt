/*
 * Holds one family as shown in a category list. numberCount and joinType are mutable so that
 * FamilyClassAdapter can change them after a join or leave without rebuilding the item. The
 * companion converts server Group data into a ready FamilyClassAdapter binder.
 */
package com.kotlin.android.community.family.component.ui.clazz.bean

import com.kotlin.android.app.data.entity.community.group.Group
import com.kotlin.android.community.family.component.ui.clazz.adapter.FamilyClassAdapter

/**
 * 分类下的一个家族：id、封面、名称、简介、成员数，[joinType] 为当前用户的加入状态（0 未加入）
 */
data class FamilyItem(
    val id: Long,
    val pic: String,
    val name: String,
    val intro: String,
    var numberCount: Long,
    var joinType: Long
) {
    /**
     * createClassAdapter calls createBinder with from set to 0. createBinder copies the group's
     * id, people count and user type directly.
     */
    companion object {
        /**
         * 由接口的家族数据生成列表项，空的封面、名称、简介记为空串
         */
        fun createClassAdapter(group: Group): FamilyClassAdapter = createBinder(group, 0)

        /**
         * 同 [createClassAdapter]，[from] 为列表来源（1 家族首页的热门家族，0 分类家族列表）
         */
        fun createBinder(group: Group, from: Int): FamilyClassAdapter = FamilyClassAdapter(
            FamilyItem(
                id = group.groupId,
                pic = group.groupImg ?: "",
                name = group.groupName ?: "",
                intro = group.groupDes ?: "",
                numberCount = group.groupPeopleCount,
                joinType = group.userType
            )
        )
    }
}
