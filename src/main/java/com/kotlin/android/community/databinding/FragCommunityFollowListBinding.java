/*
 * Declares the binding type for the follow-list layout, holding its list, state and refresh views
 * and offering static factories that inflate the layout or bind an existing view. Each factory
 * without a component argument delegates to its deprecated twin with DataBindingUtil's default
 * component. All paths end in ViewDataBinding's inflateInternal or bind with the same layout
 * resource, so the data binding library picks the concrete class that comes back. The constructor
 * receives views that are already located.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragCommunityFollowListBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the three views are
   * stored once and never reassigned.
   */
  protected FragCommunityFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MultiStateView multiStateView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public static FragCommunityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCommunityFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachment false, so the root is inflated without a parent's layout
    // params and is not attached anywhere.
    return ViewDataBinding.<FragCommunityFollowListBinding>inflateInternal(inflater, com.kotlin.android.community.R.layout.frag_community_follow_list, null, false, component);
  }

  @NonNull
  public static FragCommunityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCommunityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent its layout params shape the root, and attachToParent true also adds
    // the root to it as a child.
    return ViewDataBinding.<FragCommunityFollowListBinding>inflateInternal(inflater, com.kotlin.android.community.R.layout.frag_community_follow_list, parent, attachToParent, component);
  }

  public static FragCommunityFollowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCommunityFollowListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast narrows its
    // general result to this type.
    return (FragCommunityFollowListBinding)bind(component, view, com.kotlin.android.community.R.layout.frag_community_follow_list);
  }
}
