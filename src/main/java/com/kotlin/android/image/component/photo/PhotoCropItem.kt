package com.kotlin.android.image.component.photo

import androidx.annotation.DrawableRes

/**
 * 裁剪比例选项：图标与文字（如 "1:1"）
 */
data class PhotoCropItem(
    @DrawableRes val icon: Int,
    val text: String
)
