/*
 * Abstract binding type for the frag_balance layout, with no view fields and no variables, so it
 * only offers ways to obtain an instance. The inflate overloads inflate R.layout.frag_balance
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated; the concrete class for the layout is what gets returned. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one.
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
 * Binding for frag_balance.
 */
public abstract class FragBalanceBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the binding watches; the concrete class
     * passes 0.
     */
    protected FragBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragBalanceBinding>inflateInternal(inflater, R.layout.frag_balance, root, attachToRoot, component);
    }

    @NonNull
    public static FragBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root gets no layout params from a parent
        // and is not added anywhere.
        return ViewDataBinding.<FragBalanceBinding>inflateInternal(inflater, R.layout.frag_balance, null, false, component);
    }

    public static FragBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragBalanceBinding)bind(component, view, R.layout.frag_balance);
    }
}
