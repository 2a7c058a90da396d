package com.kotlin.android.app.data.entity.monopoly

import android.os.Parcelable
import com.kotlin.android.app.data.ProguardRule
import kotlinx.parcelize.Parcelize

/**
 * 套装
 */
@Parcelize
data class Suit(
    var suitId: Long = 0L,
    var suitName: String? = null,
    var suitCover: String? = null,
    var suitType: Long = 1L,
    var suitClass: String? = null,
    var suitClassText: String? = null,
    var description: String? = null,
    var cardCount: Long = 0L,
    var mixCount: Long = 0L,
    var rewardGold: Long = 0L,
    var isSelected: Boolean = false,
    var cardList: List<Card>? = null,
    var earliestMixUser: EarliestMixUser? = null,
    var type: Long = 0L,
    var suitCategoryId: Long = 0L,
    /** 套装所属用户（看好友的套装时为好友） */
    var suitUserId: Long? = null
) : ProguardRule, Parcelable
