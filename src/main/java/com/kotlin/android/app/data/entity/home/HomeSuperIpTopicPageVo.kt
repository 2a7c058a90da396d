/*
 * Carries one page of topic items with paging counters and error fields, which errorMessage turns
 * into display text.
 */
package com.kotlin.android.app.data.entity.home

import com.kotlin.android.app.data.ProguardRule

data class HomeSuperIpTopicPageVo(
    var list: List<HomeSuperIpTopicVo>? = null,
    var page: Long = 1L,
    var pageSize: Long = 10L,
    var total: Long = 0L,
    var hasMore: Boolean = false,
    var kind: String? = null,
    var sysCode: Long? = null,
    var bizCode: Long? = null,
    var detail: String? = null,
    var path: String? = null,
    var ts: String? = null,
) : ProguardRule {
    companion object {
        const val KIND_BUSINESS = "BUSINESS"
        const val KIND_SYSTEM = "SYSTEM"
    }

    fun errorMessage(fallback: String?): String? {
        // Any kind other than SYSTEM or BUSINESS, null included, means there is no error.
        if (kind != KIND_SYSTEM && kind != KIND_BUSINESS) return null
        // A blank detail falls back to a non-blank fallback, and otherwise to a fixed default
        // message.
        return detail?.takeIf { it.isNotBlank() } ?: fallback?.takeIf { it.isNotBlank() } ?: "请求失败"
    }
}
