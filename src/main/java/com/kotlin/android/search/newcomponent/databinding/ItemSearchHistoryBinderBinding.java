/*
 * Declares the typed handle to the item_search_history_binder layout, holding a plain view and a
 * RecyclerView that the subclass constructor fills once. Every inflate and bind overload passes
 * the layout id on, using the default component when the caller gives none. The three-argument
 * inflate attaches the root to the parent only when the caller asks for it.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.R;

/**
 * Binding for item_search_history_binder.
 */
public abstract class ItemSearchHistoryBinderBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View datas;
    /**
     * Kept as a RecyclerView type, so callers can set an adapter or layout manager without a cast.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    /**
     * The subclass passes zero local fields, as it watches no observable data.
     */
    protected ItemSearchHistoryBinderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View datas
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datas = datas;
        this.list = list;
    }

    @NonNull
    public static ItemSearchHistoryBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchHistoryBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchHistoryBinderBinding>inflateInternal(inflater, R.layout.item_search_history_binder, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchHistoryBinderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchHistoryBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and leaves the view unattached, so the caller must add the
        // returned root itself.
        return ViewDataBinding.<ItemSearchHistoryBinderBinding>inflateInternal(inflater, R.layout.item_search_history_binder, null, false, component);
    }

    public static ItemSearchHistoryBinderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchHistoryBinderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_search_history_binder and casts the result to
        // this type.
        return (ItemSearchHistoryBinderBinding)bind(component, view, R.layout.item_search_history_binder);
    }
}
