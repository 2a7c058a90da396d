/*
 * Abstract base for the item_home_banner data binding, holding its RecyclerView as a public final
 * field set by the protected constructor. Public factories come in pairs. The plain overloads
 * fetch DataBindingUtil's default component and forward to deprecated overloads that take the
 * component explicitly. Those overloads call ViewDataBinding with R.layout.item_home_banner.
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
 * Binding for item_home_banner; ItemHomeBannerBindingImpl sets its views from the variables.
 */
public abstract class ItemHomeBannerBinding extends ViewDataBinding {
    /**
     * ItemHomeBannerBindingImpl passes the layout's root RecyclerView here, which is what keeps
     * this field non-null.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout params; attachToRoot decides whether the view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the view gets no layout params from a container until it is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, null, false, component);
    }

    public static ItemHomeBannerBinding bind(@NonNull View view) {
        // Unlike the inflate overloads, this one carries no @NonNull annotation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from item_home_banner.
        return (ItemHomeBannerBinding)bind(component, view, R.layout.item_home_banner);
    }
}
