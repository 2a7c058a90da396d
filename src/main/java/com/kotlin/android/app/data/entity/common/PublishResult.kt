/*
 * Publish reply holding the created ids plus a business code and message.
 */
package com.kotlin.android.app.data.entity.common

import com.kotlin.android.app.data.ProguardRule

/**
 * Description: 作品相关发布也结果
 *
 */
data class PublishResult(
        val contentId: Long = 0,
        val recId: Long = 0,
        val bizCode: Long = 0,
        val bizMsg: String? = ""
) : ProguardRule {

    /**
     * Only bizCode 0 succeeds, so a default-built result reports success.
     */
    fun isSuccess(): Boolean {
        return bizCode == 0L
    }
}
