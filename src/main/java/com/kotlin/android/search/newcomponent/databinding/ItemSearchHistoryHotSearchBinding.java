/*
 * Declares the typed handle to the item_search_history_hot_search layout: three plain views and
 * the RecyclerView named mSearchHotSearchRv, stored once by the subclass constructor and final
 * afterwards. It declares no bindable variable. The inflate and bind overloads all pass this
 * layout's id on, using the default component when none is supplied.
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
 * Binding for item_search_history_hot_search.
 */
public abstract class ItemSearchHistoryHotSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View datas;
    @NonNull
    public final android.view.View key;
    /**
     * Typed as a RecyclerView so callers can attach an adapter without casting. It is mapped from
     * slot 3.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mSearchHotSearchRv;
    @NonNull
    public final android.view.View value;

    /**
     * The views arrive in the order the subclass casts them from the mapped array, which is slots
     * 1 to 4.
     */
    protected ItemSearchHistoryHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View datas
        , android.view.View key
        , androidx.recyclerview.widget.RecyclerView mSearchHotSearchRv
        , android.view.View value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datas = datas;
        this.key = key;
        this.mSearchHotSearchRv = mSearchHotSearchRv;
        this.value = value;
    }

    @NonNull
    public static ItemSearchHistoryHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchHistoryHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. With false, root only helps build the
        // view's layout parameters.
        return ViewDataBinding.<ItemSearchHistoryHotSearchBinding>inflateInternal(inflater, R.layout.item_search_history_hot_search, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchHistoryHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchHistoryHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller places the returned root.
        return ViewDataBinding.<ItemSearchHistoryHotSearchBinding>inflateInternal(inflater, R.layout.item_search_history_hot_search, null, false, component);
    }

    public static ItemSearchHistoryHotSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchHistoryHotSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout and casts the result to this type.
        return (ItemSearchHistoryHotSearchBinding)bind(component, view, R.layout.item_search_history_hot_search);
    }
}
