/*
 * Abstract binding for the album title row: it exposes the add-picture frame and action view as
 * public fields, and its static inflate and bind methods create or attach the concrete binding for
 * item_ugc_album_title. Overloads without a component pass DataBindingUtil's default component.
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
 * Binding for item_ugc_album_title.
 */
public abstract class ItemUgcAlbumTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout addPicLL;
    @NonNull
    public final android.view.View albumActionView;

    /**
     * The subclass passes the views it found for each field; _localFieldCount is the number of
     * observed fields.
     */
    protected ItemUgcAlbumTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout addPicLL
        , android.view.View albumActionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPicLL = addPicLL;
        this.albumActionView = albumActionView;
    }

    @NonNull
    public static ItemUgcAlbumTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUgcAlbumTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
        // only supplies layout params.
        return ViewDataBinding.<ItemUgcAlbumTitleBinding>inflateInternal(inflater, R.layout.item_ugc_album_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUgcAlbumTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUgcAlbumTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout root's layout_ attributes are not resolved
        // against one.
        return ViewDataBinding.<ItemUgcAlbumTitleBinding>inflateInternal(inflater, R.layout.item_ugc_album_title, null, false, component);
    }

    public static ItemUgcAlbumTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUgcAlbumTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from this layout, cast to this type.
        return (ItemUgcAlbumTitleBinding)bind(component, view, R.layout.item_ugc_album_title);
    }
}
