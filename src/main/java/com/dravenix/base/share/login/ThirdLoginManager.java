/*
 * Runs third-party login for WeChat, QQ and Weibo and hands the result to a ThirdLoginListener. On
 * the ShareSDK path, login authorizes a platform with this object as its action listener; the
 * callbacks post messages to mHandler, which parses the platform data and calls loginSuccess. On
 * the WeChat SDK path, wechatLogin(appId, ...) sends an auth request and waits for a local
 * broadcast that WXCallbackActivity triggers through sendWechatLoginSuccess. Both paths share
 * mListener and mPlatform, so a second login started before the first reports replaces the pending
 * listener.
 */
package com.dravenix.base.share.login;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.dravenix.base.share.R;
import com.dravenix.base.share.SharePlatform;
import com.dravenix.base.utils.AppUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class ThirdLoginManager implements PlatformActionListener {
    /**
     * handleMessage switches on these values, which travel in Message.arg1.
     */
    private static final int MSG_AUTH_CANCEL = -1;
    private static final int MSG_AUTH_ERROR = -2;
    private static final int MSG_AUTH_COMPLETE = 3;
    private static final String WECHAT_LOGIN_SUCCESS_ACTION = "com.dravenix.base.share.login.ACTION_WECHAT_LOGIN_SUCCESS";
    /**
     * Singleton that holds only the application context.
     */
    private static ThirdLoginManager mInstance;
    private final LocalBroadcastManager mBroadcastManager;
    private SharePlatform mPlatform;
    /**
     * Pending callback; the cancel, error and success paths each clear it after use.
     */
    private ThirdLoginListener mListener;
    private Context mContext;

    private static void checkNonNull(Object obj, String msg) {
        if (obj == null) {
            throw new NullPointerException(msg);
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists. The passed
     * context matters only on the first call.
     */
    public static ThirdLoginManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ThirdLoginManager.class) {
                //双重判断机制
                if (mInstance == null) {
                    mInstance = new ThirdLoginManager(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    private ThirdLoginManager(Context context) {
        this.mContext = context.getApplicationContext();
        mBroadcastManager = LocalBroadcastManager.getInstance(context);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case MSG_AUTH_CANCEL:
                    // Cancel ends the attempt silently: the listener is dropped without any
                    // callback.
                    mListener = null;
                    break;
                case MSG_AUTH_ERROR:
                    if (mListener != null) {
                        mListener.onError(mContext.getString(R.string.base_share_login_auth_fail));
                    }
                    mListener = null;
                    break;
                case MSG_AUTH_COMPLETE:
                    // arg2 holds the platform type recorded in onComplete, and obj holds the
                    // authorized Platform whose db is parsed.
                    LoginResultBean info = LoginResultBean.parse(((Platform) msg.obj).getDb(), msg.arg2);
                    // An unknown type yields null; the method returns with no callback and leaves
                    // mListener set.
                    if (info == null) {
                        return;
                    }
                    //成功登录
                    loginSuccess(info);
                    break;
            }
        }
    };

    private void login(SharePlatform platform, ThirdLoginListener listener) {
        checkNonNull(platform, "渠道不能为 null");
        checkNonNull(listener, "回调不能为 null");
        mPlatform = platform;
        Platform plat = null;
        // Only WeChat, Weibo and QQ get a platform. Every other type ends in the not-supported
        // error.
        switch (platform.getType()) {
            case SharePlatform.TYPE_QQ:
                plat = ShareSDK.getPlatform(QQ.NAME);
                break;
            case SharePlatform.TYPE_WEIBO:
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case SharePlatform.TYPE_WECHAT:
                // Without WeChat installed, the listener gets the not-installed message and no
                // platform is requested.
                if (!AppUtils.isWeChatInstalled(mContext)) {
                    listener.onError(mContext.getString(R.string.tx_no_wechat_installed));
                    return;
                }
                //微信分享-非默认官方登录
                plat = ShareSDK.getPlatform(Wechat.NAME);
                break;
        }
        if (plat == null) {
            listener.onError(mContext.getString(R.string.base_share_login_not_support_channel));
            return;
        }
        // mListener is assigned only after a platform is found, so the early error paths don't
        // replace a pending listener.
        mListener = listener;
        // A still-valid authorization is removed first so authorize() starts a new authorization
        // instead of reusing the stored account.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        // This object receives the outcome through onComplete, onError and onCancel below.
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);  //设置false表示使用SSO授权方式
        plat.authorize();
    }

    /**
     * 微信登录
     *
     * @param listener 回调
     */
    public void wechatLogin(ThirdLoginListener listener) {
        login(SharePlatform.WECHAT, listener);
    }

    /**
     * 微信登录
     *
     * @param appId    Wechat AppId
     * @param listener 回调
     */
    public void wechatLogin(String appId, ThirdLoginListener listener) {
        checkNonNull(listener, "回调不能为 null");
        if (!AppUtils.isWeChatInstalled(mContext)) {
            listener.onError(mContext.getString(R.string.tx_no_wechat_installed));
            return;
        }

        // One receiver instance is reused across calls; it is registered here for each request and
        // unregisters itself when the first broadcast arrives.
        if (null == mLoginReceiver)
            mLoginReceiver = new WechatLoginReceiver();

        IntentFilter intentFilter = new IntentFilter(WECHAT_LOGIN_SUCCESS_ACTION);
        mBroadcastManager.registerReceiver(mLoginReceiver, intentFilter);

        mPlatform = SharePlatform.WECHAT;
        mListener = listener;
        // The answer to this request comes back through WXCallbackActivity and the local
        // broadcast, not through ShareSDK.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId, true);
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "get_simple_userinfo";
        api.sendReq(req);
    }

    public void sendWechatLoginSuccess(String wechatCode) {
        // A local broadcast stays inside this app's process and reaches WechatLoginReceiver only
        // while a wechatLogin(appId, ...) call has it registered.
        Intent intent = new Intent(WECHAT_LOGIN_SUCCESS_ACTION);
        intent.putExtra("wechatCode", wechatCode);
        mBroadcastManager.sendBroadcast(intent);
    }

    private class WechatLoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first means each registration handles a single broadcast.
            mBroadcastManager.unregisterReceiver(this);
            // Only platform and wechatCode are set; uid, token and the profile fields stay null.
            LoginResultBean info = new LoginResultBean();
            info.platform = SharePlatform.WECHAT;
            info.wechatCode = intent.getStringExtra("wechatCode");
            loginSuccess(info);
        }
    }

    private WechatLoginReceiver mLoginReceiver;

    /**
     * QQ登陆
     *
     * @param listener 回调
     */
    public void qqLogin(ThirdLoginListener listener) {
        login(SharePlatform.QQ, listener);
    }

    public void sinaLogin(ThirdLoginListener listener) {
        login(SharePlatform.WEIBO, listener);
    }

    /**
     * Shared end of both login paths; clearing mListener afterwards stops a later duplicate result
     * from calling the same listener again.
     */
    private void loginSuccess(LoginResultBean info) {
        if (mListener != null) {
            mListener.onLoginSuccess(info);
        }
        mListener = null;

    }

    @Override
    public void onCancel(Platform plat, int action) {
        // Each callback only posts a message, so listener code runs on mHandler's thread, whatever
        // thread ShareSDK calls from.
        Message msg = mHandler.obtainMessage();
        msg.arg1 = MSG_AUTH_CANCEL;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onComplete(Platform plat, int action, HashMap<String, Object> hashMap) {
        Message msg = mHandler.obtainMessage();
        msg.arg1 = MSG_AUTH_COMPLETE;
        // The type comes from mPlatform, which login set, rather than from plat; handleMessage
        // parses with it.
        msg.arg2 = mPlatform.getType();
        msg.obj = plat;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onError(Platform plat, int action, Throwable throwable) {
        Message msg = mHandler.obtainMessage();
        msg.arg1 = MSG_AUTH_ERROR;
        mHandler.sendMessage(msg);
    }

}
