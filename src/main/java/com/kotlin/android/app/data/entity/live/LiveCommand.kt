package com.kotlin.android.app.data.entity.live

import com.kotlin.android.app.data.ProguardRule
import org.json.JSONObject

/**
 * Description: 后端自定义 Command
 */
data class LiveCommand(
        var cmdCode: Int,
        var roomNum: String?,
        var cmdParams: JSONObject?
) : ProguardRule
