/*
 * Profile of a chat peer, with a method that writes it out as JSON.
 */
package com.kotlin.chat_component.model

import org.json.JSONObject

/**
 * 聊天对端的时光用户简要信息（随消息以 JSON 属性发送）
 */
data class MtimeUserSimple(
    val imId: String?,
    val mtimeId: Long,
    val nickName: String?,
    val head: String?,
    val authType: Long?,
    val authRole: String?,
    val isOfficial: Boolean = false
) {
    /**
     * Writes six of the seven fields; isOfficial is not included. A null value passed to put
     * removes that key, so null fields are left out.
     */
    fun toJsonObject(): JSONObject = JSONObject().apply {
        put("imId", imId)
        put("mtimeId", mtimeId)
        put("nickName", nickName)
        put("head", head)
        put("authType", authType)
        put("authRole", authRole)
    }
}
