/*
 * Abstract binding for this layout, exposing its ThreeAdView as adView, while
 * ItemDetailBinderAdBindingImpl holds the binding logic. The inflate and bind overloads without a
 * component argument fill in DataBindingUtil's default component. They then go through
 * ViewDataBinding, which reaches DataBinderMapperImpl by layout id.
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
 * Binding for item_detail_binder_ad.
 */
public abstract class ItemDetailBinderAdBinding extends ViewDataBinding {
    @NonNull
    public final com.kotlin.android.common.ad.widget.ThreeAdView adView;

    /**
     * _localFieldCount is passed on to ViewDataBinding; the concrete class passes 0, meaning no
     * observed fields.
     */
    protected ItemDetailBinderAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kotlin.android.common.ad.widget.ThreeAdView adView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
    }

    @NonNull
    public static ItemDetailBinderAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBinderAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns whatever binding the mapper builds for
        // the root, so the root must carry the tag that DataBinderMapperImpl expects.
        return ViewDataBinding.<ItemDetailBinderAdBinding>inflateInternal(inflater, R.layout.item_detail_binder_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailBinderAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBinderAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailBinderAdBinding>inflateInternal(inflater, R.layout.item_detail_binder_ad, null, false, component);
    }

    public static ItemDetailBinderAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailBinderAdBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout id, which ends in
        // DataBinderMapperImpl.getDataBinder; a view with a missing or different tag makes that
        // call throw.
        return (ItemDetailBinderAdBinding)bind(component, view, R.layout.item_detail_binder_ad);
    }
}
