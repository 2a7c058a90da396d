package com.kotlin.android.app.data.entity.monopoly

import com.google.gson.annotations.SerializedName
import com.kotlin.android.app.data.ProguardRule

/**
 * 通用业务结果（bizCode 1 为成功）
 */
data class CommResult(
    var bizCode: Long = 0L,
    @SerializedName(value = "bizMessage", alternate = ["bizMsg"])
    var bizMessage: String? = null
) : ProguardRule {
    /** [bizMessage] under the name the film-list pages read (their back end sends it as bizMsg). */
    val bizMsg: String? get() = bizMessage
}
