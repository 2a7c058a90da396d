/*
 * Declares the typed handle to the item_search_result_cinema_feature layout, which exposes a
 * single FrameLayout. The inflate and bind overloads pass this layout's id to the data binding
 * library, using the default component when none is given.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.R;

/**
 * Binding for item_search_result_cinema_feature.
 */
public abstract class ItemSearchResultCinemaFeatureBinding extends ViewDataBinding {
    /**
     * This is the one mapped view, taken from slot 1. It is typed as a FrameLayout, so children
     * can be added to it directly.
     */
    @NonNull
    public final android.widget.FrameLayout featureLayout;

    /**
     * Receives zero local fields from the subclass, which watches nothing.
     */
    protected ItemSearchResultCinemaFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout featureLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featureLayout = featureLayout;
    }

    @NonNull
    public static ItemSearchResultCinemaFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchResultCinemaFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to the given parent. Otherwise the parent only
        // shapes the view's layout parameters.
        return ViewDataBinding.<ItemSearchResultCinemaFeatureBinding>inflateInternal(inflater, R.layout.item_search_result_cinema_feature, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchResultCinemaFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchResultCinemaFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller adds the returned root.
        return ViewDataBinding.<ItemSearchResultCinemaFeatureBinding>inflateInternal(inflater, R.layout.item_search_result_cinema_feature, null, false, component);
    }

    public static ItemSearchResultCinemaFeatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchResultCinemaFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout and casts the result to this type.
        return (ItemSearchResultCinemaFeatureBinding)bind(component, view, R.layout.item_search_result_cinema_feature);
    }
}
