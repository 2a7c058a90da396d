/*
 * Runs social sharing through MobSDK's ShareSDK behind one application-wide instance. share picks
 * a path from the platform's type code. Unknown and copy report to the listener at once, WeChat,
 * Moments, Weibo and QQ first check that the app is installed, and the rest go to shareByPlatform.
 * That method resolves the ShareSDK platform name, fills Platform.ShareParams through
 * setShareData, points the shared ShareSdkListener at the caller's listener and starts the share.
 * The result arrives later through that adapter.
 */
package com.dravenix.base.share;

import android.content.Context;
import androidx.annotation.NonNull;
import android.text.ClipboardManager;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;
import com.dravenix.base.utils.AppUtils;

public class ShareManager {

    private static ShareManager mInstance;
    private Context mContext;
    /**
     * One adapter is reused for every share, and each shareByPlatform call retargets it, so a
     * result that arrives after a newer share has started goes to the newer listener.
     */
    private ShareSdkListener mListener;

    private ShareManager(Context context) {
        mContext = context;
        mListener = new ShareSdkListener();
        MobSDK.init(context);
    }

    /**
     * Copies only titleUrl and reports COPY with code 0 straight away; no ShareSDK call is made.
     */
    private void copyShareUrl(ShareMessage message, ShareListener listener) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(message.titleUrl);
        listener.onShareResult(SharePlatform.COPY, MErrorModel.errorWithCode(0, ""));
    }

    /**
     * Only the first call's context is used, and it stores the application context rather than the
     * caller's, so an Activity passed in is not retained.
     */
    public static ShareManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ShareManager.class) {
                if (mInstance == null) {
                    mInstance = new ShareManager(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    /**
     * COPY, UNKNOWN and any other code map to an empty string, which shareByPlatform treats as
     * nothing to do.
     */
    private String getSharePlatformName(SharePlatform platform) {
        String shareName;
        switch (platform.getType()) {
            case SharePlatform.TYPE_WECHAT:
                shareName = Wechat.NAME;
                break;
            case SharePlatform.TYPE_FRIEND_CIRCLE:
                shareName = WechatMoments.NAME;
                break;
            case SharePlatform.TYPE_WEIBO:
                shareName = SinaWeibo.NAME;
                break;
            case SharePlatform.TYPE_QQ:
                shareName = QQ.NAME;
                break;
            case SharePlatform.TYPE_QZONE:
                shareName = QZone.NAME;
                break;
            case SharePlatform.TYPE_SMS:
                shareName = ShortMessage.NAME;
                break;
            default:
                shareName = "";
                break;
        }
        return shareName;
    }

    private void setShareData(String shareName, Platform.ShareParams sp, ShareMessage message) {
        if (!TextUtils.isEmpty(message.title)) {
            sp.setTitle(message.title);
        }
        if (!TextUtils.isEmpty(message.titleUrl)) {
            sp.setTitleUrl(message.titleUrl);
        }
        if (!TextUtils.isEmpty(message.site)) {
            sp.setSite(message.site);
        }
        if (!TextUtils.isEmpty(message.siteUrl)) {
            sp.setSiteUrl(message.siteUrl);
        }

        // SMS gets content and titleUrl joined into its text, and either may be missing: content
        // "Hi " and titleUrl "u" give "Hi u".
        if (shareName.equals(ShortMessage.NAME)) {
            sp.setText((TextUtils.isEmpty(message.content) ? "" : message.content)
                    + (TextUtils.isEmpty(message.titleUrl) ? "" : message.titleUrl));
        } else if (shareName.equals(SinaWeibo.NAME)) {
            // With content present, Weibo text is title, a space, content and titleUrl joined;
            // otherwise only the non-empty title and titleUrl are joined, and text stays unset if
            // both are empty.
            if (!TextUtils.isEmpty(message.content)) {
                sp.setText(message.title + " " + message.content + message.titleUrl);
            } else {
                StringBuilder sb=new StringBuilder();
                if (!TextUtils.isEmpty(message.title)) {
                    sb.append(message.title);
                }
                if (!TextUtils.isEmpty(message.titleUrl)) {
                    sb.append(message.titleUrl);
                }
                String temStr=sb.toString();
                if (!TextUtils.isEmpty(temStr)) {
                    sp.setText(temStr);
                }
            }
        } else {
            if (!TextUtils.isEmpty(message.content)) {
                sp.setText(message.content);
            }
            if (!TextUtils.isEmpty(message.titleUrl)) {
                sp.setUrl(message.titleUrl);
            }
        }

        // A local imagePath takes priority; imageUrl is used only when no path is set.
        if (!TextUtils.isEmpty(message.imagePath)) {
            sp.setImagePath(message.imagePath);
        } else if (!TextUtils.isEmpty(message.imageUrl)) {
            sp.setImageUrl(message.imageUrl);
        }

        // A link makes it a webpage share; otherwise it is an image share, even when no image was
        // set.
        if (!TextUtils.isEmpty(message.titleUrl)) {
            sp.setShareType(Platform.SHARE_WEBPAGE);
        } else {
            sp.setShareType(Platform.SHARE_IMAGE);
        }

        // Needs both mini-program fields, overrides the type chosen above and sets imagePath
        // again, even if it is empty.
        if (!TextUtils.isEmpty(message.wxUserName) && !TextUtils.isEmpty(message.wxPath)) {
            sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
            sp.setImagePath(message.imagePath);
            sp.setWxUserName(message.wxUserName);
            sp.setWxPath(message.wxPath);
        }
    }

    /**
     * An empty name or a null platform returns silently without calling the listener. The adapter
     * is retargeted before registration and share, so the SDK callback reaches this listener.
     */
    private void shareByPlatform(String shareName, ShareMessage message, ShareListener listener) {
        if (TextUtils.isEmpty(shareName)) {
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        setShareData(shareName, sp, message);

        Platform platform = ShareSDK.getPlatform(shareName);
        if (platform != null) {
            mListener.setListener(listener);
            platform.setPlatformActionListener(mListener);
            platform.share(sp);
        }
    }

    private void unknownShare(ShareMessage message, ShareListener listener) {
        listener.onShareResult(SharePlatform.UNKNOWN, MErrorModel.errorWithCode(0, ""));
    }

    /**
     * Dispatches on the type code, not on instance identity. WeChat, Moments, Weibo and QQ stop
     * early with code 1012020002 and a localized message when the app is missing, and both WeChat
     * types report SharePlatform.WECHAT in that case. QZone goes straight to the SDK.
     */
    public void share(SharePlatform platform, ShareMessage message, @NonNull ShareListener listener) {
        String shareName = getSharePlatformName(platform);
        switch (platform.getType()) {
            case SharePlatform.TYPE_UNKNOWN:
                unknownShare(message, listener);
                break;
            case SharePlatform.TYPE_WECHAT:
            case SharePlatform.TYPE_FRIEND_CIRCLE:

                if (!AppUtils.isWeChatInstalled(mContext)) {
                    listener.onShareResult(SharePlatform.WECHAT, MErrorModel.errorWithCode(1012020002L, mContext.getString(R.string.tx_no_wechat_installed)));
                    return;
                }

                shareByPlatform(shareName, message, listener);
                break;
            case SharePlatform.TYPE_WEIBO:

                if (!AppUtils.isWeiboInstalled(mContext)) {
                    listener.onShareResult(SharePlatform.WEIBO, MErrorModel.errorWithCode(1012020002L, mContext.getString(R.string.tx_no_weibo_installed)));
                    return;
                }
                shareByPlatform(shareName, message, listener);
                break;
            case SharePlatform.TYPE_QQ:

                if (!AppUtils.isQQINstalled(mContext)) {
                    listener.onShareResult(SharePlatform.QQ, MErrorModel.errorWithCode(1012020002L, mContext.getString(R.string.tx_no_qq_installed)));
                    return;
                }
                shareByPlatform(shareName, message, listener);
                break;
            case SharePlatform.TYPE_QZONE:
                shareByPlatform(shareName, message, listener);
                break;
            case SharePlatform.TYPE_SMS:
                // Clears imageUrl on the caller's own message object, so an SMS share can only
                // carry a local imagePath, and the caller sees the field nulled afterwards.
                message.imageUrl = null;
                shareByPlatform(shareName, message, listener);
                break;
            case SharePlatform.TYPE_COPY:
                copyShareUrl(message, listener);
                break;
            default:
                shareByPlatform(shareName, message, listener);
                break;
        }
    }
}
