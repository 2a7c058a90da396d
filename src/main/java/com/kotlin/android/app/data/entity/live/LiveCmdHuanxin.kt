/*
 * Holds a live command and converts it into a LiveCommand.
 */
package com.kotlin.android.app.data.entity.live

import com.google.gson.Gson
import com.kotlin.android.app.data.ProguardRule
import org.json.JSONObject

/**
 * Description: 环信 live command
 */
data class LiveCmdHuanxin(
    var cmdCode: Int,
    var roomNum: String?,
    var cmdParams: HashMap<String, Any>? = HashMap()
) : ProguardRule {
    /**
     * A null roomNum becomes empty; cmdParams passes through Gson JSON into a JSONObject, and null
     * params give an empty object.
     */
    fun toLiveCommand(): LiveCommand = LiveCommand(
        cmdCode = cmdCode,
        roomNum = roomNum ?: "",
        cmdParams = JSONObject(Gson().toJson(cmdParams ?: HashMap<String, Any>()))
    )
}
