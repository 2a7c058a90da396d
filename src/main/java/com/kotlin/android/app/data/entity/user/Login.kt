package com.kotlin.android.app.data.entity.user

import com.kotlin.android.app.data.ProguardRule

/**
 * 登录结果：[user] 登录用户，[hasPassword] 是否已设置密码
 */
data class Login(
    var user: ItemUser = ItemUser(),
    var hasPassword: Boolean = false
) : ProguardRule
