package com.kotlin.android.youzan.ui

import android.app.Activity
import android.content.Context
import com.kotlin.android.youzan.YouZanManager
import com.youzan.androidsdk.event.Event

/**
 * 打开页面: the shop page hands over an app link; it opens as the page's own messages do.
 */
class YouzanOpenEvent : Event {
    override fun subscribe(): String = "open"

    override fun call(context: Context?, data: String?) {
        (context as? Activity)?.let { YouZanManager.handleJsBridgeMessage(it, "open", data.orEmpty()) }
    }
}
