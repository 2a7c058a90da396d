/*
 * Wraps the Weibo SDK for one activity. The constructor creates an IWBAPI and registers it with
 * the app id, redirect URL and scope. Each share method builds a WeiboMultiMessage from a
 * ShareEntity and passes it to api.shareMessage. Image, text and webpage messages take their
 * thumbnail from thumbImageByteArray, or from autoThumbImageByteArray when that is null. The host
 * later sends the returned intent to handleResultIntent or onActivityResult. Both pass it to the
 * shared WbShareCallback, which shows a toast and reports CANCEL, SUCCESS or FAILURE to the
 * optional listener.
 */
package com.kotlin.android.share.sina

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.kotlin.android.bonus.scene.component.postPopupType1
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.share.R
import com.kotlin.android.share.ShareState
import com.kotlin.android.share.entity.ShareEntity
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.MultiImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.VideoSourceObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.sina.weibo.sdk.share.WbShareCallback

/**
 * redirectUrl and scope are not stored as fields; they are used only in init to build the
 * AuthInfo. The default scope is a comma-separated permission list passed through unchanged.
 */
class WeiboShare(
    private val activity: Activity,
    private val appId: String,
    redirectUrl: String,
    scope: String = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write",
    private val listener: ((shareState: ShareState) -> Unit)? = null
) {
    /**
     * One callback serves both result entry points. Every outcome shows a toast on the activity
     * before notifying listener; a null listener means the user only sees the toast.
     */
    private val shareCallback: WbShareCallback = object : WbShareCallback {
        override fun onCancel() {
            activity.showToast(R.string.share_cancel)
            listener?.invoke(ShareState.CANCEL)
        }

        override fun onComplete() {
            activity.showToast(R.string.share_success)
            listener?.invoke(ShareState.SUCCESS)
            // Only a completed share calls postPopupType1, and only after the listener has been
            // told.
            postPopupType1()
        }

        override fun onError(error: UiError) {
            activity.showToast(R.string.share_fail)
            listener?.invoke(ShareState.FAILURE)
        }

    }

    /**
     * 微博分享
     */
    lateinit var api: IWBAPI

    /**
     * api is assigned here at construction, so the lateinit field is set before any share or
     * result method can read it.
     */
    init {
        // 注册到新浪微博
        api = WBAPIFactory.createWBAPI(activity)
        api.registerApp(activity, AuthInfo(activity, appId, redirectUrl, scope))
    }

    /**
     * 给[ImageObject]设置Thumb
     */
    private fun attachThumbToImage(entity: ShareEntity, obj: ImageObject) {
        val thumbImageByteArray = entity.thumbImageByteArray
        // The explicit thumbImageByteArray wins, and autoThumbImageByteArray is a fallback. For
        // example, thumb = null and auto = bytes gives thumbData = those bytes. When both are
        // null, thumbData is left unset.
        when {
            thumbImageByteArray != null -> {
                obj.thumbData = thumbImageByteArray
            }
            else -> {
                entity.autoThumbImageByteArray?.let { obj.thumbData = it }
            }
        }
    }

    /**
     * 给[TextObject]设置Thumb
     */
    private fun attachThumbToText(entity: ShareEntity, obj: TextObject) {
        val thumbImageByteArray = entity.thumbImageByteArray
        // Uses the same precedence as attachThumbToImage, applied to a TextObject.
        when {
            thumbImageByteArray != null -> {
                obj.thumbData = thumbImageByteArray
            }
            else -> {
                entity.autoThumbImageByteArray?.let { obj.thumbData = it }
            }
        }
    }

    /**
     * 给[WebpageObject]设置Thumb
     */
    private fun attachThumbToWebpage(entity: ShareEntity, obj: WebpageObject) {
        val thumbImageByteArray = entity.thumbImageByteArray
        // Uses the same precedence as attachThumbToImage, applied to a WebpageObject.
        when {
            thumbImageByteArray != null -> {
                obj.thumbData = thumbImageByteArray
            }
            else -> {
                entity.autoThumbImageByteArray?.let { obj.thumbData = it }
            }
        }
    }

    /**
     * 處理分享到微博
     */
    fun handleResultIntent(intent: Intent?) {
        api.doResultIntent(intent, shareCallback)
    }

    /**
     * requestCode and resultCode are ignored, and data takes the same path as handleResultIntent,
     * so the host can wire up either entry point.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        api.doResultIntent(data, shareCallback)
    }

    /**
     * 分享图片
     */
    fun shareImage(entity: ShareEntity) {
        val weiboMultiMessage = WeiboMultiMessage()
        val obj = ImageObject().apply {
            imagePath = entity.imageUrl
        }
        attachThumbToImage(entity, obj)
        weiboMultiMessage.imageObject = obj
        api.shareMessage(activity, weiboMultiMessage, false)
    }

    /**
     * 分享文字和图片
     */
    fun shareTextImage(entity: ShareEntity) {
        val weiboMultiMessage = WeiboMultiMessage()
        val textObject = TextObject().apply {
            title = entity.title
            // wbDesc fills both text and description.
            text = entity.wbDesc
            description = entity.wbDesc
            actionUrl = entity.targetUrl
        }
        attachThumbToText(entity, textObject)

        val imageObj = ImageObject().apply {
            imagePath = entity.imageUrl
        }
        // The text object and the image object get the same thumbnail bytes.
        attachThumbToImage(entity, imageObj)

        weiboMultiMessage.imageObject = imageObj
        weiboMultiMessage.textObject = textObject
        api.shareMessage(activity, weiboMultiMessage, false)
    }

    /**
     * 分享多张图片
     */
    fun shareMultiImage(entity: ShareEntity) {
        val weiboMultiMessage = WeiboMultiMessage()
        val multiImageObject = MultiImageObject().apply {
            actionUrl = entity.targetUrl
        }

        val uriList = ArrayList<Uri>()
        // When imageLocalUrls is null, imageList is still set, to an empty list. Each string is
        // parsed into a Uri in order, without any checks.
        entity.imageLocalUrls?.forEach { uri ->
            uriList.add(Uri.parse(uri))
        }
        multiImageObject.imageList = uriList
        weiboMultiMessage.multiImageObject = multiImageObject

        api.shareMessage(activity, weiboMultiMessage, false)
    }

    /**
     * 分享文字
     */
    fun shareText(entity: ShareEntity) {
        val weiboMultiMessage = WeiboMultiMessage()
        val obj = TextObject().apply {
            title = entity.title
            text = entity.wbDesc
            description = entity.wbDesc
            actionUrl = entity.targetUrl
        }
        attachThumbToText(entity, obj)

        weiboMultiMessage.textObject = obj
        api.shareMessage(activity, weiboMultiMessage, false)
    }

    /**
     * 分享视频
     */
    fun shareVideo(entity: ShareEntity) {
        val weiboMultiMessage = WeiboMultiMessage()
        val obj = VideoSourceObject().apply {
            // Video messages carry no thumbnail; only the parsed local path is set.
            videoPath = Uri.parse(entity.videoLocalUrl)
        }
        weiboMultiMessage.videoSourceObject = obj
        api.shareMessage(activity, weiboMultiMessage, false)
    }

    /**
     * 分享链接
     */
    fun shareWebpage(entity: ShareEntity) {
        val weiboMultiMessage = WeiboMultiMessage()
        val webpageObject = WebpageObject().apply {
            title = entity.title
            description = entity.wbDesc
            actionUrl = entity.targetUrl
        }
        attachThumbToWebpage(entity, webpageObject)

        // The webpage goes into mediaObject, not into the text or image slots used by the other
        // methods.
        weiboMultiMessage.mediaObject = webpageObject
        api.shareMessage(activity, weiboMultiMessage, false)
    }
}
