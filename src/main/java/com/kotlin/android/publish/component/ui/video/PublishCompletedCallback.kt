/*
 * Runs when publishing completes: opens the user's content page through the mine provider, then
 * posts a CloseState event.
 */
package com.kotlin.android.publish.component.ui.video

import com.kotlin.android.app.router.liveevent.event.CloseState
import com.kotlin.android.app.router.provider.mine.IMineProvider
import eventbus.postEvent
import provider.getProvider

internal class PublishCompletedCallback(
    private val activity: VideoPublishActivity
) : () -> Unit {
    override fun invoke() {
        getProvider(IMineProvider::class.java) {
            startMyContent(activity, 5L)
        }
        // This sits outside the provider block, so it is posted after the lookup call returns.
        postEvent(CloseState())
    }
}
