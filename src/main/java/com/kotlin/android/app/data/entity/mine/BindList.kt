/*
 * Third-party account bindings. bindStatus 0 means bound, and 0 is also the default when the field
 * is absent.
 */
package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 三方账号绑定列表：每个平台的 [Bind.bindStatus] 为 0 时已绑定（可解绑）
 */
data class BindList(
    var list: List<Bind>? = null
) : ProguardRule {
    /**
     * One platform, identified by platformId; all numeric fields are Int.
     */
    data class Bind(
        var platformId: Int = 0,
        var platformName: String? = null,
        var bindStatus: Int = 0
    ) : ProguardRule
}
