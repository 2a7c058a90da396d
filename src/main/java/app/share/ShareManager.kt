package app.share

import android.app.Activity
import android.content.Intent
import com.kotlin.android.share.auth.AuthPlatform
import com.kotlin.android.share.entity.AuthEntity
import com.kotlin.android.share.sina.WeiboAuthHelper
import com.kotlin.android.share.tencent.AuthQQ
import com.kotlin.android.share.wx.AuthWX

object ShareManager {

    private var sinaAuth: WeiboAuthHelper? = null
    private var wxAuth: AuthWX? = null
    private var qqAuth: AuthQQ? = null

    /**
     * Each call replaces all three helpers with ones bound to this activity and callback.
     */
    fun login(activity: Activity, authCallback: ((AuthEntity) -> Unit)? = null) {
        sinaAuth = WeiboAuthHelper(
            activity,
            "YOUR_SINA_APP_KEY",
            "http://www.appsite.example",
            "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write",
            authCallback?.let { cb -> { entity: AuthEntity? -> entity?.let(cb) } }
        )
        wxAuth = AuthWX(activity, "YOUR_WX_APP_ID", "snsapi_userinfo", "appsite_wxapi_login")
        // The WeChat callback is stored on the class, so the latest login's callback applies to
        // every instance.
        AuthWX.setAuthCallback(authCallback)
        qqAuth = AuthQQ(activity, "YOUR_QQ_APP_ID", "com.appsite.fileprovider", "get_simple_userinfo", authCallback)
    }

    /**
     * Before login, or after that platform's logout, its helper is null and this does nothing.
     * WeChat results do not pass through here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        sinaAuth?.onActivityResult(requestCode, resultCode, data)
        qqAuth?.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Drops that platform's helper, and with it the sign-in it holds; the next login makes a new one.
     */
    fun logout(platform: AuthPlatform) {
        when (platform) {
            AuthPlatform.WEI_BO -> {sinaAuth = null}
            AuthPlatform.WE_CHAT -> {wxAuth = null}
            AuthPlatform.QQ -> {qqAuth = null}
            else -> {}
        }
    }
}
