/*
 * Provides the entry points for layout_shipping_address_state_empty, a binding that exposes no
 * views and no variables. The inflate overloads end in inflateInternal, which creates the views
 * and the binding together. The bind overloads wrap a view that was already inflated. Each
 * overload that omits a component uses DataBindingUtil.getDefaultComponent().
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
 * Binding for layout_shipping_address_state_empty.
 */
public abstract class LayoutShippingAddressStateEmptyBinding extends ViewDataBinding {

    /**
     * The field count comes from the subclass; LayoutShippingAddressStateEmptyBindingImpl passes
     * 0.
     */
    protected LayoutShippingAddressStateEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutShippingAddressStateEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so both overloads inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutShippingAddressStateEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true; otherwise root just supplies
        // its layout params.
        return ViewDataBinding.<LayoutShippingAddressStateEmptyBinding>inflateInternal(inflater, R.layout.layout_shipping_address_state_empty, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutShippingAddressStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutShippingAddressStateEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false: the view is returned on its own, without parent layout params.
        return ViewDataBinding.<LayoutShippingAddressStateEmptyBinding>inflateInternal(inflater, R.layout.layout_shipping_address_state_empty, null, false, component);
    }

    public static LayoutShippingAddressStateEmptyBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutShippingAddressStateEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_shipping_address_state_empty for the cast to succeed.
        return (LayoutShippingAddressStateEmptyBinding)bind(component, view, R.layout.layout_shipping_address_state_empty);
    }
}
