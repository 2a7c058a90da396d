package com.dravenix.bussiness.splash.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Splash advert holder: the views its ButterKnife binding fills; a click on the advert goes to
 * {@link #onViewClicked}.
 */
public abstract class SplashHolder {
    ImageView mIvAdvert;
    TextView mTvAdvert;
    TextView mTvAdvertTxt;
    ImageView mIvLogoAd;

    abstract void onViewClicked(View view);
}
