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
 * View binding for activity_find_movie.
 */
public final class ActivityFindMovieBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View appBar;

  @NonNull
  public final android.view.View dropDownMenu;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView filterMultiStateView;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.view.View genres;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout isRefresh;

  @NonNull
  public final android.view.View listFilter;

  @NonNull
  public final android.view.View listFindMovie;

  @NonNull
  public final android.view.View llFilter;

  @NonNull
  public final android.view.View locations;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View sorts;

  @NonNull
  public final android.view.View success;

  @NonNull
  public final android.view.View years;

  private ActivityFindMovieBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View appBar, @NonNull android.view.View dropDownMenu, @NonNull com.kotlin.android.widget.multistate.MultiStateView filterMultiStateView, @NonNull android.widget.FrameLayout frameLayout, @NonNull android.view.View genres, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout isRefresh, @NonNull android.view.View listFilter, @NonNull android.view.View listFindMovie, @NonNull android.view.View llFilter, @NonNull android.view.View locations, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull android.view.View sorts, @NonNull android.view.View success, @NonNull android.view.View years) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.dropDownMenu = dropDownMenu;
    this.filterMultiStateView = filterMultiStateView;
    this.frameLayout = frameLayout;
    this.genres = genres;
    this.isRefresh = isRefresh;
    this.listFilter = listFilter;
    this.listFindMovie = listFindMovie;
    this.llFilter = llFilter;
    this.locations = locations;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.sorts = sorts;
    this.success = success;
    this.years = years;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMovieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      android.view.View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.dropDownMenu;
      android.view.View dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.filter_multi_state_view;
      com.kotlin.android.widget.multistate.MultiStateView filterMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (filterMultiStateView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      android.widget.FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.genres;
      android.view.View genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.is_refresh;
      com.scwang.smart.refresh.layout.SmartRefreshLayout isRefresh = ViewBindings.findChildViewById(rootView, id);
      if (isRefresh == null) {
        break missingId;
      }

      id = R.id.list_filter;
      android.view.View listFilter = ViewBindings.findChildViewById(rootView, id);
      if (listFilter == null) {
        break missingId;
      }

      id = R.id.list_find_movie;
      android.view.View listFindMovie = ViewBindings.findChildViewById(rootView, id);
      if (listFindMovie == null) {
        break missingId;
      }

      id = R.id.llFilter;
      android.view.View llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.locations;
      android.view.View locations = ViewBindings.findChildViewById(rootView, id);
      if (locations == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      com.kotlin.android.widget.multistate.MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sorts;
      android.view.View sorts = ViewBindings.findChildViewById(rootView, id);
      if (sorts == null) {
        break missingId;
      }

      id = R.id.success;
      android.view.View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.years;
      android.view.View years = ViewBindings.findChildViewById(rootView, id);
      if (years == null) {
        break missingId;
      }

      return new ActivityFindMovieBinding((android.widget.LinearLayout) rootView, appBar, dropDownMenu, filterMultiStateView, frameLayout, genres, isRefresh, listFilter, listFindMovie, llFilter, locations, multiStateView, refreshLayout, sorts, success, years);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
