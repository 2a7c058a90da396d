package com.kotlin.android.community.ui.person.center

internal class TabSelectAction(private val activity: CommunityPersonActivity) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // Index 0 opens the camera and 1 the photo picker; other indexes are ignored.
        when (index) {
            0 -> CommunityPersonActivity.startCameraStatic(activity)
            1 -> CommunityPersonActivity.startPhotoStatic(activity)
        }
    }
}
