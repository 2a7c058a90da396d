/*
 * Holds the ten views of item_game_friend as public final fields and provides static inflate and
 * bind entry points for that layout. It declares no bindable properties. The abstract class takes
 * views that were already found in its constructor, and every entry point ends in
 * ViewDataBinding.inflateInternal or the base class bind.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;

/**
 * Binding for item_game_friend.
 */
public abstract class ItemGameFriendBinding extends ViewDataBinding {
    /**
     * Three FrameLayouts, five TextViews, one ImageView and one plain View; the constructor sets
     * each of them once.
     */
    @NonNull
    public final android.widget.FrameLayout actionLayout;
    @NonNull
    public final android.widget.TextView agreeText;
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.FrameLayout closeLayout;
    /**
     * Typed as plain View, so only View methods can be reached through it.
     */
    @NonNull
    public final android.view.View data;
    @NonNull
    public final android.widget.TextView leaveMsgText;
    @NonNull
    public final android.widget.TextView msgText;
    @NonNull
    public final android.widget.TextView refuseText;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView timeText;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The caller must
     * already have resolved the views.
     */
    protected ItemGameFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout actionLayout
        , android.widget.TextView agreeText
        , android.widget.ImageView avatarView
        , android.widget.FrameLayout closeLayout
        , android.view.View data
        , android.widget.TextView leaveMsgText
        , android.widget.TextView msgText
        , android.widget.TextView refuseText
        , android.widget.FrameLayout rootLayout
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.agreeText = agreeText;
        this.avatarView = avatarView;
        this.closeLayout = closeLayout;
        this.data = data;
        this.leaveMsgText = leaveMsgText;
        this.msgText = msgText;
        this.refuseText = refuseText;
        this.rootLayout = rootLayout;
        this.timeText = timeText;
    }

    /**
     * Fills in DataBindingUtil.getDefaultComponent() and defers to the deprecated overload, which
     * inflates item_game_friend under root.
     */
    @NonNull
    public static ItemGameFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGameFriendBinding>inflateInternal(inflater, R.layout.item_game_friend, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment, through the two-argument overload.
     */
    @NonNull
    public static ItemGameFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGameFriendBinding>inflateInternal(inflater, R.layout.item_game_friend, null, false, component);
    }

    public static ItemGameFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for view as an item_game_friend root and casts the base class result to
     * this type.
     */
    @Deprecated
    public static ItemGameFriendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGameFriendBinding)bind(component, view, R.layout.item_game_friend);
    }
}
