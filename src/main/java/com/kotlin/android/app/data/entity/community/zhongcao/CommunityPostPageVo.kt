/*
 * Holds one page of community posts with paging counters, and doubles as an error envelope: when
 * kind is SYSTEM or BUSINESS, errorMessage picks the text to show.
 */
package com.kotlin.android.app.data.entity.community.zhongcao

import com.kotlin.android.app.data.ProguardRule

// 动态列表
data class CommunityPostPageVo(
    var list: List<CommunityPostVo>? = null,
    var page: Long = 1,
    var pageSize: Long = 20,
    var total: Long = 0,
    var hasMore: Boolean = false,
    /**
     * 服务端返回 kind=SYSTEM / BUSINESS 时表示业务/系统异常
     */
    var kind: String? = null,
    var sysCode: Long? = null,
    var bizCode: Long? = null,
    var detail: String? = null,
    var path: String? = null,
    var ts: String? = null,
) : ProguardRule {

    /** 展示用错误文案：优先 detail，其次 publicMsg，最后默认文案；非错误包返回 null */
    fun errorMessage(publicMsg: String?): String? {
        // Any other kind, including null, marks a normal page, so no message is returned.
        if (!(kind == KIND_SYSTEM || kind == KIND_BUSINESS)) return null
        // Blank strings fall through like null: detail "  " with publicMsg "timeout" yields
        // "timeout".
        return detail?.takeIf { it.isNotBlank() } ?: publicMsg?.takeIf { it.isNotBlank() } ?: "请求失败"
    }

    companion object {
        const val KIND_SYSTEM = "SYSTEM"
        const val KIND_BUSINESS = "BUSINESS"
    }
}
