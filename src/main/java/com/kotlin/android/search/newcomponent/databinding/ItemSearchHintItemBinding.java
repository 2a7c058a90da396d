/*
 * Declares the typed handle to the views of the item_search_hint_item layout: a text view and a
 * second view, both stored once by the subclass constructor and final afterwards. The static
 * inflate and bind methods are the entry points, and each overload passes the layout id to
 * inflateInternal or bind, using the default component when the caller gives none.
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
 * Binding for item_search_hint_item.
 */
public abstract class ItemSearchHintItemBinding extends ViewDataBinding {
    /**
     * Set from slot 1 of the array the implementation builds with mapBindings.
     */
    @NonNull
    public final android.widget.TextView hintTv;
    @NonNull
    public final android.view.View item;

    /**
     * The implementation passes zero local fields, since it observes no data fields.
     */
    protected ItemSearchHintItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView hintTv
        , android.view.View item
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintTv = hintTv;
        this.item = item;
    }

    @NonNull
    public static ItemSearchHintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchHintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchHintItemBinding>inflateInternal(inflater, R.layout.item_search_hint_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchHintItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchHintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a container itself.
        return ViewDataBinding.<ItemSearchHintItemBinding>inflateInternal(inflater, R.layout.item_search_hint_item, null, false, component);
    }

    public static ItemSearchHintItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchHintItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from item_search_hint_item, and the result is cast to
        // this type.
        return (ItemSearchHintItemBinding)bind(component, view, R.layout.item_search_hint_item);
    }
}
