/*
 * Abstract typed handle for item_ugc_detail_album. It exposes two views with ids, bean and
 * recyclerView, as final fields that the constructor fills once. The inflate and bind overloads
 * mirror each other: the shorter forms add DataBindingUtil.getDefaultComponent(). All of them end
 * in ViewDataBinding.inflateInternal or bind with R.layout.item_ugc_detail_album.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.R;

/**
 * Binding for item_ugc_detail_album.
 */
public abstract class ItemUgcDetailAlbumBinding extends ViewDataBinding {
    /**
     * Plain View with id bean; the binding only holds it.
     */
    @NonNull
    public final android.view.View bean;
    /**
     * RecyclerView with id recyclerView; its adapter and layout manager are left to the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Views arrive in the order the subclass takes them from its slot array: bean first, then
     * recyclerView.
     */
    protected ItemUgcDetailAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bean
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bean = bean;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemUgcDetailAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUgcDetailAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false gives the row its parent's layout params without
        // adding it to the parent.
        return ViewDataBinding.<ItemUgcDetailAlbumBinding>inflateInternal(inflater, R.layout.item_ugc_detail_album, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUgcDetailAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUgcDetailAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root has no parent layout params until it is added.
        return ViewDataBinding.<ItemUgcDetailAlbumBinding>inflateInternal(inflater, R.layout.item_ugc_detail_album, null, false, component);
    }

    public static ItemUgcDetailAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUgcDetailAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_ugc_detail_album.
        return (ItemUgcDetailAlbumBinding)bind(component, view, R.layout.item_ugc_detail_album);
    }
}
