/*
 * Holds one share's content and, when it is built from a server CommonShare, can fetch a thumbnail
 * for it in the background. from copies the server fields into an image-text entity. create does
 * the same, then downloads imageUrl on the IO dispatcher, shrinks it with thumbBytes into
 * thumbImageByteArray, and reports on the main thread. autoThumbImageByteArray runs the same
 * shrinking on image each time it is read. thumbImageCallback is read only once, at the end of
 * that coroutine, so a caller has to set it before then.
 */
package com.kotlin.android.share.entity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.kotlin.android.app.data.entity.common.CommonShare
import com.kotlin.android.share.ShareType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.net.URL

/**
 * 一次分享的内容。各平台（[com.kotlin.android.share.ShareManager]）按 [shareType] 取用其中的字段。
 */
data class ShareEntity(
    var shareType: ShareType = ShareType.SHARE_IMAGE_TEXT,
    var title: String? = null,
    var summary: String? = null,
    /** 点开分享后打开的链接 */
    var targetUrl: String? = null,
    /** 网络图片 */
    var imageUrl: String? = null,
    var imageUrls: ArrayList<String>? = null,
    /** 本地图片 */
    var imageLocalUrl: String? = null,
    var imageLocalUrls: ArrayList<String>? = null,
    /** 要分享的图片（如截图、海报） */
    var image: Bitmap? = null,
    /** 微博文字 */
    var wbDesc: String? = null,
    var videoLocalUrl: String? = null,
    var audioUrl: String? = null,
    var appName: String? = null,
    /** QQ 的 cflag（1 自动打开空间，2 隐藏空间） */
    var flag: Int? = null,
    var arkInfo: String? = null,
    var extraScene: String? = null,
    var callBack: String? = null,
    var miniProgramAppId: String? = null,
    var miniProgramPath: String? = null,
    var miniProgramType: String? = null,
    /** 缩略图（由 [imageUrl] 载入，见 [create]） */
    var thumbImageByteArray: ByteArray? = null
) {

    /**
     * 缩略图载入结束时回调（true：可以分享）
     */
    var thumbImageCallback: ((ready: Boolean) -> Unit)? = null

    /**
     * 没有缩略图时由 [image] 生成的缩略图
     */
    val autoThumbImageByteArray: ByteArray?
        get() = image?.let { thumbBytes(it) }

    companion object {

        /** 缩略图边长上限（像素），微信等平台要求缩略图不超过 32K */
        private const val THUMB_SIZE = 150

        /**
         * 由服务端的分享信息创建图文分享
         */
        @JvmStatic
        fun from(share: CommonShare): ShareEntity = ShareEntity(
            shareType = ShareType.SHARE_IMAGE_TEXT,
            title = share.title,
            summary = share.summary,
            targetUrl = share.url,
            imageUrl = share.imageUrl,
            imageUrls = share.imageUrl?.takeIf { it.isNotEmpty() }?.let { arrayListOf(it) },
            wbDesc = share.wbDesc
        )

        /**
         * 同 [from]
         */
        @JvmStatic
        fun build(share: CommonShare): ShareEntity = from(share)

        /**
         * 同 [from]，并在后台载入 [CommonShare.imageUrl] 的缩略图，载入结束后（主线程）回调
         * [thumbImageCallback]；[imageUrl] 立即收到图片地址
         */
        @JvmStatic
        fun create(share: CommonShare, imageUrl: ((String) -> Unit)? = null): ShareEntity {
            val entity = from(share)
            // A null image address is treated as empty. That skips the download, and the coroutine
            // reports ready as true.
            val url = share.imageUrl ?: ""
            // The address reaches the caller synchronously, before any download starts.
            imageUrl?.invoke(url)
            // Each call starts its own scope, so the download runs to completion whatever happens
            // to the caller.
            CoroutineScope(Dispatchers.Main).launch {
                val ready = if (url.isEmpty()) {
                    true
                } else {
                    withContext(Dispatchers.IO) {
                        try {
                            // decodeStream gives null for data it cannot decode. The thumbnail
                            // then stays unset, but ready is still true, because only a thrown
                            // exception gives false.
                            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                                ?.let { entity.thumbImageByteArray = thumbBytes(it) }
                            true
                        } catch (e: Exception) {
                            // Any exception gives false, for example from a malformed address or a
                            // failed connection.
                            false
                        }
                    }
                }
                // This runs back on the main thread. The callback is read here, so one set after
                // this point is never called.
                entity.thumbImageCallback?.invoke(ready)
            }
            return entity
        }

        private fun thumbBytes(bitmap: Bitmap): ByteArray {
            // The scale comes from the longer side: a 600x300 bitmap gives 150/600 = 0.25 and
            // becomes 150x75. The 1 inside maxOf keeps the divisor from being zero.
            val scale = THUMB_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height, 1)
            // The bitmap is only ever shrunk. One whose longer side is 150 or less is compressed
            // at its own size.
            val thumb = if (scale < 1f) {
                // Each side is kept at least one pixel: a 1000x2 bitmap scales its height to 0.3,
                // which is raised to 1.
                Bitmap.createScaledBitmap(
                    bitmap,
                    maxOf((bitmap.width * scale).toInt(), 1),
                    maxOf((bitmap.height * scale).toInt(), 1),
                    true
                )
            } else {
                bitmap
            }
            return ByteArrayOutputStream().use {
                // Encodes the thumbnail as JPEG at quality 85 into an in-memory byte array.
                thumb.compress(Bitmap.CompressFormat.JPEG, 85, it)
                it.toByteArray()
            }
        }
    }
}
