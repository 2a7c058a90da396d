/*
 * Loading overlay with a spinning icon, tip and title texts, and an optional advertisement image
 * box with a close button. The spinner runs only while the view is visible, driven by
 * onVisibilityChanged. The ad URL stored by setAdImage is shared state. show() reopens a closed ad
 * box when a URL exists, and setFullScreen resizes the image and the tip text only when one has
 * been set.
 */
package com.valravia.player.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valravia.player.R;
import com.common.lib.utils.b;
import com.dravenix.base.imageload.ImageHelper;

public class PlayerLoadingView extends FrameLayout {

    private TextView mTipView;
    private TextView mTitleView;
    private ImageView mLoading;
    private ImageView mCloseImage;
    private RotateAnimation mLoadingAnimation;
    private RelativeLayout mAdLayout;
    private ImageView mAdImage;
    /**
     * Empty or null means no ad; show(), setAdImage and setFullScreen all check it.
     */
    private String mAdImageUrl;


    public PlayerLoadingView(Context context) {
        super(context);
        init();
    }

    public PlayerLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Starts or clears the rotation as visibility changes, so no animation runs while hidden. The
     * null check skips the work until initView has found the icon.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (null != mLoading) {
            if (visibility == VISIBLE) {
                mLoading.startAnimation(mLoadingAnimation);
            } else {
                mLoading.clearAnimation();
            }
        }
    }

    public void setTip(String msg) {
        mTipView.setText(msg);
    }

    public void show() {
        // Reopens the ad box after the close button hid it, but only when an ad URL is set.
        if (mAdLayout != null && !TextUtils.isEmpty(mAdImageUrl)) {
            if (mAdLayout.getVisibility() == View.GONE) {
                mAdLayout.setVisibility(View.VISIBLE);
            }
        }
        // Passing null hides the title line.
        show(null);
    }

    public void show(String title) {
        // Acts only on a hidden-to-visible change; if the view is already visible, the title
        // argument has no effect. Only the title's visibility is set here, not its text.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            mTitleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
    }

    public void hide() {
        if (getVisibility() != GONE) {
            setVisibility(GONE);
        }
    }

    private void init() {
        Context context = getContext();
        LayoutInflater.from(context).inflate(R.layout.view_player_loading, this);
        initView();
        // A linear interpolator gives the spin a constant speed.
        mLoadingAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.player_sdk_rotating);
        mLoadingAnimation.setInterpolator(new LinearInterpolator());
    }

    private void initView() {
        mTipView = findViewById(R.id.view_player_loading_tip);
        mTitleView = findViewById(R.id.view_player_loading_title);
        mLoading = findViewById(R.id.view_player_loading_icon);
        mAdLayout = findViewById(R.id.ad_loading_layout);
        mCloseImage = findViewById(R.id.ad_btn_close);
        mAdImage = findViewById(R.id.ad_loading_image);

        // Closing hides only the ad box; the URL is kept, so a later show() brings the box back.
        mCloseImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mAdLayout.setVisibility(GONE);
            }
        });

    }

    public void setAdImage(String adImageUrl) {
        this.mAdImageUrl = adImageUrl;
        // An empty URL hides the box. Otherwise the box is shown and the image is requested with
        // override sizes b.a(context, 160) and b.a(context, 90).
        if (TextUtils.isEmpty(adImageUrl)) {
            mAdLayout.setVisibility(GONE);
        } else {
            mAdLayout.setVisibility(VISIBLE);
            ImageHelper.with(getContext()).view(mAdImage).load(mAdImageUrl)
                    .override(b.a(getContext(), 160), b.a(getContext(), 90)).showload();
        }
    }

    public void setOnAdImageClickListener(OnClickListener onAdImageClickListener) {
        mAdImage.setOnClickListener(onAdImageClickListener);
    }

    public void setFullScreen(boolean isFull) {
        // Without an ad URL, neither the tip size nor the image changes.
        if (!TextUtils.isEmpty(mAdImageUrl)) {
            // Full screen uses 15 sp tip text and a 320 by 180 image box; otherwise it uses 13 sp
            // and 150 by 84. Each branch replaces the layout params and reloads the image at the
            // new size.
            if (isFull) {
                mTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(b.a(getContext(), 320), b.a(getContext(), 180));
                layoutParam.addRule(RelativeLayout.END_OF);
                mAdImage.setLayoutParams(layoutParam);
                ImageHelper.with(getContext()).view(mAdImage).load(mAdImageUrl)
                        .override(b.a(getContext(), 320), b.a(getContext(), 180)).showload();
            } else {
                mTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(b.a(getContext(), 150), b.a(getContext(), 84));
                layoutParam.addRule(RelativeLayout.END_OF);
                mAdImage.setLayoutParams(layoutParam);
                ImageHelper.with(getContext()).view(mAdImage).load(mAdImageUrl)
                        .override(b.a(getContext(), 150), b.a(getContext(), 84)).showload();
            }
        }
    }

}
