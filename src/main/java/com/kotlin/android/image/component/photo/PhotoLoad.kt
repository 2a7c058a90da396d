/*
 * Reads photos from the device's albums and shows them in ImageViews. queryPhotos merges every
 * album after the first into one list, sorts it newest first by dateAdded, and passes it on.
 * loadPhoto either loads a thumbnail asynchronously or hands the photo's uri to loadImage.
 */
package com.kotlin.android.image.component.photo

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.image.component.ext.getAllPhotoMap
import com.kotlin.android.image.component.ext.loadThumbnail

/**
 * 查询全部照片（各相册合并，按添加时间倒序）
 */
fun FragmentActivity.queryPhotos(completed: (photos: ArrayList<PhotoInfo>) -> Unit) {
    getAllPhotoMap { map ->
        val photos = ArrayList<PhotoInfo>()
        // 第一个相册"最近项目"是其他相册的子集，不重复加入
        map.entries.drop(1).forEach { photos.addAll(it.value) }
        photos.sortByDescending { it.dateAdded }
        completed.invoke(photos)
    }
}

/**
 * 显示照片：[thumbnail] 为 true 时显示缩略图
 */
fun ImageView.loadPhoto(data: PhotoInfo, thumbnail: Boolean = false) {
    if (thumbnail) {
        // The bitmap is set only when the view's tag equals this photo, so callers must set the
        // tag to the photo first or the thumbnail never appears.
        context.loadThumbnail(data) { bitmap ->
            // 复用的 View 已换成别的照片时不再设置
            if (bitmap != null && tag == data) {
                setImageBitmap(bitmap)
            }
        }
    } else {
        loadImage(data.uri)
    }
}
