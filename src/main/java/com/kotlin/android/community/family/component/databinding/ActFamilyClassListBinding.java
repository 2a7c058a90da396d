/*
 * Holds typed references to the five views of the act_family_class_list layout and offers the
 * static inflate and bind entry points for it. The protected constructor takes the views in a
 * fixed order: two RecyclerViews, two MultiStateViews, then the SmartRefreshLayout, each kept in a
 * final field. The implementation subclass must pass them in that same order, because two pairs
 * share a type and a swap would still compile. Every inflate overload reaches inflateInternal with
 * R.layout.act_family_class_list, taking the component from DataBindingUtil when none is given.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.community.family.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActFamilyClassListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView familyClassRecyclerView;
    @NonNull
    public final RecyclerView familyRecyclerView;
    @NonNull
    public final MultiStateView listMultiStateView;
    /**
     * Filled from slot 0 of the implementation's bindings array, which is the layout root.
     * listMultiStateView is a separate view from slot 3.
     */
    @NonNull
    public final MultiStateView multiStateView;
    /**
     * Filled from slot 4, the view with id mRefreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    protected ActFamilyClassListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView familyClassRecyclerView
        , RecyclerView familyRecyclerView
        , MultiStateView listMultiStateView
        , MultiStateView multiStateView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.familyClassRecyclerView = familyClassRecyclerView;
        this.familyRecyclerView = familyRecyclerView;
        this.listMultiStateView = listMultiStateView;
        this.multiStateView = multiStateView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static ActFamilyClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActFamilyClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActFamilyClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActFamilyClassListBinding>inflateInternal(inflater, R.layout.act_family_class_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActFamilyClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActFamilyClassListBinding>inflateInternal(inflater, R.layout.act_family_class_list, root, attachToRoot, component);
    }
    public static ActFamilyClassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActFamilyClassListBinding bind(@NonNull View view, @Nullable Object component) {
        // Class.cast throws ClassCastException when the returned binding is not of this type.
        return ActFamilyClassListBinding.class.cast(bind(component, view, R.layout.act_family_class_list));
    }
}
