/*
 * Declares the person item's binding type: the views it exposes, the UgcLinkActorBinder it
 * carries, and static factories that inflate item_ugc_link_person or attach to an existing view.
 * Subclasses receive the views already resolved through the constructor and must implement
 * setBinder. The factories without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, which do the actual inflate or bind.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.R;

/**
 * Fields are final and set once in the constructor; a concrete subclass supplies them.
 */
public abstract class ItemUgcLinkPersonBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView typeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView birthdayText;
    @NonNull
    public final android.widget.Space spacer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personLayout;
    @NonNull
    public final androidx.cardview.widget.CardView imgCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView scoreText;
    @Bindable
    protected com.kotlin.android.ugc.detail.component.binder.UgcLinkActorBinder mBinder;

    /**
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ItemUgcLinkPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView typeText
        , androidx.appcompat.widget.AppCompatTextView birthdayText
        , android.widget.Space spacer
        , androidx.constraintlayout.widget.ConstraintLayout personLayout
        , androidx.cardview.widget.CardView imgCard
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView scoreText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeText = typeText;
        this.birthdayText = birthdayText;
        this.spacer = spacer;
        this.personLayout = personLayout;
        this.imgCard = imgCard;
        this.nameText = nameText;
        this.scoreText = scoreText;
    }

    /**
     * Implementations store the binder and schedule a rebind; the value may be null.
     */
    public abstract void setBinder(@Nullable com.kotlin.android.ugc.detail.component.binder.UgcLinkActorBinder binder);

    @Nullable
    public com.kotlin.android.ugc.detail.component.binder.UgcLinkActorBinder getBinder() {
        return mBinder;
    }

    /**
     * root and attachToRoot are passed straight through to inflateInternal with the default
     * component.
     */
    @NonNull
    public static ItemUgcLinkPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUgcLinkPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is not added to any
     * view group.
     */
    @Deprecated
    @NonNull
    public static ItemUgcLinkPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemUgcLinkPersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ugc_link_person, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemUgcLinkPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUgcLinkPersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ugc_link_person, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from item_ugc_link_person instead of inflating a new one.
     */
    public static ItemUgcLinkPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUgcLinkPersonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUgcLinkPersonBinding)bind(component, view, R.layout.item_ugc_link_person);
    }
}
