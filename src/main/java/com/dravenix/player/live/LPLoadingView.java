/*
 * A custom layout for the live player's loading state: a spinner, a tip text and an optional ad
 * panel with a close button. The spinner rotates while the view is visible and stops when it is
 * hidden or gone. The ad URL set through setAdImage is state shared by the other methods:
 * setFullScreen and reVisibleAd do nothing until a non-empty URL has been stored. Closing the ad
 * hides only the panel and keeps the URL, so reVisibleAd can bring the panel back later.
 */
package com.dravenix.player.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.lib.utils.b;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.player.R;

public class LPLoadingView extends LinearLayout implements View.OnClickListener {
    private ImageView mCloseImage;
    private ImageView mAdImage;
    private ImageView mLoading;
    private TextView mLoadingTip;
    private RelativeLayout mAdLayout;
    private String mAdImageUrl;
    /**
     * Loaded once in init and given a linear interpolator so the spin speed stays constant across
     * each cycle.
     */
    RotateAnimation mLoadingAnimation;

    public LPLoadingView(Context context) {
        super(context);
        init();
    }

    public LPLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LPLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor calls this, so the child fields are set before any public method can run.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.lp_view_loading, this);

        mCloseImage = (ImageView) findViewById(R.id.lp_live_ad_btn_close);
        mAdImage = (ImageView) findViewById(R.id.lp_live_ad_loading_image);
        mLoading =(ImageView) findViewById(R.id.lp_live_loading_image);
        mLoadingTip =(TextView)findViewById(R.id.lp_loading_tip);
        mAdLayout =(RelativeLayout) findViewById(R.id.lp_loading_layout);

        mLoadingAnimation=(RotateAnimation) AnimationUtils.loadAnimation(getContext(),R.anim.lp_live_loading_rotating);
        mLoadingAnimation.setInterpolator(new LinearInterpolator());
        mCloseImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener, so any other view reaching here
        // is ignored.
        if (v.equals(mCloseImage)) {
            // The ad URL is kept, so reVisibleAd can restore the panel.
            mAdLayout.setVisibility(View.GONE);
        }
    }

    public void setOnAdImageClickListener(OnClickListener listener) {
        mAdImage.setOnClickListener(listener);
    }

    /**
     * A null or empty URL is still stored, which turns later setFullScreen and reVisibleAd calls
     * into no-ops, and it leaves the panel's current visibility as it was.
     */
    public void setAdImage(String url) {
        mAdImageUrl = url;
        if (!TextUtils.isEmpty(url)) {
            mAdLayout.setVisibility(VISIBLE);
            ImageHelper.with(getContext()).view(mAdImage).load(mAdImageUrl).override(b.a(getContext(), 160.0f), b.a(getContext(), 90.0f)).showload();
        }
    }

    /**
     * @param isFullScreen true 横屏
     */
    public void setFullScreen(boolean isFullScreen){
        // For landscape, the tip is 15sp and the ad is sized from 320x180; for portrait, the tip
        // is 13sp and the ad is sized from 150x84. Each branch replaces the image's layout params
        // and reloads the image at the new size.
        if(!TextUtils.isEmpty(mAdImageUrl)){
            if (isFullScreen){
                mLoadingTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                RelativeLayout.LayoutParams layoutParams =new RelativeLayout.LayoutParams(b.a(getContext(), 320.0f), b.a(getContext(), 180.0f));
                layoutParams.addRule(RelativeLayout.END_OF);

                mAdImage.setLayoutParams(layoutParams);
                ImageHelper.with(getContext()).view(mAdImage).load(mAdImageUrl).override(b.a(getContext(), 320.0f), b.a(getContext(), 180.0f)).showload();
            }else {
                mLoadingTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                RelativeLayout.LayoutParams layoutParams =new RelativeLayout.LayoutParams(b.a(getContext(), 150.0f), b.a(getContext(), 84.0f));
                layoutParams.addRule(RelativeLayout.END_OF);

                mAdImage.setLayoutParams(layoutParams);
                ImageHelper.with(getContext()).view(mAdImage).load(mAdImageUrl).override(b.a(getContext(), 150.0f), b.a(getContext(), 84.0f)).showload();
            }
        }
    }

    public void reVisibleAd() {
        // The panel is shown again only if it was closed (GONE) and an ad URL exists.
        if (mAdLayout != null && !TextUtils.isEmpty(mAdImageUrl) && mAdLayout.getVisibility() == View.GONE) {
            mAdLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Skips the call while mLoading is still unassigned. Visibility changes of this view or of
        // an ancestor both arrive here, so the spinner follows whatever brings the whole loading
        // view on or off screen.
        if(mLoading!= null){
            if(visibility==VISIBLE) {
                mLoading.startAnimation(mLoadingAnimation);

            }else {
                mLoading.clearAnimation();
            }
        }
    }
}
