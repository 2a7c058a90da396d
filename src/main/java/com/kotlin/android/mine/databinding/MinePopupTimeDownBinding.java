/*
 * Declares the binding type for mine_popup_time_down and its static factories, with no view fields
 * or variables of its own. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. Those overloads
 * hand R.layout.mine_popup_time_down to ViewDataBinding, which inflates or binds the layout and
 * returns the concrete binding.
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
 * Binding for mine_popup_time_down.
 */
public abstract class MinePopupTimeDownBinding extends ViewDataBinding {

    protected MinePopupTimeDownBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MinePopupTimeDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinePopupTimeDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root, when given,
        // only supplies layout parameters.
        return ViewDataBinding.<MinePopupTimeDownBinding>inflateInternal(inflater, R.layout.mine_popup_time_down, root, attachToRoot, component);
    }

    @NonNull
    public static MinePopupTimeDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinePopupTimeDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MinePopupTimeDownBinding>inflateInternal(inflater, R.layout.mine_popup_time_down, null, false, component);
    }

    public static MinePopupTimeDownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MinePopupTimeDownBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, selects which binding the base class builds for this
        // already inflated view.
        return (MinePopupTimeDownBinding)bind(component, view, R.layout.mine_popup_time_down);
    }
}
