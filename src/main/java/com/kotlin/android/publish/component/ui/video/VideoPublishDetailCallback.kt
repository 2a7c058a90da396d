/*
 * When invoked, reads the activity's current detail and applies it back to that activity.
 */
package com.kotlin.android.publish.component.ui.video

internal class VideoPublishDetailCallback(
    private val activity: VideoPublishActivity
) : () -> Unit {
    override fun invoke() {
        activity.applyDetail(activity.currentDetail())
    }
}
