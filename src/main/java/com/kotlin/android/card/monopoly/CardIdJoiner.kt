/*
 * Joins ids with commas. join treats a null list as empty and skips items whose selector gives
 * null. joinAll uses userCardId, and cardId only when that is null.
 */
package com.kotlin.android.card.monopoly

import com.kotlin.android.app.data.entity.monopoly.Card

/**
 * 卡片 id 串：以英文逗号连接，供批量操作接口使用
 */
object CardIdJoiner {

    fun <T> join(list: List<T>?, selector: T.() -> Any?): String =
        list.orEmpty().mapNotNull { it.selector() }.joinToString(",")

    /**
     * 卡片的用户卡片 id（没有时取卡片 id）
     */
    fun joinAll(cards: List<Card>?): String = join(cards) { userCardId ?: cardId }
}

/**
 * 以英文逗号连接各项的 [selector]
 */
fun <T> List<T>.ids(selector: T.() -> Any?): String = CardIdJoiner.join(this, selector)
