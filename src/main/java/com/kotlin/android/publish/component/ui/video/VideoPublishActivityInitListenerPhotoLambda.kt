/*
 * Photo callback that logs the photo info, then gives it to the activity twice: once as an image
 * record and once as the cover URL.
 */
package com.kotlin.android.publish.component.ui.video

import com.kotlin.android.app.data.entity.community.record.Image
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.ktx.ext.log.Logger

class VideoPublishActivityInitListenerPhotoLambda(val receiver: VideoPublishActivity) : (PhotoInfo) -> Unit {
     override operator fun invoke(photoInfo: PhotoInfo) {
        Logger.log("图片上传完成：$photoInfo")
        // A null URL becomes an empty string, so both the image and the cover get non-null text.
        receiver.applyImage(Image(photoInfo.fileID, photoInfo.url ?: "", photoInfo.imageFormat))
        var coverUrl = photoInfo.url ?: ""
        receiver.applyCover(coverUrl)
    }
}
