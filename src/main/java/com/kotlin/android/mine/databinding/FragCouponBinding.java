/*
 * Abstract binding for frag_coupon that holds five final view references, b through f, handed in
 * by the concrete class in a fixed order. Instances come from the inflate overloads, which inflate
 * R.layout.frag_coupon via ViewDataBinding.inflateInternal, or from the bind overloads for a view
 * already inflated from that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that accept it.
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
 * Binding for frag_coupon.
 */
public abstract class FragCouponBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView b;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout c;
    @NonNull
    public final com.kotlin.android.widget.multistate.MultiStateView d;
    @NonNull
    public final android.widget.TextView e;
    @NonNull
    public final android.widget.TextView f;

    /**
     * The five views arrive in the same order as the fields and are stored once; the fields are
     * final, so they cannot be reassigned after construction.
     */
    protected FragCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView b
        , com.scwang.smart.refresh.layout.SmartRefreshLayout c
        , com.kotlin.android.widget.multistate.MultiStateView d
        , android.widget.TextView e
        , android.widget.TextView f
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @NonNull
    public static FragCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view even when attachToRoot is false.
        return ViewDataBinding.<FragCouponBinding>inflateInternal(inflater, R.layout.frag_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static FragCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragCouponBinding>inflateInternal(inflater, R.layout.frag_coupon, null, false, component);
    }

    public static FragCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id frag_coupon selects which binding class is built for the view, so the cast
        // matches that class.
        return (FragCouponBinding)bind(component, view, R.layout.frag_coupon);
    }
}
