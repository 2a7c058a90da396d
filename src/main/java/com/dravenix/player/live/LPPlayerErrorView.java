/*
 * An overlay that shows an error prompt with a retry button for the player. Tapping retry shows an
 * optional loading view first, then hides this overlay, then notifies the registered listener. If
 * no listener is set, retry does nothing at all. show and hide change visibility only when it
 * differs from the current state.
 */
package com.dravenix.player.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravenix.player.R;

public class LPPlayerErrorView extends FrameLayout implements View.OnClickListener {

    private TextView mPrompt;
    private TextView mRetry;
    LPErrorViewListener mOnErrorViewListener;

    /**
     * Optional. When it is set, a retry makes it visible so the loading state replaces this error
     * overlay.
     */
    private View mLoadingView;

    public LPPlayerErrorView(Context context) {
        super(context);
        init();
    }

    public LPPlayerErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LPPlayerErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setLoadingView(View loadingView) {
        this.mLoadingView = loadingView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_player_error_retry) {
            // Without a listener the tap is ignored entirely: the overlay stays visible and the
            // loading view is not shown.
            if (mOnErrorViewListener != null) {
                if (mLoadingView != null) {
                    // The loading view is made visible before hiding this view and before calling
                    // the listener, so the listener runs with the loading state already on screen.
                    mLoadingView.setVisibility(VISIBLE);
                }
                hide();
                mOnErrorViewListener.onButtonClick();
            }
        }
    }

    public void setOnErrorViewListener(LPErrorViewListener onErrorViewListener) {
        this.mOnErrorViewListener = onErrorViewListener;
    }

    public void show() {
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (getVisibility() != View.GONE) {
            setVisibility(View.GONE);
        }
    }

    public void setPromptText(String prompt) {
        if (mPrompt != null) {
            mPrompt.setText(prompt);
        }
    }

    public void setButtonText(String buttonText) {
        if (mRetry != null) {
            mRetry.setText(buttonText);
        }
    }

    /**
     * Every constructor calls this, so mPrompt and mRetry are set before the setters run. Their
     * null checks only matter if the layout lacks those ids.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_player_error, this);
        mPrompt = (TextView) findViewById(R.id.view_player_error_prompt);
        mRetry = (TextView) findViewById(R.id.view_player_error_retry);
        mRetry.setOnClickListener(this);
    }

}
