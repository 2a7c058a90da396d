/*
 * Wraps one coupon bean for the multi-type list and supplies the item_coupon layout. Two binders
 * count as same content when their beans are equal, and there is no onBind override here.
 */
package com.kotlin.android.mine.binder

import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.CouponItemViewBean
import com.kotlin.android.mine.databinding.ItemCouponBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * @description 优惠券 binder
 */
class CouponItemBinder(
    val bean: CouponItemViewBean
) : MultiTypeBinder<ItemCouponBinding>() {

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is CouponItemBinder && other.bean == bean
    }

    override fun getLayoutRes(): Int = R.layout.item_coupon
}
