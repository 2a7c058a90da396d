/*
 * Declares the typed view fields and the maxLines variable of the fake_rank_list_detail
 * data-binding layout, and leaves the variable setter to a concrete subclass. Creation goes
 * through ViewDataBinding: the inflate overloads pass the layout id and a binding component to
 * inflateInternal, and bind casts the result of binding an existing view. The fields are final and
 * set once by the constructor, which hands the root and the local field count to ViewDataBinding.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;

/**
 * Binding for fake_rank_list_detail.
 */
public abstract class FakeRankListDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.view.View backContainer;
    @NonNull
    public final android.widget.TextView countDesc;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.ImageView headBg;
    @NonNull
    public final android.widget.TextView mToplistDetailHeadInfoTitleTv;
    @NonNull
    public final android.widget.FrameLayout mToplistDetailTitleCl;
    @NonNull
    public final android.view.View mToplistDetailToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mToplistGameDetailRv;
    @NonNull
    public final android.widget.TextView tabTitle;
    @NonNull
    public final android.view.View totalScoreBg;
    @NonNull
    public final com.kotlin.android.widget.multistate.MultiStateView wrapStateView;
    /**
     * Holds the maxLines variable. It is protected so the subclass's setMaxLines can store it, and
     * getMaxLines reads it back.
     */
    @Bindable
    protected java.lang.Object mMaxLines;

    /**
     * The view arguments come in a fixed order that the subclass must follow when it passes its
     * mapped views.
     */
    protected FakeRankListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.ImageView back
        , android.view.View backContainer
        , android.widget.TextView countDesc
        , android.widget.TextView desc
        , android.widget.ImageView headBg
        , android.widget.TextView mToplistDetailHeadInfoTitleTv
        , android.widget.FrameLayout mToplistDetailTitleCl
        , android.view.View mToplistDetailToolbar
        , androidx.recyclerview.widget.RecyclerView mToplistGameDetailRv
        , android.widget.TextView tabTitle
        , android.view.View totalScoreBg
        , com.kotlin.android.widget.multistate.MultiStateView wrapStateView
    ) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.back = back;
        this.backContainer = backContainer;
        this.headBg = headBg;
        this.mToplistDetailHeadInfoTitleTv = mToplistDetailHeadInfoTitleTv;
        this.mToplistDetailToolbar = mToplistDetailToolbar;
        this.mToplistGameDetailRv = mToplistGameDetailRv;
        this.totalScoreBg = totalScoreBg;
        this.countDesc = countDesc;
        this.desc = desc;
        this.mToplistDetailTitleCl = mToplistDetailTitleCl;
        this.tabTitle = tabTitle;
        this.wrapStateView = wrapStateView;
    }

    /**
     * Abstract, so the concrete binding decides what storing the value involves.
     */
    public abstract void setMaxLines(@Nullable java.lang.Object maxLines);

    @Nullable
    public java.lang.Object getMaxLines() {
        return mMaxLines;
    }

    @NonNull
    public static FakeRankListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FakeRankListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only if attachToRoot is true,
        // and returns the binding created for it.
        return ViewDataBinding.<FakeRankListDetailBinding>inflateInternal(inflater, R.layout.fake_rank_list_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FakeRankListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FakeRankListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return ViewDataBinding.<FakeRankListDetailBinding>inflateInternal(inflater, R.layout.fake_rank_list_detail, null, false, component);
    }

    public static FakeRankListDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FakeRankListDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // This calls ViewDataBinding's inherited static bind with this layout's id, which selects
        // the binding class to create.
        return (FakeRankListDetailBinding)bind(component, view, R.layout.fake_rank_list_detail);
    }
}
