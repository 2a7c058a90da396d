package com.kotlin.android.app.data.entity.live

import com.kotlin.android.app.data.ProguardRule

/**
 * 轮询得到的一条信令：[cmdCode] 指令码，[cmdParams] 指令参数（ttl、showMsg、videoId、liveStatus、personNum）
 */
data class SignalPolling(
    var cmdCode: Long = 0,
    var roomNum: String? = null,
    var cmdParams: Map<String, Any>? = null
) : ProguardRule
