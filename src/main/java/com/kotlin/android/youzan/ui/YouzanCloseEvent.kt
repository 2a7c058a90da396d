package com.kotlin.android.youzan.ui

import android.app.Activity
import android.content.Context
import com.youzan.androidsdk.event.Event

/**
 * 关闭页面: the shop page asks to be closed; the activity holding it finishes.
 */
class YouzanCloseEvent : Event {
    override fun subscribe(): String = "close"

    override fun call(context: Context?, data: String?) {
        (context as? Activity)?.finish()
    }
}
