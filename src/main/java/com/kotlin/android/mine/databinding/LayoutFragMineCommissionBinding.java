/*
 * Provides the entry points for layout_frag_mine_commission, a binding with no view fields or
 * variables. The static inflate overloads end in inflateInternal, which creates the views and the
 * binding together. The bind overloads wrap a view that was already inflated. Any overload without
 * a component uses DataBindingUtil.getDefaultComponent().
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
 * Binding for layout_frag_mine_commission.
 */
public abstract class LayoutFragMineCommissionBinding extends ViewDataBinding {

    /**
     * The count tells the base how many observable fields the subclass tracks;
     * LayoutFragMineCommissionBindingImpl passes 0.
     */
    protected LayoutFragMineCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutFragMineCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so this call and the deprecated one inflate the
        // same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFragMineCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still shapes the layout params, but the view is not added
        // to it.
        return ViewDataBinding.<LayoutFragMineCommissionBinding>inflateInternal(inflater, R.layout.layout_frag_mine_commission, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFragMineCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFragMineCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the view is returned detached, with no parent layout params
        // applied.
        return ViewDataBinding.<LayoutFragMineCommissionBinding>inflateInternal(inflater, R.layout.layout_frag_mine_commission, null, false, component);
    }

    public static LayoutFragMineCommissionBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFragMineCommissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_frag_mine_commission.
        return (LayoutFragMineCommissionBinding)bind(component, view, R.layout.layout_frag_mine_commission);
    }
}
