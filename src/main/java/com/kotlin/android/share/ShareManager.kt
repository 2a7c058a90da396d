/*
 * Routes a share request to the ShareWX, ShareQQ or WeiboShare wrapper, based on the platform and
 * the entity's share type. init must run first with the hosting Activity; until then every wrapper
 * is null, and share, onActivityResult and onNewIntent do nothing. The host Activity then forwards
 * its onActivityResult and onNewIntent calls here, so the QQ and Weibo wrappers can report a
 * ShareState through the callback given to init. ShareWX reports through a static callback
 * instead.
 */
package com.kotlin.android.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import com.kotlin.android.share.entity.ShareEntity
import com.kotlin.android.share.sina.WeiboShare
import com.kotlin.android.share.tencent.ShareQQ
import com.kotlin.android.share.wx.ShareWX
import com.tencent.tauth.Tencent

@SuppressLint("StaticFieldLeak")
object ShareManager {

    /**
     * All three are null until init runs and are replaced on each later init call.
     */
    private var wxShare: ShareWX? = null
    private var qqShare: ShareQQ? = null
    private var weiboShare: WeiboShare? = null

    /**
     * 微博。
     * 回跳到intent参数所在的Activity，记得在activity的onNewIntent中调用
     */
    fun onNewIntent(intent: Intent?) {
        // Only the Weibo wrapper takes the new intent, and a null intent is passed through
        // unchanged.
        weiboShare?.handleResultIntent(intent)
    }

    /**
     * 设置QQ SDK的权限授权状态
     */
    fun setPermissionGranted(isGranted: Boolean) {
        // Forwards the consent flag to the QQ SDK along with the device model string from
        // Build.MODEL.
        Tencent.setIsPermissionGranted(isGranted, Build.MODEL)
    }

    /**
     * Calling init again builds new wrappers and sets the callback again, so later results go to
     * the most recent callback.
     */
    fun init(activity: Activity, callback: ((ShareState) -> Unit)? = null) {
        qqShare = ShareQQ(activity, "YOUR_QQ_APP_ID", "com.dravenix.fileprovider", callback)
        wxShare = ShareWX(activity, "YOUR_WX_APP_ID")
        // 微信是其特殊性，回掉是异步的，所以用单例
        ShareWX.setShareCallback(callback)
        // The last string argument is one comma-joined list of permission names.
        weiboShare = WeiboShare(
            activity,
            "YOUR_WEIBO_APP_KEY",
            "http://www.sample.example",
            "email,direct_messages_read,direct_messages_write," +
                "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
                "follow_app_official_microblog," + "invitation_write",
            callback
        )
    }

    /**
     * Each result goes to both wrappers in turn, with no request-code filtering here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //qq
        qqShare?.onActivityResult(requestCode, resultCode, data)
        //微博
        weiboShare?.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Unsupported platform and type pairs fall into empty else branches and call no wrapper, for
     * example SHARE_MUSIC to Weibo or SHARE_TEXT to QQ.
     */
    fun share(sharePlatform: SharePlatform, entity: ShareEntity) {
        //todo: 未安装应用是否处理和为提供微信分享，是否需要处理？
        when (sharePlatform) {
            SharePlatform.WE_CHAT -> {
                // These calls pass no scene, so they rely on the default scene of the wrapper.
                when (entity.shareType) {
                    ShareType.SHARE_IMAGE -> wxShare?.shareImage(entity)
                    ShareType.SHARE_TEXT -> wxShare?.shareText(entity)
                    ShareType.SHARE_MUSIC -> wxShare?.shareMusic(entity)
                    ShareType.SHARE_VIDEO -> wxShare?.shareVideo(entity)
                    ShareType.SHARE_IMAGE_TEXT -> wxShare?.shareWebpage(entity)
                    else -> {
                    }
                }
            }
            SharePlatform.WE_CHAT_TIMELINE -> {
                // If timeline is not supported, the share falls back to SESSION instead of
                // failing. When wxShare is null the check is false, but every call below is
                // skipped anyway.
                val scene = if (wxShare?.isTimelineSupported() == true) ShareWX.Scene.TIMELINE else ShareWX.Scene.SESSION
                when (entity.shareType) {
                    ShareType.SHARE_IMAGE -> wxShare?.shareImage(entity, scene)
                    ShareType.SHARE_TEXT -> wxShare?.shareText(entity, scene)
                    ShareType.SHARE_MUSIC -> wxShare?.shareMusic(entity, scene)
                    ShareType.SHARE_VIDEO -> wxShare?.shareVideo(entity, scene)
                    ShareType.SHARE_IMAGE_TEXT -> wxShare?.shareWebpage(entity, scene)
                    else -> {
                    }
                }
            }
            SharePlatform.WEI_BO -> {
                when (entity.shareType) {
                    ShareType.SHARE_IMAGE -> weiboShare?.shareImage(entity)
                    ShareType.SHARE_TEXT -> weiboShare?.shareText(entity)
                    ShareType.SHARE_VIDEO -> weiboShare?.shareVideo(entity)
                    ShareType.SHARE_IMAGE_TEXT -> weiboShare?.shareWebpage(entity)
                    // Multi-image sharing is routed only to Weibo.
                    ShareType.SHARE_MULTI_IMAGE -> weiboShare?.shareMultiImage(entity)
                    else -> {
                    }
                }
            }
            SharePlatform.QQ -> {
                when (entity.shareType) {
                    ShareType.SHARE_IMAGE -> qqShare?.shareImageToQQ(entity)
                    ShareType.SHARE_IMAGE_TEXT -> qqShare?.shareWebToQQ(entity)
                    ShareType.SHARE_MUSIC -> qqShare?.shareAudioToQQ(entity)
                    // Mini-program sharing is routed only to QQ.
                    ShareType.SHARE_MINI_PROGRAM -> qqShare?.shareMiniProgramToQQ(entity)
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }
}
