/*
 * Declares typed view fields for the act_prop layout and static helpers that inflate or bind it.
 * The fields are two LinearLayouts, a MultiStateView, a RecyclerView, a TitleBar and a UserView.
 * Overloads without a component use DataBindingUtil's default one and forward to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with R.layout.act_prop.
 * ActPropBindingImpl finds the views and passes them to the protected constructor.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;

public abstract class ActPropBinding extends ViewDataBinding {
    
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;
    /**
     * Root of the layout; ActPropBindingImpl fills it from slot 0 and clears its tag.
     */
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.kotlin.android.widget.titlebar.TitleBar titleBar;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.UserView userView;

    /**
     * Parameters are positional. llContainer and contentLayout share the LinearLayout type, so
     * swapping them would still compile but store each in the other's field.
     */
    protected ActPropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llContainer
        , com.kotlin.android.widget.multistate.MultiStateView multiStateView
        , android.widget.LinearLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.kotlin.android.widget.titlebar.TitleBar titleBar
        , com.kotlin.android.card.monopoly.widget.UserView userView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.multiStateView = multiStateView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.userView = userView;
    }

    
    @NonNull
    public static ActPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActPropBinding>inflateInternal(inflater, R.layout.act_prop, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so parent layout parameters are not applied and the caller
     * attaches getRoot() itself.
     */
    @NonNull
    public static ActPropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActPropBinding>inflateInternal(inflater, R.layout.act_prop, null, false, component);
    }
    public static ActPropBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActPropBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding for R.layout.act_prop, hence the cast.
        return (ActPropBinding)bind(component, view, R.layout.act_prop);
    }
}
