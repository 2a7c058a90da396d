/*
 * Abstract binding for the message_item_message_center_chat_list layout. It exposes two icons, a
 * RecyclerView and a title text as public final fields, and holds a MessageCenterChatListBinder
 * variable. Its static factories inflate or bind that layout and return the concrete subclass that
 * ViewDataBinding resolves for it.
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

public abstract class MessageItemMessageCenterChatListBinding extends ViewDataBinding {
    /**
     * Subclasses pass the views in this order: leftIcon, rightIcon, chatList, chatTitle. Each
     * argument is stored into its matching field.
     */
    protected MessageItemMessageCenterChatListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView leftIcon
        , androidx.appcompat.widget.AppCompatImageView rightIcon
        , androidx.recyclerview.widget.RecyclerView chatList
        , androidx.appcompat.widget.AppCompatTextView chatTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.chatList = chatList;
        this.chatTitle = chatTitle;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chatList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView chatTitle;

    @Bindable
    protected com.kotlin.android.message.ui.center.binder.MessageCenterChatListBinder mBinder;

    public abstract void setBinder(@Nullable com.kotlin.android.message.ui.center.binder.MessageCenterChatListBinder Binder);
    @Nullable
    public com.kotlin.android.message.ui.center.binder.MessageCenterChatListBinder getBinder() {
        return mBinder;
    }

    /**
     * The inflate and bind overloads without a component fill in DataBindingUtil's default
     * component and delegate to the deprecated variants.
     */
    @NonNull
    public static MessageItemMessageCenterChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemMessageCenterChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MessageItemMessageCenterChatListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageItemMessageCenterChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.message_item_message_center_chat_list; attachToRoot
        // decides whether the result is added to root.
        return ViewDataBinding.<MessageItemMessageCenterChatListBinding>inflateInternal(inflater, R.layout.message_item_message_center_chat_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MessageItemMessageCenterChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageItemMessageCenterChatListBinding>inflateInternal(inflater, R.layout.message_item_message_center_chat_list, null, false, component);
    }
    @Deprecated
    public static MessageItemMessageCenterChatListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout, whose id is passed so
        // that the library creates the matching binding.
        return (MessageItemMessageCenterChatListBinding)bind(component, view, R.layout.message_item_message_center_chat_list);
    }
}
