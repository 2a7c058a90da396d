package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 修改个人中心背景结果：[success] 是否成功，[backgroundAppPic] 新背景图地址
 */
data class UserCenterBgEdit(
    var success: Boolean = false,
    var backgroundAppPic: String? = null
) : ProguardRule
