package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 套装详情
 */
data class SuitDetail(
    var suitInfo: Suit? = null,
    var suitName: String? = null,
    var suitCover: String? = null,
    var suitDescription: String? = null,
    var suitClassText: String? = null,
    var cardList: List<Card>? = null,
    var cardCount: Long = 0L,
    var suitCount: Long = 0L,
    var collectCount: Long = 0L,
    var collectTimeDesc: String? = null,
    var rewardGold: Long = 0L,
    var rewardToolCount: Long = 0L,
    var saleGold: Long = 0L,
    var saleCount: Long = 0L,
    var praiseCount: Long = 0L,
    var commentCount: Long = 0L,
    var imageCount: Long = 0L,
    var imageList: List<String>? = null,
    var canUpgrade: Boolean = false
) : ProguardRule
