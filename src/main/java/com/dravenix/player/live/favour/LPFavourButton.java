/*
 * An image button that shrinks while pressed and springs back when released, using
 * LPAnimationManager. setClickable only turns these animations on or off.
 */
package com.dravenix.player.live.favour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * <p>
 * 直播点赞按钮
 */

public class LPFavourButton extends ImageView {

    private boolean mClickable = true;

    public LPFavourButton(Context context) {
        super(context);
    }

    public LPFavourButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LPFavourButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mClickable) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                LPAnimationManager.shrinkFavourButtonAnim(this);
            }
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                LPAnimationManager.magnifyFavourButtonAnim(this);
            }
        }
        // Returning true without calling super consumes every touch, even when the animations are
        // off. Because of that, ImageView's own click handling and listeners never run from
        // touches here.
        return true;
    }

    @Override
    public void setClickable(boolean clickable) {
        // Only the local flag changes, because super.setClickable is not called.
        mClickable = clickable;
    }
}
