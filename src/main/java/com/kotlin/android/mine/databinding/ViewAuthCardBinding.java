/*
 * Declares the binding type for view_auth_card. It keeps the authBtn TextView passed in by the
 * concrete binding and a bindable data bean, whose setter is left to that subclass. Static inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which give R.layout.view_auth_card to ViewDataBinding to create the concrete
 * binding.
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
 * Binding for view_auth_card.
 */
public abstract class ViewAuthCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView authBtn;

    /**
     * Written by the subclass's setData and read back by getData; it stays null until a value is
     * set.
     */
    @Bindable
    protected com.kotlin.android.mine.bean.AuthenticatonCardViewBean mData;

    /**
     * authBtn comes from the subclass's bindings array, so it is set once, during construction.
     */
    protected ViewAuthCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView authBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authBtn = authBtn;
    }

    /**
     * ViewAuthCardBindingImpl stores the bean, marks it dirty and requests a rebind.
     */
    public abstract void setData(@Nullable com.kotlin.android.mine.bean.AuthenticatonCardViewBean data);

    @Nullable
    public com.kotlin.android.mine.bean.AuthenticatonCardViewBean getData() {
        return mData;
    }

    @NonNull
    public static ViewAuthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAuthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only serves
        // for layout parameters.
        return ViewDataBinding.<ViewAuthCardBinding>inflateInternal(inflater, R.layout.view_auth_card, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAuthCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAuthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewAuthCardBinding>inflateInternal(inflater, R.layout.view_auth_card, null, false, component);
    }

    public static ViewAuthCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAuthCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAuthCardBinding)bind(component, view, R.layout.view_auth_card);
    }
}
