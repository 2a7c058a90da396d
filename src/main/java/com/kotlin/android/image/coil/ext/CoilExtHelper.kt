package com.kotlin.android.image.coil.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.kotlin.android.image.ImageLoadCallback
import com.kotlin.android.image.R

/**
 * Coil 图片加载帮助类
 *
 * @description 提供简洁统一的图片加载API
 */
object CoilExtHelper {
    /**
     * 加载图片到ImageView
     *
     * @param imageView 目标视图
     * @param url 图片URL
     * @param width 目标宽度，0表示使用原图尺寸
     * @param height 目标高度，0表示使用原图尺寸
     * @param allowAnimation 是否允许动画效果
     * @param placeholderResId 占位图资源ID
     * @param ratioWidth 宽高比例-宽度
     * @param ratioHeight 宽高比例-高度
     */
    fun loadImage(
        imageView: ImageView?,
        url: String?,
        width: Int = 0,
        height: Int = 0,
        allowAnimation: Boolean = true,
        @DrawableRes placeholderResId: Int? = null,
        ratioWidth: Float = 0f,
        ratioHeight: Float = 0f
    ) {
        // With a null imageView nothing is loaded. A null placeholderResId falls back to
        // default_image, and this overload passes no error drawable.
        imageView?.loadImage(
            source = url,
            width = width,
            height = height,
            defaultImgRes = placeholderResId ?: R.drawable.default_image
        )
    }

    /**
     * 加载图片（支持多种数据类型）
     *
     * @param imageView 目标视图
     * @param model 图片数据（URL、URI、File、资源ID等）
     * @param width 目标宽度，0表示使用原图尺寸
     * @param height 目标高度，0表示使用原图尺寸
     * @param allowAnimation 是否允许动画效果
     * @param isCenterCrop 是否居中裁剪
     * @param isCircle 是否圆形
     * @param placeholderResId 占位图资源ID
     * @param errorResId 错误图资源ID
     * @param width2Height 宽度与高度的比例系数
     */
    fun loadImageObject(
        imageView: ImageView?,
        model: Any?,
        width: Int = 0,
        height: Int = 0,
        allowAnimation: Boolean = true,
        isCenterCrop: Boolean = true,
        isCircle: Boolean = false,
        @DrawableRes placeholderResId: Int? = null,
        @DrawableRes errorResId: Int? = null,
        width2Height: Float = 0f
    ) {
        // Unlike the placeholder, a null errorResId is passed through as is, with no default
        // drawable. Centre crop is on by default, so callers who want the whole image shown must
        // pass false.
        imageView?.loadImage(
            source = model,
            width = width,
            height = height,
            defaultImgRes = placeholderResId ?: R.drawable.default_image,
            errorImgRes = errorResId,
            isCropped = isCenterCrop,
            circleCrop = isCircle
        )
    }

    /**
     * 带回调的图片加载（不直接加载到ImageView）
     *
     * @param model 图片数据（URL、URI、File、资源ID等）
     * @param width 目标宽度，0表示使用原图尺寸
     * @param height 目标高度，0表示使用原图尺寸
     * @param allowAnimation 是否允许动画效果
     * @param isCenterCrop 是否居中裁剪
     * @param imageCallback 图片加载回调
     */
    fun loadImageWithCallback(
        model: Any?,
        width: Int = 0,
        height: Int = 0,
        allowAnimation: Boolean = true,
        isCenterCrop: Boolean = true,
        imageCallback: ImageLoadCallback
    ) {
        // There is no target view here. The result reaches the caller only through imageCallback,
        // with the same sizing and crop defaults as the view overloads.
        loadImage(
            source = model,
            width = width,
            height = height,
            isCropped = isCenterCrop,
            callback = imageCallback
        )
    }
}
