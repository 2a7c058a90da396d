package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule

/**
 * 搜索结果——用户
 */
data class User(
    var userId: Long? = null,
    var nickName: String? = null,
    var headImage: String? = null,
    var sign: String? = null,
    var isAuth: Long? = null,
    var authType: Long? = null,
    var fansCount: Long? = null,
    var isFocus: Long? = null
) : ProguardRule
