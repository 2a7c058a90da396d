package com.kotlin.android.app.data.entity.home.tashuo

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.home.RcmdContentList

/**
 * 首页TA说：推荐关注的用户 [rcmdUserList]（第一页才有）与信息流 [rcmdContentList]
 */
data class TaShuoRcmdList(
    val rcmdUserList: List<RcmdFollowUser>? = null,
    val rcmdContentList: RcmdContentList? = null
) : ProguardRule
