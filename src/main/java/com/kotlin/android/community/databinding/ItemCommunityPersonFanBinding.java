/*
 * Declares the binding for the fan-row layout, which exposes the root layout, the avatar, the
 * follow, sign and name views, and a PersonAttendBinder named handler as its bindable variable.
 * Subclasses supply setHandler, which must schedule the rebind. The static inflate and bind
 * methods cast what the data binding library returns for the item_community_person_fan layout, and
 * the overloads without a component pass DataBindingUtil's default component.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;

public abstract class ItemCommunityPersonFanBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.kotlin.android.widget.views.CircleImageView avatarView;
    @NonNull
    public final TextView followView;
    @NonNull
    public final TextView nikeNameView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView signView;
    @Bindable
    protected com.kotlin.android.community.ui.person.binder.PersonAttendBinder mHandler;


    protected ItemCommunityPersonFanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.kotlin.android.widget.views.CircleImageView avatarView
        , TextView followView
        , TextView signView
        , TextView nikeNameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.followView = followView;
        this.signView = signView;
        this.nikeNameView = nikeNameView;
    }
    public abstract void setHandler(@Nullable com.kotlin.android.community.ui.person.binder.PersonAttendBinder handler);
    @Nullable
    public com.kotlin.android.community.ui.person.binder.PersonAttendBinder getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemCommunityPersonFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommunityPersonFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommunityPersonFanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_person_fan, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCommunityPersonFanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommunityPersonFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and does not attach, so the row has no layout parameters until a
        // container adds it.
        return (ItemCommunityPersonFanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_person_fan, null, false, component);
    }
    public static ItemCommunityPersonFanBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommunityPersonFanBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists; the cast assumes the view came from
        // item_community_person_fan.
        return (ItemCommunityPersonFanBinding) ViewDataBinding.bind(component, view, R.layout.item_community_person_fan);
    }
}
