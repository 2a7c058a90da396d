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
 * Binding for fragment_my_drafts.
 */
public abstract class FragmentMyDraftsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View error;
    @NonNull
    public final android.view.View list;
    @NonNull
    public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;
    @NonNull
    public final android.view.View netError;
    @NonNull
    public final android.view.View recyclerView;
    @NonNull
    public final android.widget.FrameLayout refreshLayout;
    @NonNull
    public final android.view.View success;

    protected FragmentMyDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View error
        , android.view.View list
        , com.kotlin.android.widget.multistate.MultiStateView multiStateView
        , android.view.View netError
        , android.view.View recyclerView
        , android.widget.FrameLayout refreshLayout
        , android.view.View success
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.error = error;
        this.list = list;
        this.multiStateView = multiStateView;
        this.netError = netError;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.success = success;
    }

    @NonNull
    public static FragmentMyDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyDraftsBinding>inflateInternal(inflater, R.layout.fragment_my_drafts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyDraftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyDraftsBinding>inflateInternal(inflater, R.layout.fragment_my_drafts, null, false, component);
    }

    public static FragmentMyDraftsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyDraftsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyDraftsBinding)bind(component, view, R.layout.fragment_my_drafts);
    }
}
