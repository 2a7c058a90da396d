/*
 * Callback that opens the receiver activity's detail screen for the post id the activity returns
 * at call time.
 */
package com.kotlin.android.publish.component.ui.video

class VideoPublishActivityDetailObserveLambda(val receiver: VideoPublishActivity) : () -> Unit {
     override operator fun invoke() {
        receiver.startDetail(receiver.getPostId())
    }
}
