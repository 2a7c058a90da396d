package com.kotlin.android.app.data.entity.family

import com.kotlin.android.app.data.ProguardRule

/**
 * 推荐家族（衍生品推荐群组列表中的一项）：id、封面、名称、简介、成员数，[hasJoin] 为当前用户的加入状态
 */
class FindFamilyRecommend(
    var groupId: Long = 0,
    var groupImg: String? = null,
    var groupName: String? = null,
    var groupDes: String? = null,
    var memberCount: Long? = null,
    var hasJoin: Long? = null
) : ProguardRule
