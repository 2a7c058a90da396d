/*
 * Declares the holder for a chat list row: five views of the row's layout, exposed as final
 * fields, and a bindable ItemChatListBinder that a concrete subclass applies through setBinder.
 * The inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component. They then delegate to the deprecated variants, which pass
 * R.layout.message_item_chat_list to ViewDataBinding.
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
import com.kotlin.android.message.ui.center.binder.ItemChatListBinder;

public abstract class MessageItemChatListBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setBinder. getBinder returns it as last set, possibly null.
     */
    @Bindable
    protected ItemChatListBinder mBinder;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.kotlin.android.message.widget.AuthHeaderView authHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView recentMessageText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lastChatTimeText;

    /**
     * The subclass passes views already mapped from the inflated layout. _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected MessageItemChatListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout container
            , com.kotlin.android.message.widget.AuthHeaderView authHeader
            , androidx.appcompat.widget.AppCompatTextView recentMessageText
            , androidx.appcompat.widget.AppCompatTextView nameText
            , androidx.appcompat.widget.AppCompatTextView lastChatTimeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.authHeader = authHeader;
        this.recentMessageText = recentMessageText;
        this.nameText = nameText;
        this.lastChatTimeText = lastChatTimeText;
    }

    /**
     * Abstract: pushing a new binder into the views is left to the concrete subclass.
     */
    public abstract void setBinder(@Nullable ItemChatListBinder binder);

    @Nullable
    public ItemChatListBinder getBinder() {
        return mBinder;
    }

    @NonNull
    public static MessageItemChatListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // The default component stays null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageItemChatListBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MessageItemChatListBinding bind(
            @NonNull View view
    ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageItemChatListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // inflateInternal inflates the chat row layout and returns its binding, attaching the view
        // to root only when attachToRoot is true.
        return ViewDataBinding.<MessageItemChatListBinding>inflateInternal(inflater, R.layout.message_item_chat_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MessageItemChatListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return ViewDataBinding.<MessageItemChatListBinding>inflateInternal(inflater, R.layout.message_item_chat_list, null, false, component);
    }

    @Deprecated
    public static MessageItemChatListBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        // Binds an already inflated view, and the result is cast to this row's binding type.
        return (MessageItemChatListBinding) bind(component, view, R.layout.message_item_chat_list);
    }

}
