package com.kotlin.android.mine.bean

import android.content.Context
import com.kotlin.android.app.data.entity.mine.AccountStatisticsInfo

/**
 * The counts shown on the Mine page; the follow and fan counts change in place on follow events.
 */
data class AccountStatisticsInfoViewBean(
    var followCount: Long = 0L,
    var fansCount: Long = 0L,
    var wantSeeCount: Long = 0L,
    var watchedCount: Long = 0L,
    var favoriteCount: Long = 0L
) {
    companion object {
        fun fromInfo(context: Context, info: AccountStatisticsInfo): AccountStatisticsInfoViewBean {
            return AccountStatisticsInfoViewBean(
                followCount = info.followCount,
                fansCount = info.fansCount,
                wantSeeCount = info.wantSeeCount,
                watchedCount = info.watchedCount,
                favoriteCount = info.favoriteCount
            )
        }
    }
}
