/*
 * Bundles a suit's card list and suit info, both null by default, with a non-null suit type that
 * defaults to 1.
 */
package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

data class SuitCards(

    /**
     * 卡片列表
     */
    var cardList: List<Card>? = null,

    /**
     * 套牌信息
     */
    var suitInfo: Suit? = null,

    /**
     * 套牌类型
     */
    var suitType: Long = 1L
) : ProguardRule
