/*
 * A process-wide holder of the current IM token, created eagerly as a single instance. A null
 * token means none is held.
 */
package com.kotlin.chat_component.manager

import com.kotlin.android.app.data.entity.chatroom.Token

/**
 * 当前的环信认证（登录环信后取得），发消息时从这里读取自己的环信 id
 */
class HuanxinTokenStore private constructor() {

    var token: Token? = null

    companion object {
        private val instance = HuanxinTokenStore()

        fun getInstance(): HuanxinTokenStore = instance
    }
}
