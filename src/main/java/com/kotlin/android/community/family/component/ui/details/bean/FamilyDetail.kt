/*
 * Holds a family's detail from the server, with short aliases for the header layout. postNumber
 * and memberNumber start from the server counts but are mutable. They are declared in the body, so
 * Kotlin leaves them out of equals, hashCode, toString and copy, and a copy resets them to the
 * counts. The two string properties format the current numbers on each read.
 */
package com.kotlin.android.community.family.component.ui.details.bean

import com.kotlin.android.mtime.ktx.formatCount

/**
 * 家族详情
 */
data class FamilyDetail(
    val groupId: Long,
    val groupName: String,
    val groupImg: String,
    val groupDes: String,
    val groupPostsCount: Long,
    val groupPeopleCount: Long,
    var userType: Long,
    val master: FamilyDetailMember,
    val memberList: List<FamilyDetailMember>?,
    val administratorCount: Long,
    val joinPermission: Long,
    val status: Long,
    val coverUploadId: String,
    val categoryId: Long,
    val categoryName: String,
    val bizCode: Long,
    val posting: Long,
    val groupAuthority: Long
) {
    val id: Long
        get() = groupId

    val name: String
        get() = groupName

    val pic: String
        get() = groupImg

    val des: String
        get() = groupDes

    val creator: FamilyDetailMember
        get() = master

    /**
     * Mutable so a displayed count can change without rebuilding the detail.
     */
    var postNumber: Long = groupPostsCount

    var memberNumber: Long = groupPeopleCount

    /**
     * Formatted from postNumber at read time, so it reflects later changes to that count.
     */
    val postNumberStr: String
        get() = postNumber.formatCount()

    val memberNumberStr: String
        get() = memberNumber.formatCount()
}
