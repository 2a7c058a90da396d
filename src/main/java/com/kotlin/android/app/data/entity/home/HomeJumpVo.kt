/*
 * Mutable nullable type and target strings, with known type values named in the companion.
 */
package com.kotlin.android.app.data.entity.home

import com.kotlin.android.app.data.ProguardRule

/**
 * 首页跳转描述。
 */
data class HomeJumpVo(
    var type: String? = null,
    var target: String? = null
) : ProguardRule {
    /**
     * An unset type stays null rather than TYPE_NONE.
     */
    companion object {
        const val TYPE_POST = "POST"
        const val TYPE_MALL_URL = "MALL_URL"
        const val TYPE_H5 = "H5"
        const val TYPE_ACTIVE_NAME = "ACTIVE_NAME"
        const val TYPE_ERROR = "ERROR"
        const val TYPE_NONE = "NONE"
    }
}
