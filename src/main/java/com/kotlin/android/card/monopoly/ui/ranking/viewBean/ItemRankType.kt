/*
 * Three constants that tag which kind of item a ranking holds.
 */
package com.kotlin.android.card.monopoly.ui.ranking.viewBean

enum class ItemRankType {
    HUMAN,
    SUIT,
    UNKNOWN
}
