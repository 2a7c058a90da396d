/*
 * Abstract data binding for super_live_ta_shuo_featured_card. It holds four final view fields (the
 * like count text, the like icon, and the community card image with its fallback) plus an untyped
 * binder variable. The static factories inflate or bind through ViewDataBinding, using
 * DataBindingUtil's default component when none is given. SuperLiveTaShuoFeaturedCardBindingImpl
 * resolves the view fields for the constructor and implements setBinder.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;

/**
 * Binding for super_live_ta_shuo_featured_card.
 */
public abstract class SuperLiveTaShuoFeaturedCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView likeCountTv;
    @NonNull
    public final android.widget.ImageView likeIv;
    @NonNull
    public final android.widget.ImageView mCommunityCardImgFallbackIv;
    @NonNull
    public final android.widget.ImageView mCommunityCardImgIv;
    /**
     * Declared Bindable and typed Object, so any value is accepted; it is written by setBinder and
     * read by getBinder.
     */
    @Bindable
    protected java.lang.Object mBinder;

    /**
     * The views arrive already resolved by the subclass; this constructor stores them after
     * ViewDataBinding is set up.
     */
    protected SuperLiveTaShuoFeaturedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView likeCountTv
        , android.widget.ImageView likeIv
        , android.widget.ImageView mCommunityCardImgFallbackIv
        , android.widget.ImageView mCommunityCardImgIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeCountTv = likeCountTv;
        this.likeIv = likeIv;
        this.mCommunityCardImgFallbackIv = mCommunityCardImgFallbackIv;
        this.mCommunityCardImgIv = mCommunityCardImgIv;
    }

    /**
     * The subclass stores the value in mBinder, which getBinder returns.
     */
    public abstract void setBinder(@Nullable java.lang.Object binder);

    @Nullable
    public java.lang.Object getBinder() {
        return mBinder;
    }

    @NonNull
    public static SuperLiveTaShuoFeaturedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated entry point; it delegates with the default component so the
        // deprecated overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuperLiveTaShuoFeaturedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout ID and returns the binding registered for it,
        // attaching to root when attachToRoot is true.
        return ViewDataBinding.<SuperLiveTaShuoFeaturedCardBinding>inflateInternal(inflater, R.layout.super_live_ta_shuo_featured_card, root, attachToRoot, component);
    }

    @NonNull
    public static SuperLiveTaShuoFeaturedCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuperLiveTaShuoFeaturedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the new view is neither attached nor given parent layout params.
        return ViewDataBinding.<SuperLiveTaShuoFeaturedCardBinding>inflateInternal(inflater, R.layout.super_live_ta_shuo_featured_card, null, false, component);
    }

    public static SuperLiveTaShuoFeaturedCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuperLiveTaShuoFeaturedCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that is already inflated; the generic bind result is cast to
        // this type.
        return (SuperLiveTaShuoFeaturedCardBinding)bind(component, view, R.layout.super_live_ta_shuo_featured_card);
    }
}
