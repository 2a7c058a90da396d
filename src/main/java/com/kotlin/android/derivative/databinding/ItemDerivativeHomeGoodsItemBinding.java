/*
 * Base binding for item_derivative_home_goods_item that exposes neither views nor variables, so it
 * serves to inflate the layout and to reach it through getRoot. Each inflate overload without a
 * component fills in DataBindingUtil's default and defers to the overload that calls
 * inflateInternal with this layout id. bind wraps a view that was already inflated from the
 * layout.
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
 * Binding for item_derivative_home_goods_item.
 */
public abstract class ItemDerivativeHomeGoodsItemBinding extends ViewDataBinding {

    /**
     * Only the component, root and local field count are passed up; no view references are kept.
     */
    protected ItemDerivativeHomeGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDerivativeHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDerivativeHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDerivativeHomeGoodsItemBinding>inflateInternal(inflater, R.layout.item_derivative_home_goods_item, root, attachToRoot, component);
    }

    /**
     * Passes a null root and attachToRoot false, so no parent layout params are applied and the
     * caller must attach the view itself.
     */
    @NonNull
    public static ItemDerivativeHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDerivativeHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDerivativeHomeGoodsItemBinding>inflateInternal(inflater, R.layout.item_derivative_home_goods_item, null, false, component);
    }

    /**
     * Expects a view from this layout; the result of bind is cast to this type.
     */
    public static ItemDerivativeHomeGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDerivativeHomeGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDerivativeHomeGoodsItemBinding)bind(component, view, R.layout.item_derivative_home_goods_item);
    }
}
