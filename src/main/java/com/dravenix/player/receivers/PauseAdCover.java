/*
 * Pause ad cover: cover data that is a String becomes the ad's image address. Event -9041009 loads
 * that image and shows it, and events -9041010 and -9041013 or a tap hide it.
 */
package com.dravenix.player.receivers;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.kk.taurus.playerbase.cover.a.a;
import com.dravenix.base.imageload.ImageHelper;

/**
 * The ad shown over the paused video: its image address comes with the cover data (a String).
 * It shows while the video is paused, goes at resume, at a new video or at a tap.
 */
public class PauseAdCover extends a {

    private ImageView adView;
    /**
     * Kept across events until other String data replaces it; data of other types leave it
     * unchanged.
     */
    private String adImage;

    public PauseAdCover(Context context) {
        super(context);
    }

    @Override
    public View initCoverLayout(Context context) {
        adView = new ImageView(context);
        adView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Described as a close button for accessibility, since a tap on the image closes it.
        adView.setContentDescription(context.getString(com.dravenix.R.string.button_close));
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCoverVisibility(View.GONE);
            }
        });
        return adView;
    }

    @Override
    protected void setDefaultGone() {
        setCoverVisibility(View.GONE);
    }

    @Override
    public void onRefreshCoverData(int dataCode, Object data) {
        super.onRefreshCoverData(dataCode, data);
        if (data instanceof String) {
            adImage = (String) data;
        }
    }

    @Override
    public void onNotifyPlayEvent(int eventCode, Bundle bundle) {
        super.onNotifyPlayEvent(eventCode, bundle);
        switch (eventCode) {
            case -9041009:
                // With no image address this event shows nothing.
                if (!TextUtils.isEmpty(adImage)) {
                    // getView() is called before adView is used; adView is assigned only in
                    // initCoverLayout.
                    getView();
                    ImageHelper.with().view(adView).load(adImage).showload();
                    setCoverVisibility(View.VISIBLE);
                }
                break;
            case -9041010:
            case -9041013:
                setCoverVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getCoverLevel() {
        // Level 2, between the loading cover's 1 and the error cover's 3.
        return 2;
    }
}
