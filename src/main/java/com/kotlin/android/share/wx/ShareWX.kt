/*
 * Builds WeChat share requests from a ShareEntity and sends them through the SDK's IWXAPI, which
 * is registered with the app id when the instance is built. Each share method wraps the entity's
 * fields in the matching media object and passes it to send with a target scene. The webpage,
 * music and video methods go through mediaMessage to fill title, summary and thumbnail.
 */
package com.kotlin.android.share.wx

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.kotlin.android.share.ShareState
import com.kotlin.android.share.entity.ShareEntity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信分享（会话或朋友圈）。结果由微信交给 WXEntryActivity，再经 [getShareCallback] 报给调用方。
 */
class ShareWX(context: Context, appId: String) {

    enum class Scene(val value: Int) {
        SESSION(SendMessageToWX.Req.WXSceneSession),
        TIMELINE(SendMessageToWX.Req.WXSceneTimeline)
    }

    companion object {
        /**
         * 微信的分享结果是异步回到 WXEntryActivity 的，所以回调放在类上，最后一次设置的生效
         */
        private var shareCallback: ((ShareState) -> Unit)? = null

        fun getShareCallback() = shareCallback

        fun setShareCallback(callback: ((ShareState) -> Unit)?) {
            shareCallback = callback
        }
    }

    /**
     * The third argument of createWXAPI turns on signature checking. registerApp runs once, when
     * this instance is built.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId, true).also { it.registerApp(appId) }

    /**
     * 已安装的微信是否支持分享到朋友圈
     */
    fun isTimelineSupported(): Boolean = api.wxAppSupportAPI >= Build.TIMELINE_SUPPORTED_SDK_INT

    fun shareText(entity: ShareEntity, scene: Scene = Scene.SESSION) {
        // Uses summary, falling back to title; with neither, an empty text is sent.
        val text = entity.summary ?: entity.title ?: ""
        val message = WXMediaMessage(WXTextObject(text)).apply {
            description = text
        }
        send("text", message, scene)
    }

    fun shareImage(entity: ShareEntity, scene: Scene = Scene.SESSION) {
        // Prefers the in-memory bitmap, then a decoded local file. If decoding fails, the SDK is
        // given the file path instead.
        val bitmap = entity.image ?: entity.imageLocalUrl?.let { BitmapFactory.decodeFile(it) }
        val obj = if (bitmap != null) WXImageObject(bitmap) else WXImageObject().apply { imagePath = entity.imageLocalUrl }
        val message = WXMediaMessage(obj).apply {
            // An explicit thumbnail wins. Otherwise one is generated from image, and with neither,
            // thumbData stays null.
            thumbData = entity.thumbImageByteArray ?: entity.autoThumbImageByteArray
        }
        send("img", message, scene)
    }

    fun shareMusic(entity: ShareEntity, scene: Scene = Scene.SESSION) {
        val obj = WXMusicObject().apply {
            // For music, targetUrl is the page link and audioUrl is the playable data.
            musicUrl = entity.targetUrl
            musicDataUrl = entity.audioUrl
        }
        send("music", mediaMessage(obj, entity), scene)
    }

    fun shareVideo(entity: ShareEntity, scene: Scene = Scene.SESSION) {
        val obj = WXVideoObject().apply {
            // For video, the link the share opens is used as the video address.
            videoUrl = entity.targetUrl
        }
        send("video", mediaMessage(obj, entity), scene)
    }

    fun shareWebpage(entity: ShareEntity, scene: Scene = Scene.SESSION) {
        val obj = WXWebpageObject().apply {
            webpageUrl = entity.targetUrl
        }
        send("webpage", mediaMessage(obj, entity), scene)
    }

    private fun mediaMessage(obj: WXMediaMessage.IMediaObject, entity: ShareEntity): WXMediaMessage {
        return WXMediaMessage(obj).apply {
            title = entity.title
            description = entity.summary
            thumbData = entity.thumbImageByteArray ?: entity.autoThumbImageByteArray
        }
    }

    private fun send(type: String, message: WXMediaMessage, scene: Scene) {
        val req = SendMessageToWX.Req().apply {
            // The transaction is the type tag followed by the current millisecond clock, for
            // example "img" plus the time, so each request carries its kind and a distinct id.
            transaction = type + System.currentTimeMillis()
            this.message = message
            this.scene = scene.value
        }
        // Sending hands the request to WeChat; the share methods return nothing to their callers.
        api.sendReq(req)
    }
}
