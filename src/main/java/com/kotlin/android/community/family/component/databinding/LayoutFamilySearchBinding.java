/*
 * Base binding for the family search layout, holding its two views: the edit text and the delete
 * icon. The static bind and inflate overloads without a component pass the default data binding
 * component to the overloads that take one, and those cast the base library's result to this type.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.family.component.R;

public abstract class LayoutFamilySearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteIv;

    @NonNull
    public final EditText editText;

    /**
     * Stores the views the subclass constructor finds; the local field count goes straight to
     * ViewDataBinding.
     */
    protected LayoutFamilySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView deleteIv, EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIv = deleteIv;
        this.editText = editText;
    }

    /**
     * Delegates with the default component, so the overload that takes one does the layout check.
     */
    public static LayoutFamilySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFamilySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFamilySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from layout_family_search.
        return (LayoutFamilySearchBinding)bind(component, view, R.layout.layout_family_search);
    }

    @Deprecated
    @NonNull
    public static LayoutFamilySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutFamilySearchBinding)inflateInternal(inflater, R.layout.layout_family_search, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFamilySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFamilySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied.
        return (LayoutFamilySearchBinding)inflateInternal(inflater, R.layout.layout_family_search, null, false, component);
    }
}
