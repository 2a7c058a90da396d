/*
 * Gives typed access to the six views of the frag_home layout and creates or attaches the binding
 * for it. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.frag_home, and the shorter overloads fill in DataBindingUtil.getDefaultComponent()
 * as the binding component. The protected constructor only stores the views it is handed, so a
 * concrete subclass must locate them and pass them in the declared order.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.kotlin.android.home.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragHomeBinding extends ViewDataBinding {
    @NonNull
    public final View statusBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SmartTabLayout homeTabLayout;
    @NonNull
    public final ViewPager homeViewPager;
    @NonNull
    public final MultiStateView stateView;
    @NonNull
    public final TitleBar titleBar;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding and sets how many observable local fields
     * a subclass may track; the view arguments are stored as given, with no null checks.
     */
    protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View statusBar, ConstraintLayout rootLayout, SmartTabLayout homeTabLayout,
            ViewPager homeViewPager, MultiStateView stateView, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.rootLayout = rootLayout;
        this.homeTabLayout = homeTabLayout;
        this.homeViewPager = homeViewPager;
        this.stateView = stateView;
        this.titleBar = titleBar;
    }

    /**
     * When root is non-null and attachToRoot is false, root still supplies layout parameters for
     * the inflated view, but the view is not added to it.
     */
    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one; the cast in the
     * two-argument overload assumes the view was produced from frag_home.
     */
    public static FragHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate path yields the binding that
        // ViewDataBinding creates for frag_home.
        return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, null, false, component);
    }

    @Deprecated
    public static FragHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragHomeBinding)bind(component, view, R.layout.frag_home);
    }
}
