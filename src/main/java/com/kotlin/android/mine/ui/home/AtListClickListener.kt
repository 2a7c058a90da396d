/*
 * Click handler that asks the message center provider, when one is found, to open its at list from
 * the title bar's Activity.
 */
package com.kotlin.android.mine.ui.home

import android.app.Activity
import android.view.View
import com.kotlin.android.app.router.provider.message_center.IMessageCenterProvider
import com.kotlin.android.widget.titlebar.TitleBar
import app.routing.getProvider

/**
 * @desc：@我的
 */
internal class AtListClickListener(private val bar: TitleBar) : Function1<View, Unit> {

    override fun invoke(view: View) {
        getProvider(IMessageCenterProvider::class.java)?.run {
            // The cast throws if the bar's context is not an Activity.
            openAtList(bar.context as Activity)
        }
    }
}
