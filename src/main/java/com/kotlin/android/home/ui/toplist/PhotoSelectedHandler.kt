/*
 * Receives the photo picker's result, logs it, and shows only the first photo in the detail
 * binding's comment image layout, if that binding and layout exist.
 */
package com.kotlin.android.home.ui.toplist

import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.ktx.ext.log.Logger

private class PhotoSelectedHandler(private val activity: TopListDetailActivity) : (ArrayList<PhotoInfo>) -> Unit {
    override fun invoke(photos: ArrayList<PhotoInfo>) {
        Logger.log(photos)
        // Returning on an empty list keeps list[0] below in range.
        if (photos.isNullOrEmpty()) return

        photos.let { list ->
            activity.getDetailBinding()?.let {
                it.commentImgLayout?.let { layout ->
                    layout.setPhotoInfo(list[0])
                }
            }

        }
    }
}
