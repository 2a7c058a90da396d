/*
 * Abstract data binding for the view_auth_privilege layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that is
 * already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that accept one.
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
 * Binding for view_auth_privilege.
 */
public abstract class ViewAuthPrivilegeBinding extends ViewDataBinding {

    /**
     * Only subclasses construct it. The arguments go straight to ViewDataBinding, where
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ViewAuthPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewAuthPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params. When attachToRoot is true, the inflated view is also added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAuthPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewAuthPrivilegeBinding>inflateInternal(inflater, R.layout.view_auth_privilege, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAuthPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAuthPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view is inflated detached. The caller must add the binding's
        // root to a parent itself.
        return ViewDataBinding.<ViewAuthPrivilegeBinding>inflateInternal(inflater, R.layout.view_auth_privilege, null, false, component);
    }

    public static ViewAuthPrivilegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAuthPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from view_auth_privilege, because that layout id
        // selects the binding that is returned and then cast here.
        return (ViewAuthPrivilegeBinding)bind(component, view, R.layout.view_auth_privilege);
    }
}
