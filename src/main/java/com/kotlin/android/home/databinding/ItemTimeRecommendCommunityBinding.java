package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;

/**
 * View binding for item_time_recommend_community.
 */
public final class ItemTimeRecommendCommunityBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout homeLoadingLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView stateLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView timeRecommendRecyclerView;

  private ItemTimeRecommendCommunityBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout homeLoadingLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull com.kotlin.android.widget.multistate.MultiStateView stateLayout, @NonNull androidx.recyclerview.widget.RecyclerView timeRecommendRecyclerView) {
    this.rootView = rootView;
    this.homeLoadingLayout = homeLoadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.timeRecommendRecyclerView = timeRecommendRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_recommend_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeRecommendCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_loading_layout;
      android.widget.FrameLayout homeLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      com.kotlin.android.widget.multistate.MultiStateView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.time_recommend_recycler_view;
      androidx.recyclerview.widget.RecyclerView timeRecommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRecommendRecyclerView == null) {
        break missingId;
      }

      return new ItemTimeRecommendCommunityBinding((android.widget.LinearLayout) rootView, homeLoadingLayout, recyclerView, refreshLayout, stateLayout, timeRecommendRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
