/*
 * Abstract data-binding base for item_showing_coming_category, whose one referenced view is a
 * RecyclerView kept in a public final field. The field is filled through the protected constructor
 * by ItemShowingComingCategoryBindingImpl, shown alongside. Each static factory hands
 * R.layout.item_showing_coming_category and a binding component to ViewDataBinding. The
 * non-deprecated overloads supply DataBindingUtil's default component.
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
 * Binding for item_showing_coming_category; ItemShowingComingCategoryBindingImpl sets its views from the variables.
 */
public abstract class ItemShowingComingCategoryBinding extends ViewDataBinding {
    /**
     * Non-null because the concrete binding passes the layout's root view, which is this
     * RecyclerView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ItemShowingComingCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemShowingComingCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload, keeping the parent and attach choice while filling
        // in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShowingComingCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a root given, the view is added to root as part of inflation.
        return ViewDataBinding.<ItemShowingComingCategoryBinding>inflateInternal(inflater, R.layout.item_showing_coming_category, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShowingComingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShowingComingCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No container is passed, so no layout params are taken from a parent at inflation time.
        return ViewDataBinding.<ItemShowingComingCategoryBinding>inflateInternal(inflater, R.layout.item_showing_coming_category, null, false, component);
    }

    public static ItemShowingComingCategoryBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShowingComingCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves or creates the binding for view; the cast presumes view was inflated from this
        // layout.
        return (ItemShowingComingCategoryBinding)bind(component, view, R.layout.item_showing_coming_category);
    }
}
