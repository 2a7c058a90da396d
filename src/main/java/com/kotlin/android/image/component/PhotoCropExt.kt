package com.kotlin.android.image.component

import androidx.fragment.app.FragmentActivity
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.component.ui.PhotoCropFragment

/**
 * 裁剪页 Fragment 的 TAG 标识
 */
const val TAG_FRAGMENT_PHOTO_CROP = "tag_fragment_photo_crop"

/**
 * 打开裁剪页：按 [ratio]（如 "h,3:4"）裁剪 [photoInfo]，按 [imageType] 上传（1 头像，201 个人中心背景），
 * 完成后 [callback] 收到新头像/背景地址；返回裁剪页
 */
fun FragmentActivity.cropImage(
    photoInfo: PhotoInfo,
    imageType: Long,
    ratio: String,
    callback: (String) -> Unit
) = PhotoCropFragment().apply {
        // The setters reach the crop view only once it exists, so they come after showNow.
        showNow(supportFragmentManager, TAG_FRAGMENT_PHOTO_CROP)
        setImageType(imageType)
        setRatio(ratio)
        setPhotoInfo(photoInfo)
        setStringCallback(callback)
}

/**
 * 头像裁剪：一次裁剪一张（[maxCropCount]），按 [cutRatios] 裁剪后更新头像，[cropComplete] 收到新头像地址
 */
fun FragmentActivity.startPhotoCrop(
    photoInfo: PhotoInfo,
    maxCropCount: Int,
    cutRatios: String,
    cropComplete: (String) -> Unit
) = cropImage(photoInfo, 1L, cutRatios, cropComplete)
