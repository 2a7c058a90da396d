/*
 * Base binding for item_family_hot_post_recommend_family_item, with no view fields and no bindable
 * values, so callers reach its views only through getRoot. Its static factories mirror those of
 * the other bindings in this package. Overloads without a component pass DataBindingUtil's default
 * to the ones that take it, and those inflate through inflateInternal or wrap through bind using
 * this layout id.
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
 * Binding for item_family_hot_post_recommend_family_item.
 */
public abstract class ItemFamilyHotPostRecommendFamilyItemBinding extends ViewDataBinding {

    /**
     * Only the component, root and local field count are passed up; no view references are kept.
     */
    protected ItemFamilyHotPostRecommendFamilyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemFamilyHotPostRecommendFamilyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyHotPostRecommendFamilyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyHotPostRecommendFamilyItemBinding>inflateInternal(inflater, R.layout.item_family_hot_post_recommend_family_item, root, attachToRoot, component);
    }

    /**
     * Gives a detached view: a null root and attachToRoot false are passed on through the
     * component overload.
     */
    @NonNull
    public static ItemFamilyHotPostRecommendFamilyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyHotPostRecommendFamilyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyHotPostRecommendFamilyItemBinding>inflateInternal(inflater, R.layout.item_family_hot_post_recommend_family_item, null, false, component);
    }

    /**
     * Works on a view inflated elsewhere from this layout; the cast after bind assumes the view
     * matches.
     */
    public static ItemFamilyHotPostRecommendFamilyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyHotPostRecommendFamilyItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFamilyHotPostRecommendFamilyItemBinding)bind(component, view, R.layout.item_family_hot_post_recommend_family_item);
    }
}
