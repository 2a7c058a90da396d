/*
 * Abstract data-binding class for the layout_databinding_data layout; a generated subclass does
 * the concrete work. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with that layout id. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.widget.R;

/**
 * Binding for layout_databinding_data.
 */
public abstract class LayoutDatabindingDataBinding extends ViewDataBinding {

    protected LayoutDatabindingDataBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutDatabindingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDatabindingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding registered for it, typed
        // here as this class.
        return ViewDataBinding.<LayoutDatabindingDataBinding>inflateInternal(inflater, R.layout.layout_databinding_data, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDatabindingDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDatabindingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutDatabindingDataBinding>inflateInternal(inflater, R.layout.layout_databinding_data, null, false, component);
    }

    /**
     * bind attaches to an already inflated view of this layout instead of inflating a new one.
     */
    public static LayoutDatabindingDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDatabindingDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_databinding_data.
        return (LayoutDatabindingDataBinding)bind(component, view, R.layout.layout_databinding_data);
    }
}
