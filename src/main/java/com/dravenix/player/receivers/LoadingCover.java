/*
 * Spinner cover: two play event codes show it, while four others and every error dispatch hide it.
 * Any other event leaves it as it is.
 */
package com.dravenix.player.receivers;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.kk.taurus.playerbase.cover.a.a;

/**
 * The spinner over the video while it opens or buffers; gone once the picture shows, the buffer
 * is filled, or the video ends, stops or fails.
 */
public class LoadingCover extends a {

    public LoadingCover(Context context) {
        super(context);
    }

    @Override
    public View initCoverLayout(Context context) {
        FrameLayout layout = new FrameLayout(context);
        // A default ProgressBar, centred at its own size.
        layout.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    @Override
    protected void setDefaultGone() {
        setCoverVisibility(View.GONE);
    }

    @Override
    public void onNotifyPlayEvent(int eventCode, Bundle bundle) {
        super.onNotifyPlayEvent(eventCode, bundle);
        // Events are matched after super has handled them; codes outside both groups leave the
        // cover unchanged.
        switch (eventCode) {
            case -9041013:
            case -9041005:
                setCoverVisibility(View.VISIBLE);
                break;
            case -9041004:
            case -9041006:
            case -9041008:
            case -9041017:
                setCoverVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void dispatchErrorEvent(int eventCode, Bundle bundle) {
        super.dispatchErrorEvent(eventCode, bundle);
        // An error hides the spinner, whichever event showed it.
        setCoverVisibility(View.GONE);
    }

    @Override
    public int getCoverLevel() {
        // Lower than the pause ad's 2 and the error cover's 3.
        return 1;
    }
}
