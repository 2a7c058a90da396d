/*
 * Gives typed entry points for the mine_activity_data_center layout. Each inflate and bind
 * overload ends up in ViewDataBinding with this layout's resource id, and the shorter overloads
 * only fill in the default DataBindingComponent. The class declares no views or variables of its
 * own, so MineActivityDataCenterBindingImpl does the rest.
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
 * Binding for mine_activity_data_center.
 */
public abstract class MineActivityDataCenterBinding extends ViewDataBinding {

    protected MineActivityDataCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Passes the local field count straight through; MineActivityDataCenterBindingImpl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MineActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityDataCenterBinding>inflateInternal(inflater, R.layout.mine_activity_data_center, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root comes back detached and without parent-derived
        // layout params.
        return ViewDataBinding.<MineActivityDataCenterBinding>inflateInternal(inflater, R.layout.mine_activity_data_center, null, false, component);
    }

    public static MineActivityDataCenterBinding bind(@NonNull View view) {
        // Forwards with the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityDataCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout, and the layout id
        // tells the framework which binding class to build.
        return (MineActivityDataCenterBinding)bind(component, view, R.layout.mine_activity_data_center);
    }
}
