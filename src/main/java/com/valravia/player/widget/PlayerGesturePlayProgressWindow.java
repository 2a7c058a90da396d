/*
 * Panel showing a playback time text and a progress bar. Position and progress are set separately,
 * so the caller must keep them consistent.
 */
package com.valravia.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valravia.player.R;
import com.valravia.player.widget.util.TimeUtil;

public class PlayerGesturePlayProgressWindow extends FrameLayout {
    ProgressBar mProgressBar;
    TextView mTimeView;

    public PlayerGesturePlayProgressWindow(Context context) {
        super(context);
        init();
    }

    public PlayerGesturePlayProgressWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerGesturePlayProgressWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setPosition(int position) {
        // TimeUtil.formatPlayTime turns the position into display text; the bar does not move
        // here.
        mTimeView.setText(TimeUtil.formatPlayTime(position, true));
    }

    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    public void setProgressMax(int max) {
        mProgressBar.setMax(max);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_player_gesture_play_progress, this);
        initView();
        // Progress defaults to a 0 to 100 scale, so a caller can pass percentages directly. For
        // example, 30 s into a 120 s clip is setProgress(25).
        setProgressMax(100);
    }

    private void initView() {
        mTimeView = findViewById(R.id.view_player_gesture_play_progress_time);
        mProgressBar = findViewById(R.id.view_player_gesture_play_progress_bar);
    }
}
