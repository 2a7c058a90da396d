/*
 * Declares the typed handle to one row of the hot search list, holding an arrow image, a text view
 * named iconText and the row view named item. The subclass constructor sets each of them once, and
 * it keeps the title text view private. The inflate and bind overloads each pass this layout's id
 * on, using the default component when none is given.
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
 * Binding for item_search_history_hot_search_list_item.
 */
public abstract class ItemSearchHistoryHotSearchListItemBinding extends ViewDataBinding {
    /**
     * Mapped from slot 1, and the remaining public views follow in slots 2 and 3.
     */
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView iconText;
    @NonNull
    public final android.view.View item;

    /**
     * The subclass passes zero local fields, since its binder variable is not observed.
     */
    protected ItemSearchHistoryHotSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , android.widget.TextView iconText
        , android.view.View item
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.iconText = iconText;
        this.item = item;
    }

    @NonNull
    public static ItemSearchHistoryHotSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchHistoryHotSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This deprecated form lets the caller pick the binding component, while the shorter
        // overloads pass the default one.
        return ViewDataBinding.<ItemSearchHistoryHotSearchListItemBinding>inflateInternal(inflater, R.layout.item_search_history_hot_search_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchHistoryHotSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchHistoryHotSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is built with no parent and left unattached, so the caller must add it.
        return ViewDataBinding.<ItemSearchHistoryHotSearchListItemBinding>inflateInternal(inflater, R.layout.item_search_history_hot_search_list_item, null, false, component);
    }

    public static ItemSearchHistoryHotSearchListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchHistoryHotSearchListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout and casts the result to this type.
        return (ItemSearchHistoryHotSearchListItemBinding)bind(component, view, R.layout.item_search_history_hot_search_list_item);
    }
}
