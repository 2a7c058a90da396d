/*
 * Offers typed ways to inflate or attach a binding for mine_activity_message_center. The overloads
 * without a component fetch DataBindingUtil's default and delegate to the overloads marked
 * @Deprecated, which pass R.layout.mine_activity_message_center to ViewDataBinding. The class
 * holds no fields, so all binding behavior lives in MineActivityMessageCenterBindingImpl.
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
 * Binding for mine_activity_message_center.
 */
public abstract class MineActivityMessageCenterBinding extends ViewDataBinding {

    protected MineActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The field count given by the subclass, 0 for MineActivityMessageCenterBindingImpl, sizes
        // the observable listener storage.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MineActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null, before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal uses attachToRoot to decide whether the inflated root is added to root.
        return ViewDataBinding.<MineActivityMessageCenterBinding>inflateInternal(inflater, R.layout.mine_activity_message_center, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false attach, so the caller must add the root to a
        // container.
        return ViewDataBinding.<MineActivityMessageCenterBinding>inflateInternal(inflater, R.layout.mine_activity_message_center, null, false, component);
    }

    public static MineActivityMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework builds the binding that matches this layout id, and the cast narrows it to
        // this type.
        return (MineActivityMessageCenterBinding)bind(component, view, R.layout.mine_activity_message_center);
    }
}
