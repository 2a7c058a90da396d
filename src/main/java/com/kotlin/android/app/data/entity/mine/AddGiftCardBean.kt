package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 绑定礼品卡结果：[success] 为 false 时 [msg] 为提示语
 */
data class AddGiftCardBean(
    var success: Boolean = false,
    var msg: String? = null
) : ProguardRule
