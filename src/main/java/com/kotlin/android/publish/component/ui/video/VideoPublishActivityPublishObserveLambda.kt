/*
 * After publishing, it asks for the mine provider so it can open the user's content screen, then
 * posts a CloseState event on the bus.
 */
package com.kotlin.android.publish.component.ui.video

import routing.getProvider
import bus.LiveEventBusExt
import com.kotlin.android.app.router.liveevent.event.CloseState
import com.kotlin.android.app.router.provider.mine.IMineProvider

class VideoPublishActivityPublishObserveLambda(val receiver: VideoPublishActivity) : () -> Unit {
     override operator fun invoke() {
        getProvider(IMineProvider::class.java, VideoPublishActivityPublishObserveProviderLambda(receiver))

        // The event is posted without a condition once getProvider returns.
        LiveEventBusExt.postEvent(CloseState())
    }
}
