package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 通用提交结果：[success] 是否成功，[error] 失败原因
 */
data class SuccessErrorResultBean(
    var success: Boolean = false,
    var error: String? = null
) : ProguardRule
