/*
 * Declares the views and the bindable LiveChatMessageBinder for the item_live_chat layout, with
 * static factories that inflate that layout or bind an existing view and cast the result to this
 * type. The subclass supplies setBinder, so callers set data through setBinder and read it back
 * with getBinder.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.live.component.R;

import livechat.LiveChatMessageBinder;

public abstract class ItemLiveChatBinding extends ViewDataBinding {

    @NonNull
    public final TextView msgTv;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView headIconIv;
    @Bindable
    protected LiveChatMessageBinder binder;
    protected ItemLiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView msgTv
        , ConstraintLayout rootLayout
        , ImageView headIconIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgTv = msgTv;
        this.rootLayout = rootLayout;
        this.headIconIv = headIconIv;
    }

    public abstract void setBinder(@Nullable LiveChatMessageBinder Binder);
    @Nullable
    public LiveChatMessageBinder getBinder() {
        return binder;
    }
    @NonNull
    public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent from DataBindingUtil and inflates with no parent
        // and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemLiveChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_chat, null, false, bindingComponent);
    }

    @NonNull
    public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here with the same layout id; the view is added to root only
        // when attachToRoot is true.
        return (ItemLiveChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_chat, root, attachToRoot, bindingComponent);
    }

    public static ItemLiveChatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method is deprecated. Use {@link #bind(View)} which doesn't require bindingComponent.
    */
    @Deprecated
    public static ItemLiveChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_live_chat; the cast assumes the view came from
        // that layout.
        return (ItemLiveChatBinding) bind(bindingComponent, view, com.kotlin.android.live.component.R.layout.item_live_chat);
    }
}
