package com.kotlin.android.app.data.entity.monopoly

import android.os.Parcelable
import com.kotlin.android.app.data.ProguardRule
import kotlinx.parcelize.Parcelize

/**
 * 口袋卡片
 */
@Parcelize
data class PocketCards(
    var cardList: List<Card>? = null
) : ProguardRule, Parcelable
