/*
 * Declares the binding type for item_derivative_home_banner, which exposes a Banner, a plain View
 * named isPaused and a DanmakuView, together with factory methods. The inflate overloads without a
 * component take DataBindingUtil.getDefaultComponent and delegate to deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal with this layout's id. The one-argument inflate
 * passes a null parent and false for attaching. bind adopts an existing view and casts the
 * returned binding to this type. The three views reach the final fields only through the protected
 * constructor.
 */
package com.kotlin.android.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.derivative.R;

/**
 * Binding for item_derivative_home_banner.
 */
public abstract class ItemDerivativeHomeBannerBinding extends ViewDataBinding {
    @NonNull
    public final com.kotlin.android.widget.banner.Banner banner;
    /**
     * Held as a View, not a boolean; the implementation fills it from the view whose id is
     * is_paused.
     */
    @NonNull
    public final android.view.View isPaused;
    /**
     * The implementation fills this from the view whose id is m_danmaku_view, cast to the
     * DanmakuView type.
     */
    @NonNull
    public final master.flame.danmaku.ui.widget.DanmakuView mDanmakuView;

    /**
     * Fields are assigned after the super call, so the parent constructor never sees them set.
     */
    protected ItemDerivativeHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kotlin.android.widget.banner.Banner banner
        , android.view.View isPaused
        , master.flame.danmaku.ui.widget.DanmakuView mDanmakuView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.isPaused = isPaused;
        this.mDanmakuView = mDanmakuView;
    }

    @NonNull
    public static ItemDerivativeHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding whose root was inflated from item_derivative_home_banner; whether that
     * root is attached to root depends on attachToRoot.
     */
    @NonNull
    @Deprecated
    public static ItemDerivativeHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDerivativeHomeBannerBinding>inflateInternal(inflater, R.layout.item_derivative_home_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDerivativeHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDerivativeHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the returned root still needs to be added to a
        // container by the caller.
        return ViewDataBinding.<ItemDerivativeHomeBannerBinding>inflateInternal(inflater, R.layout.item_derivative_home_banner, null, false, component);
    }

    public static ItemDerivativeHomeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDerivativeHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the binding returned for this layout id is of this type.
        return (ItemDerivativeHomeBannerBinding)bind(component, view, R.layout.item_derivative_home_banner);
    }
}
