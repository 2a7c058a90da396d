/*
 * Fetches a chat room Token by wrapping apiMTime.getToken in the inherited request helper and
 * returning its ApiResult.
 */
package com.kotlin.chat_component.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.chatroom.Token

class ChatRoomRepository : BaseRepository() {
    suspend fun getToken():ApiResult<Token>{
        return request {
            apiMTime.getToken()
        }
    }
}
