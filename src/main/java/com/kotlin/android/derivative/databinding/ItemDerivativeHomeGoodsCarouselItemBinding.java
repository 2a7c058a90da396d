/*
 * Declares the binding type for item_derivative_home_goods_carousel_item, which holds one bindable
 * Object, item, and exposes no view fields. setItem is left to subclasses, and getItem returns the
 * stored field directly. Each inflate overload without a component fetches
 * DataBindingUtil.getDefaultComponent and forwards to a deprecated overload. That overload
 * inflates this layout through ViewDataBinding.inflateInternal. bind adopts an existing view and
 * casts the result.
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
 * Binding for item_derivative_home_goods_carousel_item.
 */
public abstract class ItemDerivativeHomeGoodsCarouselItemBinding extends ViewDataBinding {
    /**
     * Typed as Object, so any value, including null, can be stored; the implementation uses it
     * only when it is a GoodsItem.
     */
    @Bindable
    protected java.lang.Object mItem;

    /**
     * No views are declared, so only the base class receives the arguments.
     */
    protected ItemDerivativeHomeGoodsCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation marks the binding dirty, so storing a new item leads to a rebind.
     */
    public abstract void setItem(@Nullable java.lang.Object item);

    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDerivativeHomeGoodsCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the inflated root joins root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDerivativeHomeGoodsCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDerivativeHomeGoodsCarouselItemBinding>inflateInternal(inflater, R.layout.item_derivative_home_goods_carousel_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDerivativeHomeGoodsCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDerivativeHomeGoodsCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attaching return a detached root.
        return ViewDataBinding.<ItemDerivativeHomeGoodsCarouselItemBinding>inflateInternal(inflater, R.layout.item_derivative_home_goods_carousel_item, null, false, component);
    }

    public static ItemDerivativeHomeGoodsCarouselItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDerivativeHomeGoodsCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding returned for this layout id to this type.
        return (ItemDerivativeHomeGoodsCarouselItemBinding)bind(component, view, R.layout.item_derivative_home_goods_carousel_item);
    }
}
