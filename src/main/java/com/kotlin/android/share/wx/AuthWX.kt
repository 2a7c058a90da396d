/*
 * Starts WeChat login through the Tencent open SDK. Building an AuthWX registers a receiver for
 * the WeChat refresh broadcast, which registers the app id again. sendAuth builds a SendAuth
 * request from the given scope and state and sends it through a lazily created API. The result
 * callback lives in the companion and is shared by every instance; other code reads it back
 * through getAuthCallback.
 */
package com.kotlin.android.share.wx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import com.kotlin.android.share.entity.AuthEntity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class AuthWX(
    private val context: Context,
    private val appId: String,
    private val scope: String,
    private val state: String
) {

    companion object {
        private var authCallback: ((AuthEntity) -> Unit)? = null

        /**
         * The one refresh receiver currently registered on the application context.
         */
        private var refreshReceiver: BroadcastReceiver? = null

        fun getAuthCallback() = authCallback

        fun setAuthCallback(block: ((AuthEntity) -> Unit)?) {
            authCallback = block
        }
    }

    /**
     * Created and registered on first use by sendAuth.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(context, appId, true).also { it.registerApp(appId) }
    }

    init {
        // The receiver is registered on the application context so it does not depend on the
        // lifetime of the context that was passed in.
        val appContext = context.applicationContext
        val id = appId
        // The previous instance's receiver is unregistered first, so creating several AuthWX
        // objects leaves only one registered.
        refreshReceiver?.let { appContext.unregisterReceiver(it) }
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // 将该app注册到微信
                WXAPIFactory.createWXAPI(appContext, id, true).registerApp(id)
            }
        }
        refreshReceiver = broadcastReceiver
        // From API 33, a receiver registered at runtime must state whether it is exported. It is
        // exported here because another app, WeChat, sends this broadcast.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(
                broadcastReceiver,
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
                Context.RECEIVER_EXPORTED //wx模块回调
            )
        }else{
            appContext.registerReceiver(
                broadcastReceiver,
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            )
        }
    }

    fun sendAuth() {
        val req = SendAuth.Req()
        req.scope = scope
        req.state = state
        // On the first call, reading api creates the SDK object and registers the app id before
        // the request is sent.
        api.sendReq(req)
    }
}
