/*
 * Runs third-party sign-in and delivers the outcome to a LoginSdkListener. login drives a ShareSDK
 * Platform whose callbacks post messages to mHandler, which reads the SDK's stored account data
 * for QQ, WeChat or Weibo and reports it through CheckToken. getWechatCode instead sends a WeChat
 * SDK auth request, and the answer arrives later through the static setWechatCode, called from
 * WXBaseEntryActivity. The listener is static and shared, so each new request replaces the
 * previous one, and every success or error delivery clears it.
 */
package com.dravenix.base.thirdlogin;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.dravenix.base.share.R;
import com.dravenix.base.share.SharePlatform;
import com.dravenix.base.utils.AppUtils;
import com.dravenix.base.utils.MToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class ThirdLoginManager {
    /**
     * Last code stored by setWechatCode; CheckToken passes it along too, so it can hold a value
     * from an earlier WeChat request, or null if none arrived.
     */
    public static String mWechatCode;
    private Context mContext;
    /**
     * Static so setWechatCode, which has no instance, can reach the waiting listener.
     */
    private static LoginSdkListener mListener;

    /**
     * These codes travel in Message.arg1; on completion arg2 carries the SharePlatform type.
     */
    private static final int MSG_AUTH_CANCEL = -1;

    private static final int MSG_AUTH_ERROR = -2;

    private static final int MSG_AUTH_COMPLETE = 3;

    private static ThirdLoginManager mInstance;

    public static ThirdLoginManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ThirdLoginManager.class) {
                if (mInstance == null) {
                    // Keeps the application context so the singleton does not hold on to an
                    // activity.
                    mInstance = new ThirdLoginManager(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    private ThirdLoginManager(Context context) {
        mContext = context;
    }

    public void login(Platform sdkPlatform, final SharePlatform platform, LoginSdkListener listener) {
        mListener = listener;
        // An account that is already authorised is removed first, so authorize starts without a
        // stored login.
        if (sdkPlatform.isAuthValid()) {
            sdkPlatform.removeAccount(true);
        }
        sdkPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform authPlatform, int i, HashMap<String, Object> hashMap) {

                // SDK callbacks are posted to mHandler so results are handled on its thread; arg2
                // takes the type of the SharePlatform passed to login, not that of authPlatform.
                Message msg = mHandler.obtainMessage();
                msg.arg1 = MSG_AUTH_COMPLETE;
                msg.arg2 = platform.getType();
                msg.obj = authPlatform;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Message msg = mHandler.obtainMessage();
                msg.arg1 = MSG_AUTH_ERROR;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Message msg = mHandler.obtainMessage();
                msg.arg1 = MSG_AUTH_CANCEL;
                mHandler.sendMessage(msg);
            }
        });
        sdkPlatform.SSOSetting(false);
        sdkPlatform.authorize();
    }

    public void getWechatCode(String clientKey, LoginSdkListener listener) {
        mListener = listener;
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        // 这里的第二个参数，希望开发者在初始化api时，能够拿到在开发者联盟中注册的appId
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, clientKey, true);
        // 将该app注册到微信
        wxapi.registerApp(clientKey);

        // The app is registered before the install check; without WeChat the listener gets an
        // error and is cleared, and no request is sent.
        if(!AppUtils.isWeChatInstalled(mContext)) {
            if (mListener != null) {
                mListener.onError(mContext.getString(R.string.tx_no_wechat_installed));
                mListener = null;
            }
            return;
        }

        // The request only starts WeChat; the code comes back later through WXBaseEntryActivity
        // and setWechatCode.
        SendAuth.Req req = new SendAuth.Req();
        // 获取用户信息
        req.scope = "snsapi_userinfo";
        req.state = "get_simple_userinfo";
        // 第三方向微信终端发送一个SendAuth.Req消息结构, 调用api接口发送消息到微信终端程序
        wxapi.sendReq(req);
    }

    /**
     * Delivers a code-based WeChat login in which every field except the platform and the code is
     * an empty string; with no listener waiting, the code is only stored.
     */
    public static void setWechatCode(String wechatCode) {
        mWechatCode = wechatCode;
        if (mListener != null) {
            mListener.onLoginSuccess("","","",SharePlatform.WECHAT,"","","","",mWechatCode);
            mListener = null;
        }
    }
    /**
     * Hands the SDK account data to the listener; mListener is cleared even when none was set.
     */
    private void CheckToken(String userId, String token, String expiresIn, SharePlatform platform, String openId,String userName, String userIcon, String gender) {
        if (mListener != null) {
            mListener.onLoginSuccess(userId, token,expiresIn,platform,openId,userName, userIcon, gender,mWechatCode);
        }
        mListener = null;
    }

    public interface LoginSdkListener {
        void onLoginSuccess(String userId, String token, String expiresIn, SharePlatform platform, String openId, String userName, String userIcon, String gender, String code);
        void onError(String info);
    }

    /**
     * Built with the no-argument Handler constructor while the singleton is constructed, so it is
     * tied to the looper of the thread that first calls getInstance.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only completion messages set obj; for cancel and error it is null and unused.
            Platform platform = (Platform) msg.obj;
            switch (msg.arg1) {
                case MSG_AUTH_COMPLETE: {
                    // Only QQ, WeChat and Weibo are handled. Any other type delivers nothing and
                    // keeps the listener.
                    if (msg.arg2 == SharePlatform.TYPE_QQ) {
                        // QQ and Weibo pass null for openId; WeChat passes the unionid value from
                        // the SDK's stored data.
                        CheckToken(platform.getDb().getUserId(),
                                platform.getDb().getToken(),
                                String.valueOf(platform.getDb().getExpiresIn()),
                                SharePlatform.QQ,
                                null,
                                platform.getDb().getUserName(),
                                platform.getDb().getUserIcon(),
                                platform.getDb().getUserGender());
                    } else if (msg.arg2 == SharePlatform.TYPE_WECHAT) {
                        CheckToken(platform.getDb().getUserId(),
                                platform.getDb().getToken(),
                                String.valueOf(platform.getDb().getExpiresIn()),
                                SharePlatform.WECHAT,
                                platform.getDb().get("unionid"),
                                platform.getDb().getUserName(),
                                platform.getDb().getUserIcon(),
                                platform.getDb().getUserGender());
                    } else if (msg.arg2 == SharePlatform.TYPE_WEIBO) {
                        CheckToken(platform.getDb().getUserId(),
                                platform.getDb().getToken(),
                                String.valueOf(platform.getDb().getExpiresIn()),
                                SharePlatform.WEIBO,
                                null,
                                platform.getDb().getUserName(),
                                platform.getDb().getUserIcon(),
                                platform.getDb().getUserGender());
                    }
                }
                break;
                // Cancel delivers nothing and leaves the listener set until the next request
                // replaces it.
                case MSG_AUTH_CANCEL: {
                }
                break;
                case MSG_AUTH_ERROR: {
                    // Shows a toast, sends the same text to the listener, then clears it.
                    MToastUtils.showShortToast("授权失败");
                    if (mListener != null) {
                        mListener.onError("授权失败");
                        mListener = null;
                    }
                }
            }
        }
    };
}
