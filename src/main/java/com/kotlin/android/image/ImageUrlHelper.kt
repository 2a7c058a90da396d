package com.kotlin.android.image

/**
 * 图片地址处理
 */
object ImageUrlHelper {

    /**
     * 按目标尺寸取图片地址。接口返回的是原图地址，此处不经缩放代理，宽高与裁切标记不改变地址。
     */
    @JvmStatic
    fun getImageUrl(url: String, width: Int = 0, height: Int = 0, isCropped: Boolean = true): String = url
}
