package com.kotlin.android.app.data.entity.community.praisestate

import com.kotlin.android.app.data.ProguardRule

/**
 * 当前用户对内容的赞/踩状态
 * [userPraised] 1 已赞，2 已踩，其余未赞未踩
 */
data class PraiseState(
    var userPraised: Long? = null,
    var praiseUpCount: Long = 0L,
    var praiseDownCount: Long = 0L
) : ProguardRule
