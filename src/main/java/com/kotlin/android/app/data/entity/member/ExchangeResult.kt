package com.kotlin.android.app.data.entity.member

import com.kotlin.android.app.data.ProguardRule

/**
 * M豆兑换结果：[bindCode] 为 1 时成功，否则 [bindMsg] 说明原因
 */
data class ExchangeResult(
    var bindCode: Long = 0L,
    var bindMsg: String? = null
) : ProguardRule
