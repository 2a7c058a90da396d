package com.dravenix.player;

import android.content.Context;
import android.util.AttributeSet;

import com.kk.taurus.playerbase.widget.BaseVideoView;

/**
 * The app's video view in a layout: the player base's view.
 */
public class MVideoView extends BaseVideoView {

    public MVideoView(Context context) {
        super(context);
    }

    public MVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
