/*
 * Declares the binding type for the item_home_recommend_ad layout and exposes its one ThreeAdView
 * child as adView. The static inflate and bind overloads pass the layout id to ViewDataBinding's
 * inflateInternal or bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.kotlin.android.common.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.common.ad.R;

/**
 * Binding for item_home_recommend_ad.
 */
public abstract class ItemHomeRecommendAdBinding extends ViewDataBinding {
    @NonNull
    public final com.kotlin.android.common.ad.widget.ThreeAdView adView;

    protected ItemHomeRecommendAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kotlin.android.common.ad.widget.ThreeAdView adView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here and never reassigned, so each binding holds the same ad view for its whole
        // life.
        this.adView = adView;
    }

    @NonNull
    public static ItemHomeRecommendAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeRecommendAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeRecommendAdBinding>inflateInternal(inflater, R.layout.item_home_recommend_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeRecommendAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeRecommendAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view comes back detached
        // and the caller must add it to a parent.
        return ViewDataBinding.<ItemHomeRecommendAdBinding>inflateInternal(inflater, R.layout.item_home_recommend_ad, null, false, component);
    }

    public static ItemHomeRecommendAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeRecommendAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The result from bind(component, view, layoutId) is cast to this type, so the view must
        // come from item_home_recommend_ad.
        return (ItemHomeRecommendAdBinding)bind(component, view, R.layout.item_home_recommend_ad);
    }
}
