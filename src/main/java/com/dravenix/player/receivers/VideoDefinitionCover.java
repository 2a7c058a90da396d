/*
 * Keeps the definition list in the rates field: a play event -9041013 whose bundle carries
 * MTimeVideoData under video_data replaces it with VideoRateHelper's list for that source and
 * video id. Cover event 2350 then rebuilds one text row per rate and shows the cover when a list
 * is known. Tapping a row hides the cover and asks a StandardPlayer to switch to that rate;
 * tapping the dark background only hides it.
 */
package com.dravenix.player.receivers;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kk.taurus.playerbase.cover.a.a;
import com.kk.taurus.playerbase.setting.Rate;
import com.kk.taurus.playerbase.widget.StandardPlayer;
import com.dravenix.player.VideoRateHelper;
import com.dravenix.player.bean.MTimeVideoData;

import java.util.List;

/**
 * The definitions of the playing video, opened by the controller's definition button (cover event
 * 2350); a tap on one plays it from where the video is.
 */
public class VideoDefinitionCover extends a {

    private LinearLayout listLayout;
    /**
     * Null until a matching play event arrives, or when the lookup returns null; event 2350 is
     * then ignored.
     */
    private List<Rate> rates;

    public VideoDefinitionCover(Context context) {
        super(context);
    }

    @Override
    public View initCoverLayout(Context context) {
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        listLayout.setGravity(Gravity.CENTER);
        listLayout.setBackgroundColor(0xCC000000);
        listLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCoverVisibility(View.GONE);
            }
        });
        return listLayout;
    }

    @Override
    protected void setDefaultGone() {
        setCoverVisibility(View.GONE);
    }

    @Override
    public void onNotifyPlayEvent(int eventCode, Bundle bundle) {
        super.onNotifyPlayEvent(eventCode, bundle);
        // The instanceof test also fails on a missing value, so no null reaches the cast.
        if (eventCode == -9041013 && bundle != null && bundle.getSerializable("video_data") instanceof MTimeVideoData) {
            MTimeVideoData data = (MTimeVideoData) bundle.getSerializable("video_data");
            rates = VideoRateHelper.get().get(String.valueOf(data.getSource()), data.getVideoId());
        }
    }

    @Override
    public void onCoverEvent(int eventCode, Bundle bundle) {
        super.onCoverEvent(eventCode, bundle);
        if (eventCode == 2350 && rates != null) {
            showRates();
        }
    }

    private void showRates() {
        getView();
        // Rows are rebuilt on each open, so repeated opens do not stack duplicates and the
        // highlight follows the current definition.
        listLayout.removeAllViews();
        Rate current = getCurrentDefinition();
        for (final Rate rate : rates) {
            TextView row = new TextView(mContext);
            row.setPadding(0, 20, 0, 20);
            row.setText(rate.getRate_value());
            // Highlighting compares rate_value strings; with no current definition every row is
            // white.
            row.setTextColor(current != null && rate.getRate_value().equals(current.getRate_value()) ? Color.YELLOW : Color.WHITE);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCoverVisibility(View.GONE);
                    // With any other player type the tap only hides the list.
                    if (getPlayer() instanceof StandardPlayer) {
                        ((StandardPlayer) getPlayer()).changeVideoDefinition(rate);
                    }
                }
            });
            listLayout.addView(row);
        }
        setCoverVisibility(View.VISIBLE);
    }

    @Override
    public int getCoverLevel() {
        return 4;
    }
}
