package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 绑定优惠券结果：[success] 为 false 时 [error] 为提示语
 */
data class AddCoupoBean(
    var success: Boolean = false,
    var error: String? = null
) : ProguardRule
