/*
 * Loading view with a hint text, a spinning icon, back and full-screen buttons and a title header.
 * The spinner runs only while the view is visible: onVisibilityChanged starts the rotation on
 * VISIBLE and clears it otherwise, so show and hide also control the animation. No clicks are
 * handled here; callers pass their own listeners for the back and full-screen buttons.
 */
package com.dravenix.b2clocaoplayer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.b2clocaoplayer.R;

public class PlayerFirstLoadingView extends LinearLayout {
    private TextView hintTv;
    private ImageView backIv;
    private ImageView fullIv;
    private ImageView iconIv;
    private RotateAnimation rotateAnimation;
    private TextView contentTv;
    private LinearLayout backTitleRoot;

    public PlayerFirstLoadingView(Context context) {
        super(context);
        initView();
    }

    public PlayerFirstLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerFirstLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        // Called when this view or an ancestor changes visibility, and visibility is that of
        // changedView. The null check covers calls that arrive before findViews has set iconIv.
        super.onVisibilityChanged(changedView, visibility);
        if (iconIv != null) {
            if (visibility == VISIBLE) {
                iconIv.startAnimation(rotateAnimation);
            } else {
                iconIv.clearAnimation();
            }
        }
    }

    private void initView() {
        Context context = getContext();
        LayoutInflater.from(context).inflate(R.layout.video_layout_player_first_loading, this);
        findViews();
        // The cast requires the animation resource to load as a single RotateAnimation; the linear
        // interpolator gives a constant spin speed.
        rotateAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.video_anim_loading);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }

    private void findViews() {
        hintTv = findViewById(R.id.video_layout_player_first_loading_hint_tv);
        iconIv = findViewById(R.id.video_layout_player_first_loading_icon_iv);
        backIv = findViewById(R.id.video_layout_player_first_loading_back_iv);
        fullIv = findViewById(R.id.video_layout_player_first_loading_full_iv);
        backTitleRoot = findViewById(R.id.video_loading_first_back_title_root);
        contentTv = findViewById(R.id.video_layout_player_first_loading_content_tv);
    }

    /**
     * Each setter replaces the button's previous listener.
     */
    public void setOnBackClickListener(OnClickListener listener) {
        backIv.setOnClickListener(listener);
    }

    public void setOnFullClickListener(OnClickListener listener) {
        fullIv.setOnClickListener(listener);
    }

    public void setTip(String tip) {
        hintTv.setText(tip);
    }

    /**
     * Switching to VISIBLE triggers onVisibilityChanged, which restarts the spin; the GONE set by
     * hide stops it.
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

    public void showBackTitle(boolean isVisiblity){
        if (null != backTitleRoot){
            backTitleRoot.setVisibility(isVisiblity ? VISIBLE : GONE);
        }
    }

    public void setValueForTitle(String value){
        // A null or empty value leaves the previous title in place.
        if (null != contentTv && ! TextUtils.isEmpty(value)){
            contentTv.setText(value);
        }
    }
}
