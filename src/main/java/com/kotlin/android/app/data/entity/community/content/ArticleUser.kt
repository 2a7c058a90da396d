package com.kotlin.android.app.data.entity.community.content

import com.kotlin.android.app.data.ProguardRule

/**
 * 社区单帖信息-文章评论的用户信息
 */
data class ArticleUser(
        val userId: Long? = 0,
        /**
         * 用户等级
         */
        val type: Long? = 0
) : ProguardRule
