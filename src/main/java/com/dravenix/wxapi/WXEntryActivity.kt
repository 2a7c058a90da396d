/*
 * Receives results from the WeChat Open SDK. Each intent that starts or reaches this activity is
 * passed to IWXAPI.handleIntent, which calls back onResp. For a login authorization or a message
 * share, onResp maps the SDK error code to a toast and to a state. That state goes to whichever
 * callback AuthWX or ShareWX currently holds, and the activity then finishes. A successful share
 * also calls ShareHelper.shareActivity and postPopupType1. Other response types and all requests
 * leave the activity open.
 */
package com.dravenix.wxapi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import share.ShareHelper
import com.kotlin.android.bonus.scene.component.postPopupType1
import com.kotlin.android.data.auth.AuthLogin
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.share.R
import com.kotlin.android.share.ShareState
import com.kotlin.android.share.auth.AuthPlatform
import com.kotlin.android.share.auth.AuthState
import com.kotlin.android.share.entity.AuthEntity
import com.kotlin.android.share.wx.AuthWX
import com.kotlin.android.share.wx.ShareWX
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.kotlin.android.mtime.ktx.R as KtxR

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    /**
     * Created lazily, so the SDK client is first built when onCreate uses it, once the activity
     * exists; the final true asks the SDK to check the app signature.
     */
    val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleIntent dispatches the intent's payload to onResp or onReq on this activity.
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent keeps getIntent in step with the response being handled when the
        // activity is reused.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp?) {
        // Authorization results arrive as SendAuth.Resp; a missing callback still shows the toast
        // and finishes.
        if (baseResp is SendAuth.Resp) {
            // 登录回调
            when(baseResp.errCode){
                BaseResp.ErrCode.ERR_OK -> {
                    toast(this@WXEntryActivity, getString(R.string.auth_success))
                    // On success the authorization code goes out twice: inside AuthLogin with the
                    // WeChat platform id, and as the entity's own code field.
                    AuthWX.getAuthCallback()?.invoke(AuthEntity(
                        AuthState.SUCCESS,
                        AuthPlatform.WE_CHAT,
                        AuthLogin(
                            platformId = AuthPlatform.WE_CHAT.id,
                            code = baseResp.code
                        ),
                        code = baseResp.code
                    ))
                }
                // A user cancel reports FAILURE here, unlike the share branch, which reports
                // CANCEL.
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    toast(this@WXEntryActivity, getString(R.string.auth_cancel))
                    AuthWX.getAuthCallback()?.invoke(AuthEntity(
                        AuthState.FAILURE, AuthPlatform.WE_CHAT))
                }
                // A denied authorization reports the same FAILURE state; only the toast text
                // differs.
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    toast(this@WXEntryActivity, getString(R.string.auth_denied))
                    AuthWX.getAuthCallback()?.invoke(AuthEntity(
                        AuthState.FAILURE, AuthPlatform.WE_CHAT))
                }
                else -> {
                    toast(this@WXEntryActivity, getString(R.string.auth_fail))
                    AuthWX.getAuthCallback()?.invoke(AuthEntity(
                        AuthState.FAILURE, AuthPlatform.WE_CHAT))
                }
            }
            // The activity finishes after every authorization outcome, so it never stays on
            // screen.
            finish()
        } else if (baseResp is SendMessageToWX.Resp) {
            // 分享回调
            when(baseResp.errCode){
                // Only a successful share goes on to ShareHelper.shareActivity and postPopupType1.
                BaseResp.ErrCode.ERR_OK -> {
                    toast(this@WXEntryActivity, getString(R.string.share_success))
                    ShareWX.getShareCallback()?.invoke(ShareState.SUCCESS)
                    ShareHelper.shareActivity(this)
                    postPopupType1()
                }
                // A cancel reports CANCEL to the share callback.
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    toast(this@WXEntryActivity, getString(R.string.share_cancel))
                    ShareWX.getShareCallback()?.invoke(ShareState.CANCEL)
                }
                // ERR_SENT_FAILED and any unlisted code share the same toast and FAILURE state.
                BaseResp.ErrCode.ERR_SENT_FAILED -> {
                    toast(this@WXEntryActivity, getString(R.string.share_fail))
                    ShareWX.getShareCallback()?.invoke(ShareState.FAILURE)
                }
                else -> {
                    toast(this@WXEntryActivity, getString(R.string.share_fail))
                    ShareWX.getShareCallback()?.invoke(ShareState.FAILURE)
                }
            }
            // Like the authorization branch, every share outcome ends the activity.
            finish()
        }
    }

    /**
     * Requests from WeChat are ignored and nothing calls finish, so the activity stays open.
     */
    override fun onReq(req: BaseReq?) {

    }

    // 自定义样式的 Toast，文本为空时不显示
    private fun toast(context: Context, text: CharSequence?) {
        // A null or empty string shows nothing.
        if (text.isNullOrEmpty()) return
        val toast = Toast(context.applicationContext)
        val view = LayoutInflater.from(context.applicationContext).inflate(KtxR.layout.view_toast, null) as TextView
        ViewBackgroundBuilder.setShapeBackground(view, KtxR.color.color_000000, 6)
        view.text = text
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }
}
