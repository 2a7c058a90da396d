package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 认证资格检查：[success] 请求是否成功，[permission] 是否可申请，[error] 不可申请的原因
 */
data class CheckAuthPermission(
    var success: Boolean = false,
    var permission: Boolean = false,
    var error: String? = null
) : ProguardRule
