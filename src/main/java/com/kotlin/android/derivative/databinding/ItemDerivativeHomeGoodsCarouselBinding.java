/*
 * Declares the binding type for item_derivative_home_goods_carousel, which exposes a RecyclerView
 * and two bindable Object values, item and positioned. Subclasses must implement both setters. The
 * getters return the protected fields directly. Each inflate overload without a component takes
 * DataBindingUtil.getDefaultComponent and delegates to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal with this layout id. bind adopts an existing view and casts the
 * result to this type.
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
 * Binding for item_derivative_home_goods_carousel.
 */
public abstract class ItemDerivativeHomeGoodsCarouselBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Holds whatever the subclass setItem stores; getItem returns it unchanged, null included.
     */
    @Bindable
    protected java.lang.Object mItem;
    /**
     * Holds whatever setPositioned stores; its type is Object, so callers must cast it when
     * reading.
     */
    @Bindable
    protected java.lang.Object mPositioned;

    protected ItemDerivativeHomeGoodsCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations decide whether storing a value also refreshes the views.
     */
    public abstract void setItem(@Nullable java.lang.Object item);

    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }

    public abstract void setPositioned(@Nullable java.lang.Object positioned);

    /**
     * Returns the stored field directly, so the value stays null until setPositioned is called.
     */
    @Nullable
    public java.lang.Object getPositioned() {
        return mPositioned;
    }

    @NonNull
    public static ItemDerivativeHomeGoodsCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the inflated root is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDerivativeHomeGoodsCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDerivativeHomeGoodsCarouselBinding>inflateInternal(inflater, R.layout.item_derivative_home_goods_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDerivativeHomeGoodsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDerivativeHomeGoodsCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<ItemDerivativeHomeGoodsCarouselBinding>inflateInternal(inflater, R.layout.item_derivative_home_goods_carousel, null, false, component);
    }

    public static ItemDerivativeHomeGoodsCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDerivativeHomeGoodsCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates with this layout's id and casts the resulting binding.
        return (ItemDerivativeHomeGoodsCarouselBinding)bind(component, view, R.layout.item_derivative_home_goods_carousel);
    }
}
