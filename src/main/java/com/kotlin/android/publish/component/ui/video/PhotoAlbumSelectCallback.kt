/*
 * Handles the photo picker's result by uploading the first selected photo through the dialog
 * fragment, then, inside the upload callback, handing the uploaded file to the activity as its
 * image and its cover.
 */
package com.kotlin.android.publish.component.ui.video

import com.kotlin.android.app.data.entity.community.record.Image
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.component.PhotoAlbumDialogFragment
import com.kotlin.android.image.component.uploadImage
import com.kotlin.android.ktx.ext.log.LogUtil

internal class PhotoAlbumSelectCallback(
    private val fragment: PhotoAlbumDialogFragment,
    private val activity: VideoPublishActivity
) : (ArrayList<PhotoInfo>) -> Unit {
    override fun invoke(result: ArrayList<PhotoInfo>) {
        LogUtil.log(result)
        // Returning on an empty selection keeps result[0] below from throwing.
        if (result.isEmpty()) {
            return
        }
        // Any photos after the first are ignored.
        val first = result[0]
        // Uploads the first picked photo with a 16:9 crop, then uses it as the cover
        fragment.uploadImage(first, 14L, "h,16:9") { photoInfo ->
                LogUtil.log("图片上传完成：$photoInfo")
                // A null url becomes an empty string for both the image and the cover.
                activity.applyImage(Image(photoInfo.fileID, photoInfo.url.orEmpty(), photoInfo.imageFormat))
            activity.applyCover(photoInfo.url.orEmpty())
            }
    }
}
