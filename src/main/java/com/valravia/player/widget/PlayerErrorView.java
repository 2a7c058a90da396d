/*
 * Error overlay with a prompt text and a retry button, inflated from a layout. The host sets both
 * texts and a listener, and show() and hide() switch it between VISIBLE and GONE. A tap on the
 * retry button goes to the listener if one has been set.
 */
package com.valravia.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valravia.player.R;
import com.valravia.player.widget.listener.OnErrorViewListener;

public class PlayerErrorView extends FrameLayout implements View.OnClickListener {
    TextView mPrompt;
    TextView mRetry;

    OnErrorViewListener mOnErrorViewListener;

    public PlayerErrorView(Context context) {
        super(context);
        init();
    }

    public PlayerErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the retry button is registered here; the id check still keeps any other view from
        // firing the callback.
        if (id == R.id.view_player_error_retry) {
            if (mOnErrorViewListener != null) {
                mOnErrorViewListener.onButtonClick();
            }
        }
    }

    public void setOnErrorViewListener(OnErrorViewListener listener) {
        mOnErrorViewListener = listener;
    }

    public void show() {
        // show() and hide() each set visibility only when it differs from the target.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    public void hide() {
        if (getVisibility() != GONE) {
            setVisibility(GONE);
        }
    }

    public void setPromptText(String msg) {
        if (mPrompt != null) {
            mPrompt.setText(msg);
        }
    }

    public void setButtonText(String msg) {
        if (mRetry != null) {
            mRetry.setText(msg);
        }
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_player_error, this);
        initView();
    }

    private void initView() {
        mPrompt = findViewById(R.id.view_player_error_prompt);
        mRetry = findViewById(R.id.view_player_error_retry);
        mRetry.setOnClickListener(this);
    }

}
