/*
 * Click handler that opens the message center, using the title bar's context as the Activity,
 * through the provider from ServiceLocator; it does nothing when no provider is found.
 */
package com.kotlin.android.mine.ui.home

import android.app.Activity
import android.view.View
import com.kotlin.android.app.router.provider.message_center.IMessageCenterProvider
import com.kotlin.android.widget.titlebar.TitleBar
import router.ServiceLocator

internal class MessageCenterClick(private val bar: TitleBar) : (View) -> Unit {
    override fun invoke(it: View) {
        ServiceLocator.get(IMessageCenterProvider::class.java)
            ?.startMessageCenter(bar.context as Activity)
    }
}
