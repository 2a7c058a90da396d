/*
 * A click handler that opens the message center's at-list through the routed
 * IMessageCenterProvider.
 */
package com.kotlin.android.card.monopoly.ui

import android.app.Activity
import android.view.View
import com.kotlin.android.app.router.provider.message_center.IMessageCenterProvider
import com.kotlin.android.widget.titlebar.TitleBar
import app.routing.getProvider

/**
 * 进入消息中心
 */
internal class MessageCenterClickHandler(private val titleBar: TitleBar) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Nothing happens when no provider is found; the title bar's context must be an Activity,
        // or the cast throws.
        getProvider(IMessageCenterProvider::class.java)?.openAtList(titleBar.context as Activity)
    }
}
