/*
 * Declares the typed binding for the review debug layout. It exposes no view fields and carries
 * one bindable ReviewRouteProvider, whose setter the implementing class supplies. All static
 * inflate and bind factories target the activity_review_debug resource, and the overloads without
 * a component forward DataBindingUtil's default component.
 */
package com.kotlin.android.review.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import review.ReviewRouteProvider;

public abstract class ActivityReviewDebugBinding extends ViewDataBinding {
    @Bindable
    protected ReviewRouteProvider mViewModel;

    /**
     * Only the local field count reaches ViewDataBinding; no views are passed because none is
     * exposed.
     */
    protected ActivityReviewDebugBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Named setViewModel although it takes a route provider; callers and subclasses use this name.
     */
    public abstract void setViewModel(@Nullable ReviewRouteProvider viewModel);

    @Nullable
    public ReviewRouteProvider getViewModel() {
        // Null until a provider is set.
        return mViewModel;
    }

    @NonNull
    public static ActivityReviewDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReviewDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts whatever binding the layout produces; a mismatch throws ClassCastException.
        return (ActivityReviewDebugBinding) ViewDataBinding.inflateInternal(inflater, com.kotlin.android.review.component.R.layout.activity_review_debug, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReviewDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReviewDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view, since the parent is null and attachToRoot is false.
        return (ActivityReviewDebugBinding) ViewDataBinding.inflateInternal(inflater, com.kotlin.android.review.component.R.layout.activity_review_debug, null, false, component);
    }
    public static ActivityReviewDebugBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReviewDebugBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view rather than inflating a new one.
        return (ActivityReviewDebugBinding)bind(component, view, com.kotlin.android.review.component.R.layout.activity_review_debug);
    }
}
