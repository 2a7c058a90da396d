/*
 * Abstract data binding base for item_derivative_family_top, exposing its RecyclerView. The static
 * inflate and bind methods do not build this class themselves: they hand the layout id to the
 * ViewDataBinding helpers, which return the binding object for that layout. The overloads without
 * a component pass DataBindingUtil's default component, and the deprecated ones let the caller
 * pass one explicitly. Subclasses supply the root, the number of observed fields and the
 * RecyclerView through the protected constructor.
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
 * Binding for item_derivative_family_top.
 */
public abstract class ItemDerivativeFamilyTopBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTopGroup;

    protected ItemDerivativeFamilyTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvTopGroup
    ) {
        // The local field count tells the base class how many observable fields to track for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTopGroup = rvTopGroup;
    }

    @NonNull
    public static ItemDerivativeFamilyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDerivativeFamilyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step, attaching to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ItemDerivativeFamilyTopBinding>inflateInternal(inflater, R.layout.item_derivative_family_top, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDerivativeFamilyTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDerivativeFamilyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and has no parent layout params.
        return ViewDataBinding.<ItemDerivativeFamilyTopBinding>inflateInternal(inflater, R.layout.item_derivative_family_top, null, false, component);
    }

    public static ItemDerivativeFamilyTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDerivativeFamilyTopBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // item_derivative_family_top.
        return (ItemDerivativeFamilyTopBinding)bind(component, view, R.layout.item_derivative_family_top);
    }
}
