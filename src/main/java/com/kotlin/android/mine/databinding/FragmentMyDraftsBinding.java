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
    public final android.view.View applicationContext;
    @NonNull
    public final android.view.View bizMsg;
    @NonNull
    public final android.view.View error;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout isRefresh;
    @NonNull
    public final android.view.View isSuccess;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;
    @NonNull
    public final android.view.View netError;
    @NonNull
    public final android.view.View noMoreData;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.view.View success;

    protected FragmentMyDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View applicationContext
        , android.view.View bizMsg
        , android.view.View error
        , com.scwang.smart.refresh.layout.SmartRefreshLayout isRefresh
        , android.view.View isSuccess
        , androidx.recyclerview.widget.RecyclerView list
        , com.kotlin.android.widget.multistate.MultiStateView multiStateView
        , android.view.View netError
        , android.view.View noMoreData
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.view.View success
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applicationContext = applicationContext;
        this.bizMsg = bizMsg;
        this.error = error;
        this.isRefresh = isRefresh;
        this.isSuccess = isSuccess;
        this.list = list;
        this.multiStateView = multiStateView;
        this.netError = netError;
        this.noMoreData = noMoreData;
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
