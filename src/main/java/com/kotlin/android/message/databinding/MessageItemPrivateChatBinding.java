/*
 * Holds the four views of the message_item_private_chat layout and the PrivateChatBinder bound to
 * them, and offers static inflate and bind factories. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the overloads that take a component. Those
 * inflate or bind R.layout.message_item_private_chat through the base class. A subclass supplies
 * setViewBean and the logic that refreshes the views.
 */
package com.kotlin.android.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.R;

import message.privatechat.PrivateChatBinder;

public abstract class MessageItemPrivateChatBinding extends ViewDataBinding {
    @NonNull
    public final com.kotlin.android.message.widget.AuthHeaderView authHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView signatureText;
    /**
     * Set only through the abstract setViewBean. getViewBean returns whatever was stored last,
     * which may be null.
     */
    @Bindable
    protected PrivateChatBinder viewBean;
    /**
     * The view arguments arrive in layout order, root first, and are assigned to fields by name.
     * _localFieldCount goes straight to the base class.
     */
    protected MessageItemPrivateChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.kotlin.android.message.widget.AuthHeaderView authHeader
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView signatureText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authHeader = authHeader;
        this.nameText = nameText;
        this.root = root;
        this.signatureText = signatureText;
    }
    public abstract void setViewBean(@Nullable PrivateChatBinder viewBean);
    @Nullable
    public PrivateChatBinder getViewBean() {
        return viewBean;
    }
    @NonNull
    public static MessageItemPrivateChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemPrivateChatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageItemPrivateChatBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageItemPrivateChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<MessageItemPrivateChatBinding>inflateInternal(inflater, R.layout.message_item_private_chat, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MessageItemPrivateChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<MessageItemPrivateChatBinding>inflateInternal(inflater, R.layout.message_item_private_chat, null, false, component);
    }
    @Deprecated
    public static MessageItemPrivateChatBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Casts the base class's bind result to this binding type.
        return (MessageItemPrivateChatBinding)bind(component, view, R.layout.message_item_private_chat);
    }
}
