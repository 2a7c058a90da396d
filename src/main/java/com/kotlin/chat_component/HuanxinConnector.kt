package com.kotlin.chat_component

import com.hyphenate.chat.EMClient

/**
 * 环信连接状态：signed in to the IM means connected.
 */
class HuanxinConnector private constructor() {

    companion object {
        val instance: HuanxinConnector by lazy { HuanxinConnector() }
    }

    fun isConnected(): Boolean = EMClient.getInstance().currentUser != null
}
