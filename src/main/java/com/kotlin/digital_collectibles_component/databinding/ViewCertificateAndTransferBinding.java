/*
 * Abstract base for the data binding of view_certificate_and_transfer, with static factories that
 * resolve to ViewDataBinding's inflateInternal or bind with that layout id. Each overload without
 * a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one. The concrete class is picked by the registered binder mapper
 * from the layout id and root tag.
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
 * Binding for view_certificate_and_transfer.
 */
public abstract class ViewCertificateAndTransferBinding extends ViewDataBinding {

    protected ViewCertificateAndTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Passes the binding component, root view and local field count straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewCertificateAndTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCertificateAndTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCertificateAndTransferBinding>inflateInternal(inflater, R.layout.view_certificate_and_transfer, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCertificateAndTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCertificateAndTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root is detached and
        // carries no parent layout params.
        return ViewDataBinding.<ViewCertificateAndTransferBinding>inflateInternal(inflater, R.layout.view_certificate_and_transfer, null, false, component);
    }

    public static ViewCertificateAndTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCertificateAndTransferBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the binding found for the view's tag must be a
        // subclass of it.
        return (ViewCertificateAndTransferBinding)bind(component, view, R.layout.view_certificate_and_transfer);
    }
}
