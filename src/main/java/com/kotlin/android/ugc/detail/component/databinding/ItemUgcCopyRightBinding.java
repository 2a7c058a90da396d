/*
 * Abstract typed handle for the item_ugc_copy_right layout. It declares no view fields, so callers
 * get only the root and the ViewDataBinding behaviour. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_ugc_copy_right. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), so each path gives the
 * library the same layout id.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.R;

/**
 * Binding for item_ugc_copy_right.
 */
public abstract class ItemUgcCopyRightBinding extends ViewDataBinding {

    /**
     * The local field count is passed through unchanged; the subclass passes 0 because it observes
     * no observable fields.
     */
    protected ItemUgcCopyRightBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemUgcCopyRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, in which case the inflater applies no parent layout params to the new
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUgcCopyRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUgcCopyRightBinding>inflateInternal(inflater, R.layout.item_ugc_copy_right, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUgcCopyRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUgcCopyRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view has no parent layout params
        // until a caller adds it somewhere.
        return ViewDataBinding.<ItemUgcCopyRightBinding>inflateInternal(inflater, R.layout.item_ugc_copy_right, null, false, component);
    }

    public static ItemUgcCopyRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUgcCopyRightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_ugc_copy_right, because the lookup is
        // keyed by that layout id.
        return (ItemUgcCopyRightBinding)bind(component, view, R.layout.item_ugc_copy_right);
    }
}
