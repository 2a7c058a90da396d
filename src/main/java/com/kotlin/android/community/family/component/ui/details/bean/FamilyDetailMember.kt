/*
 * Holds one family member, with name and pic aliases for the layout.
 */
package com.kotlin.android.community.family.component.ui.details.bean

/**
 * 家族详情中的成员（族长或成员）
 */
data class FamilyDetailMember(
    val userId: Long,
    val userName: String,
    val userImg: String,
    val userType: Long
) {
    val name: String
        get() = userName

    val pic: String
        get() = userImg
}
