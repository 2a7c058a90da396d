package com.kotlin.android.mine.bean

import com.kotlin.android.app.data.entity.mine.GiftCardList

/**
 * One gift-card row of the wallet.
 */
data class CardItemViewBean(
    var card: GiftCardList.Member
)
