package com.kotlin.android.app.data.entity.community.group

import com.kotlin.android.app.data.ProguardRule

/**
 * 家族详情
 */
data class Group(
    var groupId: Long = 0,
    var groupName: String? = null,
    var groupImg: String? = null,
    var uploadId: String? = null, // 封面上传id
    var groupDes: String? = null,
    var groupPostsCount: Long = 0,
    var groupPeopleCount: Long = 0,
    var groupPeopleCountStr: String? = null,
    var userType: Long = 0, // 当前用户在家族中的身份
    var groupCreateUser: GroupUser? = null,
    var groupJoinUserList: List<GroupUser>? = null,
    var administratorCount: Long = 0,
    var joinPermission: Long = 0, // 加入权限
    var groupAuthority: Long = 0, // 发表权限
    var posting: Long = 0, // 发帖状态
    var bizCode: Long = 0, // 1 正常展示，其余为家族不可见
    var status: Long = 0,
    var primaryCategoryId: Long = 0,
    var primaryCategoryName: String? = null,
    var groupSections: List<GroupSection>? = null
) : ProguardRule
