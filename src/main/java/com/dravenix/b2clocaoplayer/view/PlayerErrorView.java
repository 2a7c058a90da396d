/*
 * Error overlay with a prompt, a retry button, a screen-switch button and a header holding a title
 * and a back button; those three buttons report to one ErrorListener. show and hide switch between
 * VISIBLE and GONE. The remaining setters each change one child view and skip the change when that
 * view is null. A caller sets the listener, fills in the prompt, button and title text, and
 * chooses which of the retry button, switch button and header appear.
 */
package com.dravenix.b2clocaoplayer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.b2clocaoplayer.R;

public class PlayerErrorView extends FrameLayout {
    private TextView promptTv;
    private TextView retryTv;
    private ImageView screenSwitchIv;
    private ErrorListener listener;
    private LinearLayout errorHeadRoot;
    private TextView loadingTitleTv;
    private ImageView loadingBackIv;

    public PlayerErrorView(Context context) {
        super(context);
        initView();
    }

    public PlayerErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_player_error, this);
        promptTv = findViewById(R.id.video_layout_player_error_prompt_tv);
        retryTv = findViewById(R.id.video_layout_player_retry_tv);
        screenSwitchIv = findViewById(R.id.video_layout_player_screen_switch_iv);
        errorHeadRoot = findViewById(R.id.video_layout_error_head_root);
        loadingTitleTv = findViewById(R.id.video_layout_player_error_loading_title);
        loadingBackIv = findViewById(R.id.video_layout_player_error_loading_back_iv);

        // Each click is ignored while no listener is set; setOnErrorViewListener can replace the
        // listener at any time, and the newest one gets later clicks.
        retryTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRetryClick();
                }
            }
        });
        screenSwitchIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onScreenSwitchClick();
                }
            }
        });
        loadingBackIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });
    }

    public interface ErrorListener {
        void onRetryClick();

        void onScreenSwitchClick();

        void onBackClick();
    }

    public void setOnErrorViewListener(ErrorListener listener) {
        this.listener = listener;
    }


    /**
     * The check skips a redundant setVisibility; hide uses GONE, so the hidden overlay frees its
     * space.
     */
    public void show() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    public void hide() {
        if (getVisibility() != GONE) {
            setVisibility(GONE);
        }
    }

    /**
     * These toggles use GONE, so a hidden control also gives up its space in the layout.
     */
    public void showHideScreenSwitch(boolean showScreenSwitch) {
        if (screenSwitchIv != null) {
            screenSwitchIv.setVisibility(showScreenSwitch ? VISIBLE : GONE);
        }
    }

    public void setPromptText(String text) {
        if (promptTv != null) {
            promptTv.setText(text);
        }
    }

    /**
     * Changes only the retry button's label; its click still calls onRetryClick.
     */
    public void setButtonText(String text) {
        if (retryTv != null) {
            retryTv.setText(text);
        }
    }

    /**
     * Returns true only for VISIBLE, so INVISIBLE and GONE both give false. Only this view's own
     * flag is read, so it still returns true when a parent is hidden.
     */
    public boolean visiblity() {
        return this.getVisibility() == VISIBLE;
    }

    public void setRetryBtnVisiblity(boolean isVisiblity) {
        if (retryTv != null) {
            retryTv.setVisibility(isVisiblity ? VISIBLE : GONE);
        }
    }

    public void showErrorHeadVisiblity(boolean isVisiblity) {
        if (errorHeadRoot != null) {
            errorHeadRoot.setVisibility(isVisiblity ? VISIBLE : GONE);
        }
    }

    public void showValueForTitle(String value) {
        // A null or empty title is ignored, and the previous text stays.
        if (null != loadingTitleTv && !TextUtils.isEmpty(value)) {
            loadingTitleTv.setText(value);
        }
    }
}
