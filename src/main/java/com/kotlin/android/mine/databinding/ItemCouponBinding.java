/*
 * Abstract binding for item_coupon with three TextViews and one bindable variable of type
 * CouponItemBinder. The variable is stored in mBinder; setBinder is left to the concrete class,
 * which also marks it dirty and schedules the text update, while getBinder simply returns what was
 * last set. Instances come from the inflate overloads using R.layout.item_coupon or from the bind
 * overloads on an existing view, with the default component filled in when none is given.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;

/**
 * Binding for item_coupon.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView couponNameTv;
    @NonNull
    public final android.widget.TextView couponDescTv;
    @NonNull
    public final android.widget.TextView couponValidityTv;

    /**
     * Protected so the concrete class can write it and read it back during executeBindings; it is
     * null until a binder is set.
     */
    @Bindable
    protected com.kotlin.android.mine.binder.CouponItemBinder mBinder;

    protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView couponNameTv
        , android.widget.TextView couponDescTv
        , android.widget.TextView couponValidityTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponNameTv = couponNameTv;
        this.couponDescTv = couponDescTv;
        this.couponValidityTv = couponValidityTv;
    }

    /**
     * Implemented by the concrete class, which also requests a rebind so the three TextViews
     * follow the new value.
     */
    public abstract void setBinder(@Nullable com.kotlin.android.mine.binder.CouponItemBinder binder);

    @Nullable
    public com.kotlin.android.mine.binder.CouponItemBinder getBinder() {
        // Returns null if no binder has been set yet.
        return mBinder;
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
    }

    public static ItemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
    }
}
