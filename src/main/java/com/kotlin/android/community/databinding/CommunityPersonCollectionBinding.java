/*
 * Typed handle for the community_person_collection layout. It holds a tab strip and a pager fixed
 * at construction, plus an untyped customTab slot. The static inflate and bind entry points all
 * pass this layout's resource id to the base class helpers. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;

/**
 * Binding for community_person_collection.
 */
public abstract class CommunityPersonCollectionBinding extends ViewDataBinding {
    @NonNull
    public final com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Typed as Object, so any value, including null, can be stored. getCustomTab returns it
     * unchanged.
     */
    @Bindable
    protected java.lang.Object mCustomTab;

    /**
     * The subclass passes the views already found in the inflated tree, together with its count of
     * observable fields.
     */
    protected CommunityPersonCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The subclass decides whether storing a value also schedules a rebind.
     */
    public abstract void setCustomTab(@Nullable java.lang.Object customTab);

    @Nullable
    public java.lang.Object getCustomTab() {
        return mCustomTab;
    }

    @NonNull
    public static CommunityPersonCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityPersonCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which tree inflateInternal builds and which concrete binding comes
        // back.
        return ViewDataBinding.<CommunityPersonCollectionBinding>inflateInternal(inflater, R.layout.community_person_collection, root, attachToRoot, component);
    }

    @NonNull
    public static CommunityPersonCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityPersonCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is returned detached.
        return ViewDataBinding.<CommunityPersonCollectionBinding>inflateInternal(inflater, R.layout.community_person_collection, null, false, component);
    }

    public static CommunityPersonCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityPersonCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a community_person_collection tree.
        return (CommunityPersonCollectionBinding)bind(component, view, R.layout.community_person_collection);
    }
}
