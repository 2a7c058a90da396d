package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 账户各项统计数据 (我的页): following, fans, want-to-see, watched and favourite counts.
 */
data class AccountStatisticsInfo(
    var followCount: Long = 0L,
    var fansCount: Long = 0L,
    var wantSeeCount: Long = 0L,
    var watchedCount: Long = 0L,
    var favoriteCount: Long = 0L
) : ProguardRule
