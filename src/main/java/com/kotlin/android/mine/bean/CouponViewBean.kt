package com.kotlin.android.mine.bean

import com.kotlin.android.app.data.entity.mine.CouponList
import com.kotlin.android.app.data.entity.mine.GiftCardList
import com.kotlin.android.mine.binder.CouponItemBinder
import com.kotlin.android.mine.binder.GiftCardBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * One page of the wallet lists: the rows ([list]) and whether another page follows ([hasNext]).
 */
data class CouponViewBean(
    var list: List<MultiTypeBinder<*>> = emptyList(),
    var hasNext: Boolean = false
) {
    companion object {

        /** Coupon rows of [coupons]. */
        fun create(coupons: CouponList): CouponViewBean = CouponViewBean(
            list = coupons.list.orEmpty().map { CouponItemBinder(CouponItemViewBean.create(it)) },
            hasNext = coupons.hasNext
        )

        /** Gift-card rows of [cards]; the card list comes whole, without pages. */
        fun create(cards: GiftCardList): CouponViewBean = CouponViewBean(
            list = cards.memberList.orEmpty().map { GiftCardBinder(CardItemViewBean(it)) }
        )
    }
}
