/*
 * Declares the title item's binding type: a single titleText view, the UgcLinkTitleBinder it
 * shows, and static factories that inflate item_ugc_link_title or bind an existing view. The
 * overloads without a component fill in DataBindingUtil's default component and call the
 * deprecated ones, which do the work. Subclasses provide setBinder.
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

public abstract class ItemUgcLinkTitleBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @Bindable
    protected com.kotlin.android.ugc.detail.component.binder.UgcLinkTitleBinder mBinder;

    protected ItemUgcLinkTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * The value may be null; implementations store it and schedule a rebind.
     */
    public abstract void setBinder(@Nullable com.kotlin.android.ugc.detail.component.binder.UgcLinkTitleBinder binder);

    @Nullable
    public com.kotlin.android.ugc.detail.component.binder.UgcLinkTitleBinder getBinder() {
        return mBinder;
    }

    /**
     * root and attachToRoot pass through unchanged to inflateInternal together with the default
     * component.
     */
    @NonNull
    public static ItemUgcLinkTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the returned root is not attached anywhere.
     */
    @NonNull
    public static ItemUgcLinkTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUgcLinkTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemUgcLinkTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ugc_link_title, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemUgcLinkTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUgcLinkTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ugc_link_title, root, attachToRoot, component);
    }
    /**
     * Attaches a binding to a view already inflated from item_ugc_link_title.
     */
    public static ItemUgcLinkTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUgcLinkTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUgcLinkTitleBinding)bind(component, view, R.layout.item_ugc_link_title);
    }
}
