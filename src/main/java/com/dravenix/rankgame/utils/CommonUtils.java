package com.dravenix.rankgame.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.view.View;
import android.text.TextUtils;

import com.dravenix.base.share.SharePlatform;

/**
 * Helpers of the rank game.
 */
public class CommonUtils {

    private static final String PLATFORM_PARAM = "platform";

    /**
     * Marks a shared link with the platform it goes to (the platform's type as "platform"), so
     * visits can be told apart by channel; an empty url stays as it is.
     */
    public static String addPlatformParam(String url, SharePlatform platform) {
        if (TextUtils.isEmpty(url) || platform == null) {
            return url;
        }
        return Uri.parse(url).buildUpon()
                .appendQueryParameter(PLATFORM_PARAM, String.valueOf(platform.getType()))
                .build().toString();
    }

    /** 淡入：从透明到不透明 */
    public static void startFadeIn(View view, long duration) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).setListener(null).start();
    }

    /** 淡出：到透明后隐藏 */
    public static void startFadeOut(final View view, long duration) {
        view.animate().alpha(0f).setDuration(duration).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.INVISIBLE);
            }
        }).start();
    }

    /** 让 view 在 duration 毫秒内淡入，返回已开始的动画 */
    public static Animator createShowAnimator(View view, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        animator.setDuration(duration);
        animator.start();
        return animator;
    }
}
