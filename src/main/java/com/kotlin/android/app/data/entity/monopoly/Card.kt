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
    var cardSuitId: Long? = 0L,
    var suitName: String? = null,
    var suitType: Long = 0L,
    var type: Long = 0L,
    var position: Int = 0,
    var price: Long = 0L,
    var upCount: Long = 0L,
    var upStatus: Long = 0L,
    var buyStatus: Long = 0L,
    var isSelected: Boolean = false,
    var isLimit: Boolean = false,
    /** 拍卖/求购/竞拍列表中的条目：拍卖id、状态（竞拍中 0，竞拍成功待取卡 1）、起拍价、一口价、加价幅度、结束时间（秒） */
    var auctionId: Long = 0L,
    var auctionStatus: Long = 0L,
    var startPrice: Long = 0L,
    var fixPrice: Long = 0L,
    var increment: Long = 0L,
    var endTime: Long = 0L,
    /** 拍卖者（或当前出价者） */
    var userId: Long = 0L,
    var nickName: String? = null,
    /** 自制套装的图片（无卡片封面时显示） */
    var fakeImageUrl: String? = null
) : ProguardRule, Parcelable
