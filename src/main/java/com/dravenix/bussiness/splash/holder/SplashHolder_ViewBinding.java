/*
 * Binds a SplashHolder's fields to views found inside a source view, and later releases them. The
 * constructor looks up four required views by id and stores them in the target's fields. It gives
 * the two advert views debouncing click listeners that forward to target.onViewClicked. unbind
 * clears those fields and listeners, and throws on a second call because target is already null.
 */
package com.dravenix.bussiness.splash.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class SplashHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks the bindings as already cleared.
     */
    private SplashHolder target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View ivAdvertView;
    private View tvAdvertView;

    @UiThread
    public SplashHolder_ViewBinding(SplashHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the description text names
        // the field in that error.
        view = Utils.findRequiredView(source, R.id.iv_advert, "field 'mIvAdvert' and method 'onViewClicked'");
        target.mIvAdvert = Utils.castView(view, R.id.iv_advert, "field 'mIvAdvert'", ImageView.class);
        ivAdvertView = view;
        // The debouncing listener drops repeated clicks that come in quick succession before they
        // reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_advert, "field 'mTvAdvert' and method 'onViewClicked'");
        target.mTvAdvert = Utils.castView(view, R.id.tv_advert, "field 'mTvAdvert'", TextView.class);
        tvAdvertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These two views are bound as fields only and get no click listener.
        target.mTvAdvertTxt = Utils.findRequiredViewAsType(source, R.id.tv_advert_txt, "field 'mTvAdvertTxt'", TextView.class);
        target.mIvLogoAd = Utils.findRequiredViewAsType(source, R.id.iv_logo_ad, "field 'mIvLogoAd'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SplashHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the rest of the work makes any later unbind call hit the
        // exception above.
        this.target = null;


        target.mIvAdvert = null;
        target.mTvAdvert = null;
        target.mTvAdvertTxt = null;
        target.mIvLogoAd = null;

        // Removing the listener drops the anonymous class's reference to the cleared target.
        ivAdvertView.setOnClickListener(null);
        ivAdvertView = null;
        tvAdvertView.setOnClickListener(null);
        tvAdvertView = null;
    }
}
