/*
 * Scales a view's X and Y together with short overshooting animations: one method shrinks it to
 * 70%, one brings it back to full size, and one chains both into a single tap. Each call builds
 * and starts a new AnimatorSet, so no state is kept between calls.
 */
package com.dravenix.player.live.favour;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * <p>
 * 直播点赞按钮的开合的动画
 */

public class LPAnimationManager {

    /**
     * The single-value ofFloat animates from the view's current scale, so a press that arrives
     * mid-animation continues from there. The overshoot dips just below 0.7 before it settles
     * within the 100 ms.
     */
    public static void shrinkFavourButtonAnim(View theView) {
        ObjectAnimator button_scaleX = ObjectAnimator.ofFloat(theView, "scaleX", 0.7f);
        ObjectAnimator button_scaleY = ObjectAnimator.ofFloat(theView, "scaleY", 0.7f);
        AnimatorSet xyScale = new AnimatorSet();
        xyScale.setDuration(100);
        xyScale.setInterpolator(new OvershootInterpolator());
        xyScale.playTogether(button_scaleX, button_scaleY);
        xyScale.start();
    }

    public static void magnifyFavourButtonAnim(View theView) {
        ObjectAnimator button_scaleX = ObjectAnimator.ofFloat(theView, "scaleX", 1f);
        ObjectAnimator button_scaleY = ObjectAnimator.ofFloat(theView, "scaleY", 1f);
        AnimatorSet xyScale = new AnimatorSet();
        xyScale.setDuration(100);
        xyScale.setInterpolator(new OvershootInterpolator());
        xyScale.playTogether(button_scaleX, button_scaleY);
        xyScale.start();
    }

    /**
     * A tap on the favour button: it shrinks, then springs back to full size.
     */
    public static void scaleFavourButtonAnim(View theView) {
        AnimatorSet tap = new AnimatorSet();
        // playSequentially starts the grow set only after the shrink set ends, so one tap takes
        // about 200 ms.
        tap.playSequentially(
                scale(theView, 0.7f), scale(theView, 1f));
        tap.start();
    }

    /**
     * Builds the same 100 ms overshooting set as the two public methods, but leaves starting it to
     * the caller.
     */
    private static AnimatorSet scale(View theView, float to) {
        AnimatorSet xyScale = new AnimatorSet();
        xyScale.setDuration(100);
        xyScale.setInterpolator(new OvershootInterpolator());
        xyScale.playTogether(ObjectAnimator.ofFloat(theView, "scaleX", to), ObjectAnimator.ofFloat(theView, "scaleY", to));
        return xyScale;
    }
}
