/*
 * Shows one gift card item with the item_gift_card layout and adds no bind logic of its own. Two
 * binders hold the same content when their beans are equal.
 */
package com.kotlin.android.mine.binder

import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.CardItemViewBean
import com.kotlin.android.mine.databinding.ItemGiftCardBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class GiftCardBinder(val bean: CardItemViewBean) : MultiTypeBinder<ItemGiftCardBinding>() {
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is GiftCardBinder && bean == other.bean
    }

    override fun getLayoutRes(): Int = R.layout.item_gift_card
}
