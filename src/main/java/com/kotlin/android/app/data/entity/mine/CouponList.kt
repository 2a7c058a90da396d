package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 我的优惠券（一页）：[hasNext] 还有下一页
 */
data class CouponList(
    var list: List<Coupon>? = null,
    var hasNext: Boolean = false
) : ProguardRule {

    /** 一张优惠券：名称、说明与有效期（毫秒） */
    data class Coupon(
        var couponId: Long = 0L,
        var name: String? = null,
        var desc: String? = null,
        var startTime: Long = 0L,
        var endTime: Long = 0L
    ) : ProguardRule
}
