package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 记录列表项上的一次操作：[type] 操作类型（同意、拒绝、关闭、看用户等），[position] 列表位置，
 * [id] / [recordDetail] 记录详情 id，[nickName] / [senderInfo] 对方
 */
data class ItemData(
    var recordDetail: Long? = null,
    var id: Long? = null,
    var nickName: String? = null,
    var type: Int = 0,
    var senderInfo: UserInfo? = null,
    var position: Int = 0
) : ProguardRule {

    /**
     * 同 [type]
     */
    var actionType: Int
        get() = type
        set(value) {
            type = value
        }
}
