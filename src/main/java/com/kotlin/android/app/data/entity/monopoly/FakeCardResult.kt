/*
 * Holds one catalog entry's price, sales, comment and like counts, entry record and card covers in
 * a mutable data class. Every property has a default, so an instance can be built with no
 * arguments. It implements ProguardRule, and suitAllInfos can nest another instance of the same
 * type.
 */
package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * The id, buyStatus, string and cardList properties accept null, while counters such as saleGold
 * and upStatus are non-null Long values defaulting to 0. Strings start as empty text, but cardList
 * and suitAllInfos start as null, so callers must null-check those two before use. The card covers
 * sit in five fixed properties next to cardList.
 */
data class FakeCardResult(
        var id: Long? = 0L,                            // 目录ID
        var name: String? = "",                        // 目录名字
        var cover: String? = "",                       // 封面
        var suitDescription: String? = "",             // 目录描述信息
        var saleGold: Long = 0,   // 售价
        var suitAllInfos: FakeCardResult? = null,
        var saleCount: Long = 0,                       // 销售数量
        var commentCount: Long = 0,                    // 评论数量
        var upCount: Long = 0,                         // 点赞数量
        var suitId: Long = 0,                          // 目录ID
        var relatedObjectType: Long = 0,               // 关联对象类型
        var relatedObjectID: Long = 0,                 // 关联对象ID
        var suitName: String? = "",                    // 目录名字
        var suitCover: String? = "",                   // 目录封面
        var rankingList: String? = "",                 // 是否榜单
        var enterUser: String? = "",                   // 入库人昵称
        var enterUserID: Long = 0,                    // 入库人ID
        var enterUserHeadImg: String? = "",            // 入库人头像
        var enterTime: String? = "",                   // 入库时间
        var enterCount: Long = 0,                     // 入库数量
        var cardList: List<String>? = null,        // 卡片集合
        var buyStatus: Long? = 0,                     // 是否已购买
        var upStatus: Long = 0,                       // 是否已点赞
        var card1Cover: String? = "",                  // 卡片封面
        var card2Cover: String? = "",                  // 卡片封面
        var card3Cover: String? = "",                  // 卡片封面
        var card4Cover: String? = "",                  // 卡片封面
        var card5Cover: String? = ""                   // 卡片封面
) : ProguardRule
