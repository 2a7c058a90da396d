/*
 * Holds a user's real-name status, name and ID card number, built from a RealNameAuthInfoResult.
 */
package com.kotlin.digital_collectibles_component.ui.viewbean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.nft.RealNameAuthInfoResult

/**
 * 实名认证信息视图数据
 */
data class RealNameAuthInfoViewBean(
    val realNameAuth: Boolean = false,
    val realName: String? = null,
    val idCard: String? = null
) : ProguardRule {

    companion object {
        fun build(result: RealNameAuthInfoResult): RealNameAuthInfoViewBean {
            // realNameAuth becomes true for any nonzero value, for example 1, and false only for
            // 0.
            return RealNameAuthInfoViewBean(
                realNameAuth = result.realNameAuth != 0,
                realName = result.realName,
                idCard = result.idCard
            )
        }
    }
}
