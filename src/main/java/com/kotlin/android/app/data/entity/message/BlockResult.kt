package com.kotlin.android.app.data.entity.message

import com.kotlin.android.app.data.ProguardRule

/**
 * 拉黑/取消拉黑结果：bizCode 1 为成功，否则 err 为提示
 */
data class BlockResult(
    var bizCode: Long = 0L,
    var err: String? = null
) : ProguardRule
