/*
 * Wraps the Weibo SDK login for one activity and reports each outcome as an AuthEntity through an
 * optional callback. The constructor creates the SDK API and registers the app with the app id,
 * redirect URL and scope; login or loginWeb can then be called. The SDK answers through the inner
 * listener, which stores the token on success. The activity must forward its results through
 * onActivityResult for authorization to finish. Later calls reuse the stored token while it is
 * still valid.
 */
package com.kotlin.android.share.sina

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.kotlin.android.core.CoreApp
import com.kotlin.android.data.auth.AuthLogin
import com.kotlin.android.ktx.ext.log.log
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.share.R
import com.kotlin.android.share.auth.AuthPlatform
import com.kotlin.android.share.auth.AuthState
import com.kotlin.android.share.entity.AuthEntity
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory

class WeiboAuthHelper(
        private val context: Activity,
        private val appId: String,
        redirectUrl: String,
        scope: String = SCOPE,
        private val callback: ((entity: AuthEntity?) -> Unit)? = null
) {
    /**
     * Assigned in init before any method can run, so it is always initialized after construction.
     */
    lateinit var api: IWBAPI
    /**
     * Starts as an empty token and is replaced only after a successful authorization.
     */
    private var token: Oauth2AccessToken = Oauth2AccessToken()
    private val authListener = WeiboAuthListener()

    init {
        api = WBAPIFactory.createWBAPI(context)
        val authInfo = AuthInfo(context, appId, redirectUrl, scope)
        api.registerApp(context, authInfo)
    }

    fun login() {
        // A valid stored token short-circuits the SDK: success is reported with the cached token,
        // the token is logged and a toast is shown.
        if (token.isSessionValid) {
            callback?.invoke(AuthEntity(AuthState.SUCCESS, AuthPlatform.WEI_BO, authLogin = AuthLogin(
                token.accessToken,
                AuthPlatform.WEI_BO.id
            ), weiboToken = token))
            log(token)
            showToast(CoreApp.instance, "当前 Token 仍在有效期内，无需再次登录")
        } else {
            api.authorize(context, authListener)
        }
    }

    fun loginWeb() {
        // Same cached-token shortcut as login, but it does not log or show a toast.
        if (token.isSessionValid) {
            callback?.invoke(AuthEntity(AuthState.SUCCESS, AuthPlatform.WEI_BO, authLogin = AuthLogin(
                token.accessToken,
                AuthPlatform.WEI_BO.id
            ), weiboToken = token))
        } else {
            api.authorizeWeb(context, authListener)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code is passed to the SDK; results with any other code are ignored
        // here.
        if (requestCode == 32973) {
            api.authorizeCallback(context, requestCode, resultCode, data)
        }
    }

    companion object {
        private const val SCOPE =
                "email,direct_messages_read,direct_messages_write,friendships_groups_read," +
                        "friendships_groups_write,statuses_to_me_read,follow_app_official_microblog," + "invitation_write"
    }

    inner class WeiboAuthListener : WbAuthListener{
        override fun onComplete(token: Oauth2AccessToken?) {
            (context as? android.app.Activity)?.runOnUiThread {
                handleAuthSuccess(token)
            }
        }

        private fun handleAuthSuccess(token: Oauth2AccessToken?) {
            // A null token is stored as a fresh empty one, so the next login goes to the SDK
            // again.
            this@WeiboAuthHelper.token = token ?: Oauth2AccessToken()
            showToast(context, context.getString(R.string.auth_success))

            // The callback gets the token as the SDK delivered it, so a null token yields a null
            // access token and a null weiboToken.
            callback?.invoke(
                AuthEntity(
                    AuthState.SUCCESS,
                    AuthPlatform.WEI_BO,
                    authLogin = AuthLogin(token?.accessToken, AuthPlatform.WEI_BO.id),
                    weiboToken = token
                )
            )
        }

        /**
         * Uses the SDK's message when it has one, else the generic failure text; the stored token
         * is left unchanged.
         */
        override fun onError(e: UiError?) {
            val errorMessage = e?.errorMessage
            if (errorMessage != null) {
                showToast(context, errorMessage)
            } else {
                showToast(context, context.getString(R.string.auth_fail))
            }
            callback?.invoke(AuthEntity(AuthState.FAILURE, AuthPlatform.WEI_BO))
        }

        /**
         * Cancelling is reported with the same FAILURE state as an error, so callers cannot tell
         * the two apart.
         */
        override fun onCancel() {
            showToast(context, context.getString(R.string.auth_cancel))
            callback?.invoke(AuthEntity(AuthState.FAILURE, AuthPlatform.WEI_BO))
        }

    }

}

/**
 * Shows [text] in the app's custom toast view; does nothing for empty text or a missing context.
 */
private fun showToast(context: Context?, text: CharSequence?) {
    // A null or empty text, or a null context, shows nothing.
    if (text.isNullOrEmpty() || context == null) return
    val toast = Toast(context.applicationContext)
    val view = LayoutInflater.from(context.applicationContext)
        .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
    ViewBackgroundBuilder.setRoundBackground(view, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
    view.text = text
    toast.view = view
    toast.duration = Toast.LENGTH_SHORT
    toast.show()
}
