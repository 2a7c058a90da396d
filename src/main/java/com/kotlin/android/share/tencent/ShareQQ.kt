/*
 * Builds parameter bundles from a ShareEntity and hands them to the Tencent SDK to share web
 * pages, audio, images, mini programs and videos to QQ or Qzone. Every share method reads the
 * entity, fills a Bundle with SDK keys, and calls shareToQQ, shareToQzone or publishToQzone on one
 * lazily created Tencent instance. All of these calls pass the same uiListener. Results come back
 * only when the host activity forwards its onActivityResult here, after which the listener shows a
 * toast and reports a ShareState to the optional callback.
 */
package com.kotlin.android.share.tencent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.kotlin.android.bonus.scene.component.postPopupType1
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.share.R
import com.kotlin.android.share.ShareState
import com.kotlin.android.share.entity.ShareEntity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

/**
 * The activity is used both to launch the SDK and to show toasts; appId and authorities go
 * unchanged to Tencent.createInstance, and when callback is null a result only produces a toast.
 */
class ShareQQ(
    private val activity: Activity,
    private val appId: String,
    private val authorities: String,
    private val callback: ((shareState: ShareState) -> Unit)? = null
){

    /**
     * The instance is created on the first share call rather than in the constructor, so
     * constructing ShareQQ alone does not touch the SDK, and later calls reuse the same instance.
     */
    private val tencent: Tencent by lazy {
        Tencent.createInstance(appId, activity, authorities)
    }

    /**
     * One listener is shared by every share method and by onActivityResult; each outcome shows a
     * toast first and then reports to callback.
     */
    private val uiListener = object : IUiListener {

        override fun onCancel() {
            activity.showToast(R.string.share_cancel)
            callback?.invoke(ShareState.CANCEL)
        }

        override fun onComplete(response: Any?) {
            activity.showToast(R.string.share_success)
            callback?.invoke(ShareState.SUCCESS)
            // This runs only on success and only after the callback has returned, so the callback
            // sees SUCCESS before the popup is posted.
            postPopupType1()
        }

        override fun onError(error: UiError?) {
            activity.showToast(R.string.share_fail)
            callback?.invoke(ShareState.FAILURE)
        }

        override fun onWarning(code: Int) {

        }
    }

    /**
     * 显示自定义样式的短时提示，文本为空时不显示
     */
    private fun Context.showToast(resId: Int) {
        val text: CharSequence = getString(resId)
        // A string resource that resolves to empty text skips both the toast and the inflation of
        // the custom view.
        if (text.isEmpty()) return
        // The toast and its view are built on applicationContext, not on the receiver activity.
        val toast = Toast(applicationContext)
        val view = LayoutInflater.from(applicationContext)
            .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
        ViewBackgroundBuilder.setBackground(view, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
        view.text = text
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    /**
     * 分享结果回调，QQ分享(10103)和QQ空间分享(10104)交给腾讯SDK处理
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored, so the host activity can forward every result here
        // without filtering.
        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener)
        }
    }

    /**
     * 图文分享
     */
    fun publishToQzone2(entity: ShareEntity){
        val params = Bundle()
        params.putInt("req_type", 3)
        params.putString("summary", entity.summary)
        params.putStringArrayList("imageUrl", entity.imageUrls)
        // The elvis chain goes on only if extraScene or callBack is non-empty; when both are null
        // or empty, the post goes out without extMap and the method returns.
        entity.extraScene?.takeIf {
            it.isNotEmpty()
        }?: entity.callBack?.takeIf {
            it.isNotEmpty()
        } ?: return tencent.publishToQzone(activity, params, uiListener)
        val bundleExtMap = Bundle()
        // Past the check, each value is copied whenever it is non-null, so extraScene "" with
        // callBack "x" yields an extMap holding both keys, the empty scene included.
        entity.extraScene?.let {
            bundleExtMap.putString("hulian_extra_scene", it)
        }
        entity.callBack?.let {
            bundleExtMap.putString("hulian_call_back", it)
        }
        params.putBundle("extMap", bundleExtMap)
        tencent.publishToQzone(activity, params, uiListener)
    }

    /**
     * 分享视频
     */
    fun publishVideoToQzone(entity: ShareEntity){
        val params = Bundle()
        params.putInt("req_type", 4)
        params.putString("videoPath", entity.videoLocalUrl)
        params.putString("summary", entity.summary)
        // The extMap rule is the same as in publishToQzone2; the video comes from the local path
        // in videoLocalUrl, not from a URL.
        entity.extraScene?.takeIf {
            it.isNotEmpty()
        }?: entity.callBack?.takeIf {
            it.isNotEmpty()
        } ?: return tencent.publishToQzone(activity, params, uiListener)
        val bundleExtMap = Bundle()
        entity.extraScene?.let {
            bundleExtMap.putString("hulian_extra_scene", it)
        }
        entity.callBack?.let {
            bundleExtMap.putString("hulian_call_back", it)
        }
        params.putBundle("extMap", bundleExtMap)
        tencent.publishToQzone(activity, params, uiListener)
    }

    /**
     * 分享音乐
     */
    fun shareAudioToQQ(entity: ShareEntity) {
        val params = Bundle()
        params.putInt("req_type", 2)
        params.putString("targetUrl", entity.targetUrl)
        params.putString("audio_url", entity.audioUrl)
        params.putString("title", entity.title)
        params.putString("summary", entity.summary)
        params.putString("imageUrl", entity.imageUrl)
        params.putString("appName", entity.appName)
        // Only a flag of 1 or 2 is put as cflag; null or any other value, such as 0 or 3, leaves
        // cflag unset.
        entity.flag?.let {
            when(it){
                1 -> params.putInt("cflag", it)
                2 -> params.putInt("cflag", it)
            }
        }
        // Ark info is added only when it is non-null and non-empty.
        entity.arkInfo?.takeIf {
            it.isNotEmpty()
        }?.let {
            params.putString("share_to_qq_ark_info", it)
        }
        // The result arrives later through onActivityResult and uiListener, not as a return value.
        tencent.shareToQQ(activity, params, uiListener)
    }

    /**
     * 图文分享
     */
    fun shareWebToQQ(entity: ShareEntity) {
        // This builds the same bundle as shareAudioToQQ minus audio_url and with a different
        // req_type.
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("targetUrl", entity.targetUrl)
        params.putString("title", entity.title)
        params.putString("summary", entity.summary)
        params.putString("imageUrl", entity.imageUrl)
        params.putString("appName", entity.appName)
        entity.flag?.let {
            when(it){
                1 -> params.putInt("cflag", it)
                2 -> params.putInt("cflag", it)
            }
        }
        entity.arkInfo?.takeIf {
            it.isNotEmpty()
        }?.let {
            params.putString("share_to_qq_ark_info", it)
        }
        tencent.shareToQQ(activity, params, uiListener)
    }

    /**
     * 图片分享
     */
    fun shareImageToQQ(entity: ShareEntity) {
        // The image is shared from a local file path under imageLocalUrl; no title, summary or
        // targetUrl is set.
        val params = Bundle()
        params.putInt("req_type", 5)
        params.putString("imageLocalUrl", entity.imageLocalUrl)
        params.putString("appName", entity.appName)
        entity.flag?.let {
            when(it){
                1 -> params.putInt("cflag", it)
                2 -> params.putInt("cflag", it)
            }
        }
        entity.arkInfo?.takeIf {
            it.isNotEmpty()
        }?.let {
            params.putString("share_to_qq_ark_info", it)
        }
        tencent.shareToQQ(activity, params, uiListener)
    }

    /**
     * 小程序分享
     */
    fun shareMiniProgramToQQ(entity: ShareEntity) {
        // Null entity fields are stored in the Bundle as null values rather than skipped.
        val params = Bundle()
        params.putInt("req_type", 7)
        params.putString("imageUrl", entity.imageUrl)

        params.putString("mini_program_appid", entity.miniProgramAppId)
        params.putString("mini_program_path", entity.miniProgramPath)
        params.putString("title", entity.title)
        params.putString("summary", entity.summary)
        params.putString("mini_program_type", entity.miniProgramType)

        tencent.shareToQQ(activity, params, uiListener)
    }

    /**
     * qq空间的url分享
     */
    fun shareWebToQzone(entity: ShareEntity) {
        // Unlike publishToQzone2, this calls shareToQzone and never adds extMap; imageUrls goes in
        // as a list under the imageUrl key.
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("targetUrl", entity.targetUrl)
        params.putString("title", entity.title)
        params.putString("summary", entity.summary)
        params.putStringArrayList("imageUrl", entity.imageUrls)
        tencent.shareToQzone(activity, params, uiListener)
    }

    /**
     * qq空间小程序分享
     */
    fun shareMiniProgramToQzone(entity: ShareEntity) {
        // The keys match shareMiniProgramToQQ; only the final call differs, shareToQzone instead
        // of shareToQQ.
        val params = Bundle()
        params.putInt("req_type", 7)
        params.putString("imageUrl", entity.imageUrl)

        params.putString("mini_program_appid", entity.miniProgramAppId)
        params.putString("mini_program_path", entity.miniProgramPath)
        params.putString("title", entity.title)
        params.putString("summary", entity.summary)
        params.putString("mini_program_type", entity.miniProgramType)

        tencent.shareToQzone(activity, params, uiListener)
    }

}
