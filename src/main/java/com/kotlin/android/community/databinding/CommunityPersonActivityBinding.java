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
    public final android.view.View bizMsg;
    @NonNull
    public final android.view.View header;
    @NonNull
    public final android.view.View homeUiState;
    @NonNull
    public final android.view.View stateView;
    @NonNull
    public final android.view.View tabs;
    @NonNull
    public final android.view.View tags;
    @NonNull
    public final android.view.View titleBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected CommunityPersonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout appBarLayout
        , android.widget.ImageView backgroundIv
        , android.view.View binding
        , android.view.View bizMsg
        , android.view.View header
        , android.view.View homeUiState
        , android.view.View stateView
        , android.view.View tabs
        , android.view.View tags
        , android.view.View titleBar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backgroundIv = backgroundIv;
        this.binding = binding;
        this.bizMsg = bizMsg;
        this.header = header;
        this.homeUiState = homeUiState;
        this.stateView = stateView;
        this.tabs = tabs;
        this.tags = tags;
        this.titleBar = titleBar;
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
