/*
 * Turns ShareSDK's PlatformActionListener callbacks into a single ShareListener result on the main
 * thread. ShareManager sets the target listener before each share. Each of the three callbacks
 * converts the SDK platform back to a SharePlatform constant, reports once and clears the target,
 * so later callbacks are ignored. Callbacks from other threads are posted to the main looper, and
 * the posted task reports only if the target is still the one it captured. A result already
 * reported, or superseded by a newer share, is therefore dropped.
 */
package com.dravenix.base.share;

import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class ShareSdkListener implements PlatformActionListener {

    /**
     * The pending receiver: null means there is nothing to report. setListener sets it, and each
     * delivery clears it.
     */
    private ShareListener mListener;
    /**
     * 消息Handler对象
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Reverses ShareManager's name mapping; any unmatched name gives UNKNOWN.
     */
    private SharePlatform convertPlatform(Platform platform) {
        SharePlatform sharePlatform = SharePlatform.UNKNOWN;
        if (Wechat.NAME.equals(platform.getName())) {
            sharePlatform = SharePlatform.WECHAT;

        } else if (WechatMoments.NAME.equals(platform.getName())) {
            sharePlatform = SharePlatform.FRIEND_CIRCLE;
        } else if (SinaWeibo.NAME.equals(platform.getName())) {
            sharePlatform = SharePlatform.WEIBO;
        } else if (QQ.NAME.equals(platform.getName())) {
            sharePlatform = SharePlatform.QQ;
        } else if (QZone.NAME.equals(platform.getName())) {
            sharePlatform = SharePlatform.QZONE;
        } else if (ShortMessage.NAME.equals(platform.getName())) {
            sharePlatform = SharePlatform.SMS;
        }

        return sharePlatform;
    }

    @Override
    public void onCancel(Platform platform, int arg1) {

        if (null == mListener) {
            return;
        }

        final SharePlatform txPlatform = convertPlatform(platform);

        if (Looper.myLooper() == Looper.getMainLooper()) {
            //主线程
            mListener.onShareResult(txPlatform, MErrorModel.errorWithCode(1012020009L, ""));
            mListener = null;
        } else {
            //子线程.
            final ShareListener currentListener = mListener;
            // Capturing currentListener lets the task compare it with mListener when it runs; if
            // another callback or setListener changed it meanwhile, this result is dropped.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (currentListener == null || mListener != currentListener) {
                        return;
                    }
                    currentListener.onShareResult(txPlatform, MErrorModel.errorWithCode(1012020009L, ""));
                    mListener = null;
                }
            });
        }

    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> arg2) {

        if (null == mListener) {
            return;
        }

        final SharePlatform txPlatform = convertPlatform(platform);

        if (Looper.myLooper() == Looper.getMainLooper()) {
            //主线程

            mListener.onShareResult(txPlatform, MErrorModel.errorWithCode(0, "分享成功"));
            mListener = null;
        } else {
            //子线程.
            final ShareListener currentListener = mListener;
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (currentListener == null || mListener != currentListener) {
                        return;
                    }

                    currentListener.onShareResult(txPlatform, MErrorModel.errorWithCode(0, "分享成功"));
                    mListener = null;

                }
            });
        }

    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {

        if (null == mListener) {
            return;
        }

        final SharePlatform txPlatform = convertPlatform(platform);

        // Replaces the Throwable with a fixed message in two cases: a QZone error whose text names
        // QQClientNotExistException, and a Weibo error mentioning insufficient app permissions.
        // Only the message reaches the listener.
        if (txPlatform == SharePlatform.QZONE && t.toString().contains("QQClientNotExistException")) {
            t = new Throwable("QQ客户端没有安装");
        }
        if (txPlatform == SharePlatform.WEIBO && t.getMessage() != null && t.getMessage().contains("Insufficient app permissions!")) {
            t = new Throwable("微博客户端没有安装");
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            mListener.onShareResult(txPlatform, MErrorModel.errorWithCode(1012020002L, t.getMessage()));
            mListener = null;
        } else {

            // t was reassigned above, so a final copy is needed for the anonymous Runnable.
            final Throwable tempThrowable = t;
            final ShareListener currentListener = mListener;
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (currentListener == null || mListener != currentListener) {
                        return;
                    }
                    currentListener.onShareResult(txPlatform, MErrorModel.errorWithCode(1012020002L, tempThrowable.getMessage()));
                    mListener = null;
                }
            });
        }
    }

    /**
     * Called by ShareManager before each platform.share; replacing a pending listener makes any
     * still-queued task for the old one skip its report.
     */
    public void setListener(ShareListener listener) {
        mListener = listener;
    }
}
