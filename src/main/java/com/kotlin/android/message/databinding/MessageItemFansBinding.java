/*
 * Abstract binding for the message_item_fans layout. It exposes the layout's five views as public
 * final fields and holds one ItemFansBinder variable. Its static inflate and bind factories go
 * through ViewDataBinding, which returns the concrete subclass that implements setBinder and the
 * actual data pushing.
 */
package com.kotlin.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.R;

public abstract class MessageItemFansBinding extends ViewDataBinding {
    /**
     * Subclasses must pass the views in this order (root, avatar, name, signature, focus button),
     * because each argument is stored straight into the field of the same role.
     */
    protected MessageItemFansBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.kotlin.android.message.widget.AuthHeaderView avatar
        , androidx.appcompat.widget.AppCompatTextView nameView
        , androidx.appcompat.widget.AppCompatTextView signatureView
        , androidx.appcompat.widget.AppCompatTextView focusButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.avatar = avatar;
        this.nameView = nameView;
        this.signatureView = signatureView;
        this.focusButton = focusButton;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final com.kotlin.android.message.widget.AuthHeaderView avatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView signatureView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView focusButton;

    @Bindable
    protected com.kotlin.android.message.ui.fans.binder.ItemFansBinder mBinder;

    public abstract void setBinder(@Nullable com.kotlin.android.message.ui.fans.binder.ItemFansBinder Binder);
    @Nullable
    public com.kotlin.android.message.ui.fans.binder.ItemFansBinder getBinder() {
        return mBinder;
    }

    /**
     * Both non-deprecated inflate overloads delegate to the deprecated ones, passing
     * DataBindingUtil's default component.
     */
    @NonNull
    public static MessageItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MessageItemFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.message_item_fans and returns its binding. With
        // attachToRoot false the view is inflated against root but not added to it.
        return ViewDataBinding.<MessageItemFansBinding>inflateInternal(inflater, R.layout.message_item_fans, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MessageItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageItemFansBinding>inflateInternal(inflater, R.layout.message_item_fans, null, false, component);
    }
    /**
     * The cast assumes the view was inflated from message_item_fans, since the layout id passed in
     * tells the library which binding to create.
     */
    @Deprecated
    public static MessageItemFansBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageItemFansBinding)bind(component, view, R.layout.message_item_fans);
    }
}
