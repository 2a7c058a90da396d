/*
 * Declares the medal item layout's three views and its bindable MedalBinder, with static factories
 * that inflate or bind item_medal. The subclass supplies the views through the constructor and
 * implements setBinder; getBinder returns whatever was last stored.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;
import com.kotlin.android.mine.binder.MedalBinder;

public abstract class ItemMedalBinding extends ViewDataBinding {

    /**
     * Distinct from the _root constructor argument. The subclass fills it from bindings slot 0 and
     * sets the item's click listener on it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView nameTv;

    @Bindable
    protected MedalBinder mBinder;

    /**
     * Parameter order must match the subclass's casts of bindings slots 0, 1 and 2.
     */
    protected ItemMedalBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, AppCompatImageView icon, AppCompatTextView nameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.icon = icon;
        this.nameTv = nameTv;
    }

    @Nullable
    public MedalBinder getBinder() {
        return mBinder;
    }
    public abstract void setBinder(@Nullable MedalBinder Binder);

    /**
     * Uses DataBindingUtil.getDefaultComponent() and attaches to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is returned unattached.
        return (ItemMedalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_medal, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMedalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_medal, root, attachToRoot, component);
    }
    public static ItemMedalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMedalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_medal.
        return (ItemMedalBinding)bind(component, view, R.layout.item_medal);
    }
}
