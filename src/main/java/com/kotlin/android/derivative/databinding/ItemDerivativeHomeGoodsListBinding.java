/*
 * Typed handle for item_derivative_home_goods_list whose only field is its RecyclerView, so
 * callers can set an adapter without a findViewById lookup. The subclass supplies that view from
 * the mapped tree. Static inflate and bind overloads pick DataBindingUtil's default component when
 * none is given and hand this layout id to inflateInternal or bind.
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
 * Binding for item_derivative_home_goods_list.
 */
public abstract class ItemDerivativeHomeGoodsListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount tells the base how many observable fields to track; the subclass passes 0.
     */
    protected ItemDerivativeHomeGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemDerivativeHomeGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDerivativeHomeGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDerivativeHomeGoodsListBinding>inflateInternal(inflater, R.layout.item_derivative_home_goods_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDerivativeHomeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root and attachToRoot false mean no parent layout params are applied; the caller
     * attaches the view.
     */
    @NonNull
    @Deprecated
    public static ItemDerivativeHomeGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDerivativeHomeGoodsListBinding>inflateInternal(inflater, R.layout.item_derivative_home_goods_list, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout; the returned object is cast to this
     * type.
     */
    public static ItemDerivativeHomeGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDerivativeHomeGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDerivativeHomeGoodsListBinding)bind(component, view, R.layout.item_derivative_home_goods_list);
    }
}
