package com.kotlin.android.app.data.entity.monopoly

import android.os.Parcelable
import com.kotlin.android.app.data.ProguardRule
import kotlinx.parcelize.Parcelize

/**
 * 卡片
 */
@Parcelize
data class Card(
    var cardId: Long = 0L,
    var userCardId: Long? = null,
    var cardName: String? = null,
    var cardCover: String? = null,
    var suitId: Long = 0L,
    var cardSuitId: Long = 0L,
    var suitName: String? = null,
    var suitType: Long = 0L,
    var type: Long = 0L,
    var position: Int = 0,
    var price: Long = 0L,
    var upCount: Long = 0L,
    var upStatus: Long = 0L,
    var buyStatus: Long = 0L,
    var isSelected: Boolean = false,
    var isLimit: Boolean = false
) : ProguardRule, Parcelable
