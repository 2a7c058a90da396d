/*
 * Builds one coupon row from a CouponList.Coupon and formats its validity range from times in
 * milliseconds.
 */
package com.kotlin.android.mine.bean

import com.kotlin.android.app.data.entity.mine.CouponList
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One coupon row: name, description and the validity "yyyy.MM.dd-yyyy.MM.dd" (empty when the
 * coupon carries no end time).
 */
data class CouponItemViewBean(
    var id: Long = 0L,
    var name: String = "",
    var desc: String = "",
    var validity: String = ""
) {
    companion object {
        fun create(coupon: CouponList.Coupon): CouponItemViewBean {
            val format = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
            // Only endTime decides: a non-positive end gives an empty validity. Otherwise both
            // ends are formatted as year.month.day in the device's default time zone and joined
            // with a hyphen.
            val validity = if (coupon.endTime > 0L) {
                "${format.format(Date(coupon.startTime))}-${format.format(Date(coupon.endTime))}"
            } else {
                ""
            }
            return CouponItemViewBean(coupon.couponId, coupon.name.orEmpty(), coupon.desc.orEmpty(), validity)
        }
    }
}
