/*
 * Gives typed entry points for the mine_popup_express_desc layout. The overloads without a
 * component take DataBindingUtil's default and delegate to those that accept one, which pass
 * R.layout.mine_popup_express_desc to ViewDataBinding's helpers. No views or variables are
 * declared here, so MinePopupExpressDescBindingImpl holds the only binding state.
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
 * Binding for mine_popup_express_desc.
 */
public abstract class MinePopupExpressDescBinding extends ViewDataBinding {

    protected MinePopupExpressDescBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // MinePopupExpressDescBindingImpl supplies 0 here.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MinePopupExpressDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, possibly null, then delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinePopupExpressDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MinePopupExpressDescBinding>inflateInternal(inflater, R.layout.mine_popup_express_desc, root, attachToRoot, component);
    }

    @NonNull
    public static MinePopupExpressDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinePopupExpressDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false attach leaves the popup content detached for the caller
        // to place.
        return ViewDataBinding.<MinePopupExpressDescBinding>inflateInternal(inflater, R.layout.mine_popup_express_desc, null, false, component);
    }

    public static MinePopupExpressDescBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MinePopupExpressDescBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework matches the view to this layout id; the cast narrows the result.
        return (MinePopupExpressDescBinding)bind(component, view, R.layout.mine_popup_express_desc);
    }
}
