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
    public final android.widget.FrameLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView backgroundIv;
    @NonNull
    public final android.view.View binding;
    @NonNull
    public final android.view.View bizCode;
    @NonNull
    public final android.view.View bizMsg;
    @NonNull
    public final android.view.View followed;
    @NonNull
    public final android.view.View forEach;
    @NonNull
    public final android.view.View header;
    @NonNull
    public final android.view.View homeUiState;
    @NonNull
    public final android.view.View showArticle;
    @NonNull
    public final android.view.View showAudio;
    @NonNull
    public final com.kotlin.android.widget.multistate.MultiStateView stateView;
    @NonNull
    public final android.view.View tabs;
    @NonNull
    public final android.view.View tags;
    @NonNull
    public final com.kotlin.android.widget.titlebar.TitleBar titleBar;
    @NonNull
    public final android.view.View val;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected CommunityPersonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout appBarLayout
        , android.widget.ImageView backgroundIv
        , android.view.View binding
        , android.view.View bizCode
        , android.view.View bizMsg
        , android.view.View followed
        , android.view.View forEach
        , android.view.View header
        , android.view.View homeUiState
        , android.view.View showArticle
        , android.view.View showAudio
        , com.kotlin.android.widget.multistate.MultiStateView stateView
        , android.view.View tabs
        , android.view.View tags
        , com.kotlin.android.widget.titlebar.TitleBar titleBar
        , android.view.View val
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backgroundIv = backgroundIv;
        this.binding = binding;
        this.bizCode = bizCode;
        this.bizMsg = bizMsg;
        this.followed = followed;
        this.forEach = forEach;
        this.header = header;
        this.homeUiState = homeUiState;
        this.showArticle = showArticle;
        this.showAudio = showAudio;
        this.stateView = stateView;
        this.tabs = tabs;
        this.tags = tags;
        this.titleBar = titleBar;
        this.val = val;
        this.viewPager = viewPager;
    }

    @NonNull
    public static CommunityPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommunityPersonActivityBinding>inflateInternal(inflater, R.layout.community_person_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CommunityPersonActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommunityPersonActivityBinding>inflateInternal(inflater, R.layout.community_person_activity, null, false, component);
    }

    public static CommunityPersonActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityPersonActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommunityPersonActivityBinding)bind(component, view, R.layout.community_person_activity);
    }
}
