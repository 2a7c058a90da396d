/*
 * Declares the binding type for item_derivative_family_top_item, which exposes an icon, its
 * container and a name text, together with the ways to obtain one. Each inflate overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent and forwards to a deprecated
 * overload. That overload inflates the layout through ViewDataBinding.inflateInternal. The
 * single-argument inflate uses no parent and does not attach. bind wraps a view that is already
 * inflated in the same way and casts the result to this type. Subclasses supply the views through
 * the protected constructor.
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
 * Binding for item_derivative_family_top_item.
 */
public abstract class ItemDerivativeFamilyTopItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    /**
     * The implementation fills this from binding slot 0, which is the layout's root view, so the
     * root must be a LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout llGroup;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the three views are stored as final
     * fields without any null check here.
     */
    protected ItemDerivativeFamilyTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon, android.widget.LinearLayout llGroup, android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llGroup = llGroup;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemDerivativeFamilyTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDerivativeFamilyTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDerivativeFamilyTopItemBinding>inflateInternal(inflater, R.layout.item_derivative_family_top_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDerivativeFamilyTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDerivativeFamilyTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned root is detached, and the caller must
        // add it to a parent itself.
        return ViewDataBinding.<ItemDerivativeFamilyTopItemBinding>inflateInternal(inflater, R.layout.item_derivative_family_top_item, null, false, component);
    }

    /**
     * Forwards to the overload below with the default component; that overload casts the binding
     * found for this layout id.
     */
    public static ItemDerivativeFamilyTopItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDerivativeFamilyTopItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDerivativeFamilyTopItemBinding)bind(component, view, R.layout.item_derivative_family_top_item);
    }
}
