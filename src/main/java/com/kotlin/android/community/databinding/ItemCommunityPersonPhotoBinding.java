/*
 * Provides the abstract data-binding type for the item_community_person_photo layout. Every static
 * factory goes through ViewDataBinding: inflateInternal for new views, or its static bind for
 * existing ones. The data binding library supplies the concrete instance for the layout ID. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), while the deprecated
 * ones take a caller-supplied component.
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
 * Binding for item_community_person_photo.
 */
public abstract class ItemCommunityPersonPhotoBinding extends ViewDataBinding {

    /**
     * The constructor only forwards its arguments to ViewDataBinding and adds no state.
     */
    protected ItemCommunityPersonPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemCommunityPersonPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload delegates to the deprecated four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityPersonPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the view bindings in this package, attachment is left to inflateInternal through
        // attachToRoot.
        return ViewDataBinding.<ItemCommunityPersonPhotoBinding>inflateInternal(inflater, R.layout.item_community_person_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommunityPersonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityPersonPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach give a detached root with no parent-derived layout
        // params.
        return ViewDataBinding.<ItemCommunityPersonPhotoBinding>inflateInternal(inflater, R.layout.item_community_person_photo, null, false, component);
    }

    public static ItemCommunityPersonPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityPersonPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns the general ViewDataBinding type, so the result
        // is cast to this class.
        return (ItemCommunityPersonPhotoBinding)bind(component, view, R.layout.item_community_person_photo);
    }
}
