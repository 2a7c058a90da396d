/*
 * Declares the views and bindable variables of the message_view_auth_header layout: a circular
 * head image, an auth-type badge and an auth-type icon, plus headSize, authHeader and hidden. Each
 * variable has a getter here and an abstract setter, so a subclass decides how setting one
 * refreshes the views. Static inflate and bind overloads without a component use DataBindingUtil's
 * default one. They forward to overloads that inflate or bind R.layout.message_view_auth_header.
 */
package com.kotlin.android.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.R;

public abstract class MessageViewAuthHeaderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView authTypeBadge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView authTypeIcon;
    @NonNull
    public final com.kotlin.android.widget.views.CircleImageView headImage;
    @Bindable
    protected com.kotlin.android.message.widget.AuthHeaderView.AuthHeader authHeader;
    /**
     * headSize and hidden are boxed so that they can be null. Their getters return null until a
     * setter runs.
     */
    @Bindable
    protected Integer headSize;
    @Bindable
    protected Boolean hidden;
    /**
     * Arguments arrive as headImage, authTypeBadge, authTypeIcon and are assigned by name, so
     * callers must keep that order.
     */
    protected MessageViewAuthHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kotlin.android.widget.views.CircleImageView headImage
        , androidx.appcompat.widget.AppCompatImageView authTypeBadge
        , androidx.appcompat.widget.AppCompatImageView authTypeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTypeBadge = authTypeBadge;
        this.authTypeIcon = authTypeIcon;
        this.headImage = headImage;
    }
    public abstract void setHeadSize(@Nullable Integer headSize);
    @Nullable
    public Integer getHeadSize() {
        return headSize;
    }
    public abstract void setAuthHeader(@Nullable com.kotlin.android.message.widget.AuthHeaderView.AuthHeader authHeader);
    @Nullable
    public com.kotlin.android.message.widget.AuthHeaderView.AuthHeader getAuthHeader() {
        return authHeader;
    }
    public abstract void setHidden(@Nullable Boolean hidden);
    @Nullable
    public Boolean getHidden() {
        return hidden;
    }
    @NonNull
    public static MessageViewAuthHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and keeps root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageViewAuthHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageViewAuthHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageViewAuthHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // root and attachToRoot pass unchanged to inflateInternal, together with this layout id.
        return androidx.databinding.ViewDataBinding.<MessageViewAuthHeaderBinding>inflateInternal(inflater, R.layout.message_view_auth_header, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MessageViewAuthHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view.
        return androidx.databinding.ViewDataBinding.<MessageViewAuthHeaderBinding>inflateInternal(inflater, R.layout.message_view_auth_header, null, false, component);
    }
    @Deprecated
    public static MessageViewAuthHeaderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Casts the base class's bind result to this binding type.
        return (MessageViewAuthHeaderBinding)bind(component, view, R.layout.message_view_auth_header);
    }
}
