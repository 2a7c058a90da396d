/*
 * A base dialog with its own defaults: no background dimming, cancel on a tap outside, and no
 * cancel on back, which subclasses can override. When the resources report portrait but
 * UserSession's landscape flag is set, getTheme rewrites the orientation and swaps the screen
 * sizes so width is the larger value. It then applies this to the Resources before returning the
 * theme.
 */
package com.dravenix.liveanswer.dialog;

import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.dravenix.base.dialog.BaseDialogFragment;
import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.UserSession;

/**
 * 公用dialog(设置为屏幕中间)
 */
public abstract class BaseMiddleDialog extends BaseDialogFragment {
    /**
     * 背景变暗程度
     */
    private static final float DIM_AMOUNT = 0;

    /**
     * Example: a portrait configuration of 360x640 dp with the landscape flag set becomes
     * landscape at 640x360 dp, and the pixel width and height are swapped the same way.
     */
    @Override
    public int getTheme() {
        Configuration configuration = getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT && UserSession.getInstance().landscape) {
            // 弹框强行继承全局的横屏
            configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
            // The sizes are swapped only when width is smaller, so sizes that are already wide
            // stay as they are.
            if (configuration.screenWidthDp < configuration.screenHeightDp) {
                int temp = configuration.screenWidthDp;
                configuration.screenWidthDp = configuration.screenHeightDp;
                configuration.screenHeightDp = temp;
            }
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // The pixel swap is made on a copy, newMetrics, and that copy is what
            // updateConfiguration receives.
            DisplayMetrics newMetrics = new DisplayMetrics();
            newMetrics.setTo(displayMetrics);
            if (newMetrics.widthPixels < newMetrics.heightPixels) {
                int temp = newMetrics.widthPixels;
                newMetrics.widthPixels = newMetrics.heightPixels;
                newMetrics.heightPixels = temp;
            }
            getResources().updateConfiguration(configuration, newMetrics);
        }
        return R.style.LA_DialogTheme;
    }

    @Override
    protected float getDimAmount() {
        // Zero leaves the area behind the dialog undarkened.
        return DIM_AMOUNT;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }

    @Override
    public boolean shouldCancelOnBackPressed() {
        return false;
    }
}
