package com.kotlin.android.publish.component.ui.video

import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.component.cropImage
import com.kotlin.android.image.component.ui.PhotoAlbumFragment
import com.kotlin.android.ktx.ext.log.Logger

/**
 * Handles photos picked in the album dialog.
 */
class VideoPublishActivityInitListenerPhotosLambda(val fragment: PhotoAlbumFragment, val receiver: VideoPublishActivity) : (ArrayList<PhotoInfo>) -> Unit {
     override operator fun invoke(value: ArrayList<PhotoInfo>) {
        Logger.log(value)
        // An empty selection does nothing, and every photo after the first is ignored.
        if (value.isNotEmpty()) {
            // Crop the first selected photo to a 16:9 frame, then upload it
            receiver.cropImage(value[0], 14L, "h,16:9") {}.setPhotoCallback(VideoPublishActivityInitListenerPhotoLambda(receiver))
        }
    }
}
