/*
 * Bus event carrying a chosen Suit plus an integer origin value, posted and observed under a fixed
 * live-event key.
 */
package com.kotlin.android.card.monopoly.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.router.bus.annotation.LiveEventKey

@LiveEventKey(key = "live_event_key_selected_suit")
data class EventSelectedSuit(
    val from: Int,
    val suit: Suit,
) : LiveEvent
