/*
 * Builds one full-size caption on a translucent black background whose click handler writes the
 * FIRST_ENTRY_FULL_SCREEN preference as true and then hides the cover; it reports cover level 5.
 */
package com.dravenix.player.receivers;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.kk.taurus.playerbase.cover.a.a;
import com.dravenix.common.utils.PrefsManager;
import com.dravenix.player.ReceiverGetter;

/**
 * The guide to the player's gestures, over the video the first time one plays full screen; a tap
 * closes it for good.
 */
public class UserGuideCover extends a {

    public UserGuideCover(Context context) {
        super(context);
    }

    @Override
    public View initCoverLayout(final Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xAA000000);
        view.setText("左右滑动调节进度\n双击暂停/播放");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written on every tap, and the tap is the only way this class hides the cover
                // once it is shown.
                PrefsManager.get(context).putBoolean(ReceiverGetter.FIRST_ENTRY_FULL_SCREEN, true);
                setCoverVisibility(View.GONE);
            }
        });
        return view;
    }

    @Override
    public int getCoverLevel() {
        // Five, one above the definition list's level of 4.
        return 5;
    }
}
