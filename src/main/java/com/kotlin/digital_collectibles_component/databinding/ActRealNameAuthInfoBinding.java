/*
 * Provides typed ways to inflate or bind the act_real_name_auth_info layout through the androidx
 * data binding base class. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads hand this layout id to
 * inflateInternal or bind, and the library returns the binding registered for that id, cast to
 * this type. No view fields or variables are declared here.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.digital_collectibles_component.R;

/**
 * Binding for act_real_name_auth_info.
 */
public abstract class ActRealNameAuthInfoBinding extends ViewDataBinding {

    /**
     * Protected so that only subclasses build it; the field count is passed unchanged to
     * ViewDataBinding.
     */
    protected ActRealNameAuthInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActRealNameAuthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so this behaves like the four-argument overload with no
        // component set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActRealNameAuthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActRealNameAuthInfoBinding>inflateInternal(inflater, R.layout.act_real_name_auth_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActRealNameAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActRealNameAuthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller adds the root where it
        // belongs.
        return ViewDataBinding.<ActRealNameAuthInfoBinding>inflateInternal(inflater, R.layout.act_real_name_auth_info, null, false, component);
    }

    public static ActRealNameAuthInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActRealNameAuthInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view that was inflated from act_real_name_auth_info.
        return (ActRealNameAuthInfoBinding)bind(component, view, R.layout.act_real_name_auth_info);
    }
}
