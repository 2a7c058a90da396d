package com.kotlin.android.app.data.entity.monopoly

import android.os.Parcelable
import com.kotlin.android.app.data.ProguardRule
import kotlinx.parcelize.Parcelize

/**
 * 机器人
 */
@Parcelize
data class Robot(
    var robotId: Long = 0L,
    var robotName: String? = null,
    var avatarUrl: String? = null,
    var openPocketCount: Long = 0L,
    var openPocketRemainCount: Long = 0L,
    var openPocketCards: PocketCards? = null,
    var cardList: List<Card>? = null
) : ProguardRule, Parcelable
