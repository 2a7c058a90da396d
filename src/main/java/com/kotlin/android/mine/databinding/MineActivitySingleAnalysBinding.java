/*
 * Provides the typed factory methods for mine_activity_single_analys. Calls that omit a component
 * use DataBindingUtil's default and route to the overloads taking a component, and those hand
 * R.layout.mine_activity_single_analys to ViewDataBinding's inflate or bind helpers. No views or
 * variables are declared here, so the concrete implementation carries the binding state.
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
 * Binding for mine_activity_single_analys.
 */
public abstract class MineActivitySingleAnalysBinding extends ViewDataBinding {

    protected MineActivitySingleAnalysBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // 0 is what the implementation shown passes for this layout.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MineActivitySingleAnalysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivitySingleAnalysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivitySingleAnalysBinding>inflateInternal(inflater, R.layout.mine_activity_single_analys, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivitySingleAnalysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivitySingleAnalysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent and left unattached.
        return ViewDataBinding.<MineActivitySingleAnalysBinding>inflateInternal(inflater, R.layout.mine_activity_single_analys, null, false, component);
    }

    public static MineActivitySingleAnalysBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivitySingleAnalysBinding bind(@NonNull View view, @Nullable Object component) {
        // If the view was not inflated from this layout, the framework cannot return a matching
        // binding and the cast cannot succeed.
        return (MineActivitySingleAnalysBinding)bind(component, view, R.layout.mine_activity_single_analys);
    }
}
