/*
 * Holds the home page's banner and new-release block lists plus error fields, and turns those
 * fields into a display message when the error kind is SYSTEM or BUSINESS.
 */
package com.kotlin.android.app.data.entity.home

import com.kotlin.android.app.data.ProguardRule

data class HomeVo(
    var topBanners: List<HomeBlockVo>? = null,
    var newReleaseRecommendations: List<HomeBlockVo>? = null,
    // 错误信息
    var kind: String? = null,
    var sysCode: Long? = null,
    var bizCode: Long? = null,
    var detail: String? = null,
    var path: String? = null,
    var ts: String? = null,
) : ProguardRule {

    fun errorMessage(defaultError: String?): String? {
        if (kind == KIND_SYSTEM || kind == KIND_BUSINESS) {
            // Uses a non-blank detail first, then a non-blank default, then the fixed text; any
            // other kind, including null, gives null.
            return detail?.takeIf { it.isNotBlank() }
                ?: defaultError?.takeIf { it.isNotBlank() }
                ?: "请求失败"
        }
        return null
    }

    companion object {
        const val KIND_SYSTEM = "SYSTEM"
        const val KIND_BUSINESS = "BUSINESS"
    }
}
