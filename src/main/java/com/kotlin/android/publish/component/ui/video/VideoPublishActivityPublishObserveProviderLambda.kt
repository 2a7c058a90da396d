/*
 * Provider callback that opens the mine provider's content screen from the receiver activity,
 * passing the fixed value 5L.
 */
package com.kotlin.android.publish.component.ui.video

import com.kotlin.android.app.router.provider.mine.IMineProvider

class VideoPublishActivityPublishObserveProviderLambda(val receiver: VideoPublishActivity) : (IMineProvider) -> Unit {
     override operator fun invoke(mineProvider: IMineProvider) {
        mineProvider.startMyContent(receiver, 5L)
    }
}
