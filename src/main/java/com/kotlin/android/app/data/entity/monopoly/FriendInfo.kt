package com.kotlin.android.app.data.entity.monopoly

import android.os.Parcelable

import com.kotlin.android.app.data.ProguardRule

import kotlinx.parcelize.Parcelize

/**
 * 好友列表包含总人数和在线人数
 */
@Parcelize
data class FriendInfo(
    var totalCount: Long,//好友总人数
    var onlineCount: Long//在线人数
) : ProguardRule, Parcelable
