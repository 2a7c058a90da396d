/*
 * Declares the typed handle for the photo-create entry layout and the static ways to obtain one:
 * inflate a new view tree, or bind an existing one. Every overload ends in ViewDataBinding, which
 * supplies the concrete binding for this layout id. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;

/**
 * Binding for item_community_person_photo_create.
 */
public abstract class ItemCommunityPersonPhotoCreateBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass mapped for
     * photo_create_root_view.
     */
    @NonNull
    public final android.view.View photoCreateRootView;

    protected ItemCommunityPersonPhotoCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View photoCreateRootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoCreateRootView = photoCreateRootView;
    }

    @NonNull
    public static ItemCommunityPersonPhotoCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityPersonPhotoCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommunityPersonPhotoCreateBinding>inflateInternal(inflater, R.layout.item_community_person_photo_create, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommunityPersonPhotoCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityPersonPhotoCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's XML layout params are not
        // resolved against any parent.
        return ViewDataBinding.<ItemCommunityPersonPhotoCreateBinding>inflateInternal(inflater, R.layout.item_community_person_photo_create, null, false, component);
    }

    public static ItemCommunityPersonPhotoCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityPersonPhotoCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in should be the root of an item_community_person_photo_create
        // inflation, because the result is cast to this type.
        return (ItemCommunityPersonPhotoCreateBinding)bind(component, view, R.layout.item_community_person_photo_create);
    }
}
