package com.kotlin.android.image.component

import androidx.fragment.app.FragmentActivity
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.component.ui.PhotoAlbumFragment
import java.util.ArrayList

/**
 * 相册 Fragment 的 TAG 标识
 */
const val TAG_FRAGMENT_PHOTO_ALBUM = "tag_fragment_photo_album"

/**
 * 查找当前 Activity 中已显示的相册 Fragment
 *
 * @return PhotoAlbumFragment? 如果找到则返回实例，否则返回 null
 */
fun FragmentActivity.findPhotoAlbumFragment(): PhotoAlbumFragment? {
    // A fragment under this tag that is not a PhotoAlbumFragment is treated as absent.
    val fragment = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_PHOTO_ALBUM)
    return if (fragment is PhotoAlbumFragment) {
        fragment
    } else {
        null
    }
}

/**
 * 显示相册 Fragment
 *
 * 如果相册未显示则创建并显示，已显示则直接返回
 *
 * @param takePicture 是否允许拍照，默认 false
 * @param maxCount 最大选择数量，默认 14 张
 * @param minCount 最小选择数量，默认 10 张
 * @param upload 是否在相册内上传选中的图片（确认后回调的照片带 fileID/url）
 * @return PhotoAlbumFragment 返回相册 Fragment 实例
 * takePicture 与 minCount 不再传给相册（它只收上限 [maxCount]）
 */
@JvmOverloads
fun FragmentActivity.showPhotoAlbumFragment(
    takePicture: Boolean = false,
    maxCount: Long = 14,
    minCount: Long = 10,
    upload: Boolean = false
): PhotoAlbumFragment {
    // An album that is already showing is returned unchanged, and the arguments here are not
    // applied to it.
    return findPhotoAlbumFragment() ?: PhotoAlbumFragment(
        isUploadImageInComponent = upload,
        limitedCount = maxCount
    ).apply {
        // showNow commits synchronously, so a later lookup by tag finds this instance at once.
        showNow(supportFragmentManager, TAG_FRAGMENT_PHOTO_ALBUM)
    }
}

/**
 * 快捷拍照方法
 *
 * 调用相册并在选择完成后返回照片信息列表
 *
 * @param minCount 最小选择数量，默认 20 张
 * @param completed 完成回调，参数为选中的照片列表
 */
fun FragmentActivity.takePhotos(
    minCount: Int = 20,
    completed: (photoList: ArrayList<PhotoInfo>) -> Unit
) {
    showPhotoAlbumFragment(takePicture = true, minCount = minCount.toLong())
        .onConfirmCallback = {
            completed.invoke(it)
        }
}
