/*
 * Small panel with an icon and a seek bar used as a level indicator; the caller sets the icon
 * resource and the current level.
 */
package com.valravia.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.valravia.player.R;

public class PlayerGestureContainerWindow extends FrameLayout {
    ImageView mIconView;
    SeekBar mProgressBar;

    public PlayerGestureContainerWindow(Context context) {
        super(context);
        init();
    }

    public PlayerGestureContainerWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerGestureContainerWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setIcon(int icon) {
        mIconView.setImageResource(icon);
    }

    /**
     * ProgressBar clamps to its range, so with the default max of 10, a value of 15 shows as 10
     * and a negative value shows as 0.
     */
    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    public void setProgressMax(int max) {
        mProgressBar.setMax(max);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_player_controller_window, this);
        initView();
        // The bar starts on a 0 to 10 scale. setProgressMax can change it, and later setProgress
        // values are read against the new max.
        setProgressMax(10);
    }

    private void initView() {
        mIconView = findViewById(R.id.view_player_controller_window_icon);
        mProgressBar = findViewById(R.id.view_player_gesture_play_seek_bar);
    }
}
