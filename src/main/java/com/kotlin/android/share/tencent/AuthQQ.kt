/*
 * Runs QQ login through the Tencent SDK and reports the result as an AuthEntity. login2 starts the
 * flow with the configured scope. The host activity must pass its results to handleActivityResult,
 * which forwards only request code 11101 to the SDK together with the same uiListener. On success
 * with a JSONObject response, the listener parses it with Gson into a QQAuthResponse and builds an
 * AuthLogin. Cancel, error and warning all report FAILURE.
 */
package com.kotlin.android.share.tencent

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.kotlin.android.data.auth.AuthLogin
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.share.R
import com.kotlin.android.share.auth.AuthPlatform
import com.kotlin.android.share.auth.AuthState
import com.kotlin.android.share.entity.AuthEntity
import com.kotlin.android.share.entity.QQAuthResponse
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject

class AuthQQ(
    private val activity: Activity,
    private val appId: String,
    private val authorities: String,
    private val scope: String,
    private val loginCallback: ((AuthEntity) -> Unit)? = null
) {
    /**
     * Created lazily on first use by login2, with the application context.
     */
    private val tencent: Tencent by lazy {
        Tencent.createInstance(appId, activity.applicationContext, authorities)
    }

    private val uiListener = object : IUiListener {
        override fun onCancel() {
            R.string.auth_cancel.showToast()
            loginCallback?.invoke(AuthEntity(state = AuthState.FAILURE, platform = AuthPlatform.QQ))
        }

        // The success toast appears before the type check, so a response that is not a JSONObject
        // shows success but invokes no callback.
        override fun onComplete(response: Any?) {
            R.string.auth_success.showToast()
            if (response is JSONObject) {
                val qqAuthResponse = Gson().fromJson(response.toString(), QQAuthResponse::class.java)
                // expires_in is stored in qqExpiresIn as a string, and platformId comes from
                // AuthPlatform.QQ.id.
                loginCallback?.invoke(AuthEntity(
                    state = AuthState.SUCCESS,
                    platform = AuthPlatform.QQ,
                    authLogin = AuthLogin(qqAuthResponse.access_token, platformId = AuthPlatform.QQ.id, qqExpiresIn = qqAuthResponse.expires_in.toString()),
                    qqResponse = qqAuthResponse
                ))
            }
        }

        override fun onError(error: UiError?) {
            R.string.auth_fail.showToast()
            loginCallback?.invoke(AuthEntity(state = AuthState.FAILURE, platform = AuthPlatform.QQ))
        }

        // A warning is treated like an error: it shows the same toast and reports FAILURE.
        override fun onWarning(code: Int) {
            R.string.auth_fail.showToast()
            loginCallback?.invoke(AuthEntity(state = AuthState.FAILURE, platform = AuthPlatform.QQ))
        }

    }

    fun login2() {
        tencent.login(activity, scope, uiListener)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // QQ 登录的请求码
        if (requestCode == 11101) {
            // Other request codes are ignored, so their results never reach uiListener.
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener)
        }
    }


}
