/*
 * Binds the fragment_time_recommend layout, a FrameLayout root holding two included layouts, a
 * SmartRefreshLayout and a RecyclerView. bind finds each child by id. For each of the two includes
 * it takes the found view as that layout's root and passes it to the included layout's own binding
 * class, so the result holds those bindings as nested fields. Any missing view ends in a
 * NullPointerException naming it.
 */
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
 * View binding for fragment_time_recommend.
 */
public final class FragmentTimeRecommendBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * A nested binding, not a view; its own fields reach the views inside the included loading
   * layout.
   */
  @NonNull
  public final HomeLoadingLayoutBinding homeLoadingLayout;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.kotlin.android.community.databinding.ViewZhongcaoCommunityLoadingBinding stateLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView timeRecommendRecyclerView;

  private FragmentTimeRecommendBinding(@NonNull android.widget.FrameLayout rootView, @NonNull HomeLoadingLayoutBinding homeLoadingLayout, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull com.kotlin.android.community.databinding.ViewZhongcaoCommunityLoadingBinding stateLayout, @NonNull androidx.recyclerview.widget.RecyclerView timeRecommendRecyclerView) {
    this.rootView = rootView;
    this.homeLoadingLayout = homeLoadingLayout;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.timeRecommendRecyclerView = timeRecommendRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_loading_layout;
      // The include's id is looked up as a plain View because only its root is needed to build the
      // nested binding.
      View homeLoadingLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingLayoutRoot == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates from here, before refreshLayout is
      // checked.
      HomeLoadingLayoutBinding homeLoadingLayout = HomeLoadingLayoutBinding.bind(homeLoadingLayoutRoot);

      id = R.id.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      View stateLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (stateLayoutRoot == null) {
        break missingId;
      }
      // The second include is bound with a binding class from the community package rather than
      // this module's.
      com.kotlin.android.community.databinding.ViewZhongcaoCommunityLoadingBinding stateLayout = com.kotlin.android.community.databinding.ViewZhongcaoCommunityLoadingBinding.bind(stateLayoutRoot);

      // The snake-case id time_recommend_recycler_view maps to the field
      // timeRecommendRecyclerView.
      id = R.id.time_recommend_recycler_view;
      androidx.recyclerview.widget.RecyclerView timeRecommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRecommendRecyclerView == null) {
        break missingId;
      }

      // Cast to FrameLayout here; any other root type throws ClassCastException.
      return new FragmentTimeRecommendBinding((android.widget.FrameLayout) rootView, homeLoadingLayout, refreshLayout, stateLayout, timeRecommendRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
