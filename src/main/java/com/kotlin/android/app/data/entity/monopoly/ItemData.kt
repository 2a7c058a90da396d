package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 记录列表项
 */
data class ItemData(
    var recordDetailId: Long = 0L,
    var recordType: Long = 0L,
    var recordStatus: Long = 0L,
    var actionType: Long = 0L,
    var message: String? = null,
    var enterTime: String? = null,
    var senderInfo: UserInfo? = null,
    var recordDetail: Record? = null,
    var position: Int = 0
) : ProguardRule
