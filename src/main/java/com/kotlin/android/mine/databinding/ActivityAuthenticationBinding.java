/*
 * Declares the data-binding contract for the authentication page: five card slots, each itself a
 * nested card binding, plus one bindable view model. Callers get an instance through inflate or
 * bind. Every overload resolves to the activity_authentication resource and differs only in parent
 * handling and in which binding component is used. The concrete subclass fills the card fields and
 * implements setData, and getData returns whatever setData last stored, or null before any call.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;

/**
 * Binding for activity_authentication.
 */
public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final ViewAuthCardBinding movierAuthItem;
    @NonNull
    public final ViewAuthCardBinding reviewerAuthItem;
    @NonNull
    public final ViewAuthCardBinding organizationAuthItem;
    @NonNull
    public final ViewAuthCardBinding designerAuthItem;
    @NonNull
    public final ViewAuthCardBinding derivativeAuthItem;

    /**
     * Backing field for the data variable. The subclass's setData writes it and getData reads it
     * back.
     */
    @Bindable
    protected com.kotlin.android.mine.ui.authentication.home.AuthenticationViewModel mData;

    /**
     * The local field count lets the base class reserve observer slots. The five card bindings
     * arrive already bound to their views.
     */
    protected ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewAuthCardBinding movierAuthItem
        , ViewAuthCardBinding reviewerAuthItem
        , ViewAuthCardBinding organizationAuthItem
        , ViewAuthCardBinding designerAuthItem
        , ViewAuthCardBinding derivativeAuthItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.movierAuthItem = movierAuthItem;
        this.reviewerAuthItem = reviewerAuthItem;
        this.organizationAuthItem = organizationAuthItem;
        this.designerAuthItem = designerAuthItem;
        this.derivativeAuthItem = derivativeAuthItem;
    }

    public abstract void setData(@Nullable com.kotlin.android.mine.ui.authentication.home.AuthenticationViewModel data);

    @Nullable
    public com.kotlin.android.mine.ui.authentication.home.AuthenticationViewModel getData() {
        return mData;
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so the caller need not supply one. attachToRoot
        // decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
    }

    public static ActivityAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base lookup result for this layout, so the view has to come from
        // activity_authentication.
        return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
    }
}
