package com.kotlin.android.community.ui.person.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.group.MyGroupList
import com.kotlin.android.community.ui.person.binder.PersonFamilyBinder

/**
 * 个人中心 家族条目
 */
data class PersonFamilyViewBean(
    var groupId: Long = 0L,
    var name: String = "",
    var pic: String = "",
    var postCount: Long = 0L,
    var status: Long = 0L
) : ProguardRule {

    companion object {
        /**
         * One row per family; null name and image become "". The answer carries no status, so it
         * stays 0.
         */
        fun fromItem(item: MyGroupList.Group): PersonFamilyBinder = PersonFamilyBinder(
            PersonFamilyViewBean(
                groupId = item.groupId,
                name = item.groupName.orEmpty(),
                pic = item.groupImg.orEmpty(),
                postCount = item.groupPostsCount
            )
        )
    }
}
