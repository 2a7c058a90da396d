package com.kotlin.android.app.data.entity.monopoly

import android.os.Parcelable
import com.kotlin.android.app.data.ProguardRule
import kotlinx.parcelize.Parcelize

/**
 * 最早合成套装的用户
 */
@Parcelize
data class EarliestMixUser(
    var userId: Long = 0L,
    var nickName: String? = null,
    var title: String? = null,
    var avatarUrl: String? = null
) : ProguardRule, Parcelable
