/*
 * View binding for community_time_line. bind finds a refresh layout, a timeline recycler and a
 * state view under a LinearLayout root and keeps them in final public fields. Every inflate path
 * inflates detached, optionally attaches the root to the parent, and then runs bind, so all three
 * views are required for any entry point.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.R;

/**
 * View binding for community_time_line.
 */
public final class CommunityTimeLineBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPersonTimeLine;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView stateView;

  /**
   * Arguments follow the lookup order in bind.
   */
  private CommunityTimeLineBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView rvPersonTimeLine, @NonNull com.kotlin.android.widget.multistate.MultiStateView stateView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvPersonTimeLine = rvPersonTimeLine;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done below so that bind receives this layout's
    // root.
    View root = inflater.inflate(R.layout.community_time_line, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTimeLineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and break at the first miss, leaving that view's id in id.
    missingId: {
      id = R.id.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_person_time_line;
      androidx.recyclerview.widget.RecyclerView rvPersonTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonTimeLine == null) {
        break missingId;
      }

      id = R.id.stateView;
      com.kotlin.android.widget.multistate.MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout.
      return new CommunityTimeLineBinding((android.widget.LinearLayout) rootView, refreshLayout, rvPersonTimeLine, stateView);
    }
    // For example, if rv_person_time_line is absent, stateView is not looked up and the message
    // names rv_person_time_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
