package com.kotlin.android.mine.bean

/**
 * 认证首页的一条认证特权：[title] 标题，[des] 说明，[index] 序号
 */
data class AuthenPrivilegeViewBean(
    var title: String = "",
    var des: String = "",
    var index: Int = 0
)
