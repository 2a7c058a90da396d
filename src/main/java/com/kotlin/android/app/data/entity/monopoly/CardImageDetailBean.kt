package com.kotlin.android.app.data.entity.monopoly

import android.os.Parcelable
import com.kotlin.android.app.data.ProguardRule
import kotlinx.parcelize.Parcelize

/**
 * 卡片大图
 */
@Parcelize
data class CardImageDetailBean(
    var card: Card? = null,
    var cards: List<Card>? = null,
    var position: Int = 0
) : ProguardRule, Parcelable
