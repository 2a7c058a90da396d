/*
 * Declares the typed handle for the community_person_activity layout. It holds seven view
 * references that are fixed at construction and one bindable view-model slot whose setter is left
 * to a subclass. Every static inflate and bind entry point passes this layout's resource id either
 * to ViewDataBinding.inflateInternal or to the inherited bind. The forms without a component
 * argument supply DataBindingUtil's default component. Callers read views straight from the public
 * fields and push state in through setViewModel.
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
 * Binding for community_person_activity.
 */
public abstract class CommunityPersonActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView backgroundIv;
    /**
     * Holds the binding object of an included layout, not a plain view, so the header's own
     * variables are set through this object.
     */
    @NonNull
    public final com.kotlin.android.community.databinding.ViewCommunityPersonHeaderBinding header;
    @NonNull
    public final com.kotlin.android.widget.multistate.MultiStateView stateView;
    @NonNull
    public final com.ogaclejapan.smarttablayout.SmartTabLayout tabs;
    /**
     * Like header, this is the binding of an included layout, and its variables are set through
     * it.
     */
    @NonNull
    public final com.kotlin.android.community.databinding.ViewCommunityPersonTitleBinding titleBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Protected so the subclass setter can write it. It stays null until a view model is set, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected com.kotlin.android.community.ui.person.center.CommunityPersonViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable values the subclass may register.
     * The view arguments arrive already found in the inflated tree, in the order the subclass
     * casts them.
     */
    protected CommunityPersonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.ImageView backgroundIv
        , com.kotlin.android.community.databinding.ViewCommunityPersonHeaderBinding header
        , com.kotlin.android.widget.multistate.MultiStateView stateView
        , com.ogaclejapan.smarttablayout.SmartTabLayout tabs
        , com.kotlin.android.community.databinding.ViewCommunityPersonTitleBinding titleBar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backgroundIv = backgroundIv;
        this.header = header;
        this.stateView = stateView;
        this.tabs = tabs;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    /**
     * An implementation must store the value and schedule a rebind so the included layouts see the
     * change.
     */
    public abstract void setViewModel(@Nullable com.kotlin.android.community.ui.person.center.CommunityPersonViewModel viewModel);

    @Nullable
    public com.kotlin.android.community.ui.person.center.CommunityPersonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CommunityPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the four-argument overload is the single place
        // that inflates with a parent for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which tree is inflated. The returned object is the concrete binding
        // the data binding library maps to that layout.
        return ViewDataBinding.<CommunityPersonActivityBinding>inflateInternal(inflater, R.layout.community_person_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CommunityPersonActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<CommunityPersonActivityBinding>inflateInternal(inflater, R.layout.community_person_activity, null, false, component);
    }

    public static CommunityPersonActivityBinding bind(@NonNull View view) {
        // Uses the default component, the same as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityPersonActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a community_person_activity tree.
        return (CommunityPersonActivityBinding)bind(component, view, R.layout.community_person_activity);
    }
}
