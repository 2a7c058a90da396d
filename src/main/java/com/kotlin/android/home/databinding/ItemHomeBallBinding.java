/*
 * Abstract data-binding base for the item_home_ball layout. It exposes the layout's single
 * RecyclerView as a final field that subclasses pass up through the protected constructor. Every
 * inflate and bind overload reduces to a ViewDataBinding call with R.layout.item_home_ball and a
 * binding component. The component is DataBindingUtil's default one unless a deprecated overload
 * is given one explicitly.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;

/**
 * Binding for item_home_ball; ItemHomeBallBindingImpl sets its views from the variables.
 */
public abstract class ItemHomeBallBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ItemHomeBallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemHomeBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<ItemHomeBallBinding>inflateInternal(inflater, R.layout.item_home_ball, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeBallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is inflated without layout params from any
        // container.
        return ViewDataBinding.<ItemHomeBallBinding>inflateInternal(inflater, R.layout.item_home_ball, null, false, component);
    }

    public static ItemHomeBallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBallBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind in ViewDataBinding resolves the binding for the view and layout id; the
        // cast assumes the view came from this layout.
        return (ItemHomeBallBinding)bind(component, view, R.layout.item_home_ball);
    }
}
