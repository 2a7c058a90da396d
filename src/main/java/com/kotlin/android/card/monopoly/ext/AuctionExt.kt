/*
 * Auction helpers: the next bid a card allows, and a countdown text computed from an end time and
 * the current time in seconds.
 */
package com.kotlin.android.card.monopoly.ext

import android.widget.TextView
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.mtime.ktx.getString

/**
 * 下一次出价：无人出价时为起拍价，否则当前价加上加价幅度（至少加 1）
 */
fun Card.nextBidPrice(): Long =
    if (price <= 0L) startPrice else price + increment.coerceAtLeast(1L)

/**
 * 拍卖剩余时间（[endTime] 为结束时刻，秒），已结束显示结束
 */
fun TextView.auctionTimeLeft(endTime: Long) {
    val left = endTime - getCurrentTimeSeconds()
    // Zero seconds left already counts as ended; 60 seconds left shows the time-left string filled
    // with formatDuration(60).
    text = if (left > 0L) {
        String.format(getString(R.string.card_monopoly_auction_time_left), formatDuration(left))
    } else {
        getString(R.string.card_monopoly_auction_ended)
    }
}
