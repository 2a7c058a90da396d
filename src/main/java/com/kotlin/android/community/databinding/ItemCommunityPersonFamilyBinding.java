/*
 * Declares the binding for the family-row layout: it holds the included family view's binding and
 * the root ConstraintLayout, and stores a PersonFamilyBinder as its bindable variable. Subclasses
 * supply setBinder, which also has to schedule the rebind. The static inflate and bind methods
 * cast the result of the data binding library's inflateInternal or bind for the
 * item_community_person_family layout, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;

public abstract class ItemCommunityPersonFamilyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.kotlin.android.community.databinding.ViewCommunityPersonFaimlyBinding familyBinding;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Bindable
    protected com.kotlin.android.community.ui.person.binder.PersonFamilyBinder mBinder;


    protected ItemCommunityPersonFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kotlin.android.community.databinding.ViewCommunityPersonFaimlyBinding familyBinding
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.familyBinding = familyBinding;
        this.rootLayout = rootLayout;
    }
    public abstract void setBinder(@Nullable com.kotlin.android.community.ui.person.binder.PersonFamilyBinder binder);
    @Nullable
    public com.kotlin.android.community.ui.person.binder.PersonFamilyBinder getBinder() {
        return mBinder;
    }

    @NonNull
    public static ItemCommunityPersonFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommunityPersonFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommunityPersonFamilyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_person_family, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCommunityPersonFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommunityPersonFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no layout parameters until it is added to a
        // container.
        return (ItemCommunityPersonFamilyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_person_family, null, false, component);
    }
    public static ItemCommunityPersonFamilyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommunityPersonFamilyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists; the cast assumes the view was inflated from
        // item_community_person_family.
        return (ItemCommunityPersonFamilyBinding) ViewDataBinding.bind(component, view, R.layout.item_community_person_family);
    }
}
