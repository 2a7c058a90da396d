/*
 * Declares the binding for a praise-list item. It holds the five bound views and the bindable
 * ItemMultiplePraiseBinder. Its static factories inflate or bind
 * R.layout.message_item_multiple_praise through ViewDataBinding, which returns the concrete
 * subclass that implements setBinder.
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

public abstract class MessageItemMultiplePraiseBinding extends ViewDataBinding {

    @NonNull
    public final com.kotlin.android.message.widget.AuthHeaderView authHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView followButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView signatureText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Written only by the subclass's setBinder; getBinder returns it, or null until a binder is
     * set.
     */
    @Bindable
    protected com.kotlin.android.message.ui.praise.dialog.ItemMultiplePraiseBinder mBinder;

    /**
     * Parameters arrive as rootLayout, authHeader, nameText, signatureText, followButton. The
     * three text views share a type, so swapped arguments would compile and bind the wrong views.
     */
    protected MessageItemMultiplePraiseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.kotlin.android.message.widget.AuthHeaderView authHeader
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView signatureText
        , androidx.appcompat.widget.AppCompatTextView followButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.authHeader = authHeader;
        this.nameText = nameText;
        this.signatureText = signatureText;
        this.followButton = followButton;
    }

    public abstract void setBinder(@Nullable com.kotlin.android.message.ui.praise.dialog.ItemMultiplePraiseBinder binder);
    @Nullable
    public com.kotlin.android.message.ui.praise.dialog.ItemMultiplePraiseBinder getBinder() {
        return mBinder;
    }

    /**
     * Delegates with DataBindingUtil's default binding component.
     */
    @NonNull
    public static MessageItemMultiplePraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemMultiplePraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageItemMultiplePraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is attached nowhere
        // and the caller must add it.
        return (MessageItemMultiplePraiseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_item_multiple_praise, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MessageItemMultiplePraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MessageItemMultiplePraiseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_item_multiple_praise, root, attachToRoot, component);
    }
    /**
     * The view must be the root of an inflated message_item_multiple_praise layout; the cast
     * assumes the binding found for it is of this type.
     */
    public static MessageItemMultiplePraiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageItemMultiplePraiseBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageItemMultiplePraiseBinding)ViewDataBinding.bind(component, view, R.layout.message_item_multiple_praise);
    }
}
