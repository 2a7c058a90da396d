/*
 * A full-size frame that inflates a layout holding a loading group and an error group and switches
 * between the two. Each constructor runs init, which looks up and caches both groups and the
 * loading image. showLoading and showError each make the frame visible and show one group while
 * hiding the other. The loading image's background has to be an AnimationDrawable, because
 * showLoading casts it.
 */
package com.dravenix.mlive.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravenix.mlive.R;

public class LPEmptyView extends FrameLayout {
    /**
     * 加载布局
     */
    ViewGroup mLoadVG;
    /**
     * Error group, which also takes the click listener passed to showError.
     */
    ViewGroup mErrorVG;

    private ImageView mFireImg;

    public LPEmptyView(Context context) {
        super(context);
        init();
    }

    public LPEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LPEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Context context = getContext();
        setBackgroundColor(getResources().getColor(R.color.background_light));
        LayoutInflater.from(context).inflate(R.layout.lp_uiutil_loading_dialog, this);
        mErrorVG = (ViewGroup) findViewById(R.id.error_ll);
        mLoadVG = (ViewGroup) findViewById(R.id.load_ll);
        mFireImg = (ImageView) findViewById(R.id.loading_img_default);

    }

    public void showLoading() {
        setVisibility(View.VISIBLE);
        mLoadVG.setVisibility(View.VISIBLE);
        mErrorVG.setVisibility(View.GONE);
        // Throws ClassCastException if the layout gives this image any background other than an
        // AnimationDrawable.
        final AnimationDrawable animDrawable = (AnimationDrawable) mFireImg.getBackground();
        mFireImg.setVisibility(View.VISIBLE);
        // Starting is posted to the image's message queue, so it runs on a later turn of the UI
        // thread rather than inside this call.
        mFireImg.post(new Runnable() {
            @Override
            public void run() {
                animDrawable.start();
            }
        });
    }

    public void showError(View.OnClickListener onClickListener) {
        setVisibility(View.VISIBLE);
        mLoadVG.setVisibility(View.GONE);
        mErrorVG.setVisibility(View.VISIBLE);
        // Each call replaces the listener set by the previous one.
        mErrorVG.setOnClickListener(onClickListener);
    }
}
