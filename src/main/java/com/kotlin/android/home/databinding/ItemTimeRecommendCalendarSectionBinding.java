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
 * View binding for item_time_recommend_calendar_section.
 */
public final class ItemTimeRecommendCalendarSectionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View bannerShadow;

  @NonNull
  public final android.view.View carousel;

  @NonNull
  public final android.widget.FrameLayout homeLoadingLayout;

  @NonNull
  public final android.view.View homeLoadingStateBlock;

  @NonNull
  public final android.view.View mTimeBannerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView stateLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView timeRecommendRecyclerView;

  @NonNull
  public final android.view.View upcomingCalendarSection;

  private ItemTimeRecommendCalendarSectionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View bannerShadow, @NonNull android.view.View carousel, @NonNull android.widget.FrameLayout homeLoadingLayout, @NonNull android.view.View homeLoadingStateBlock, @NonNull android.view.View mTimeBannerView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull com.kotlin.android.widget.multistate.MultiStateView stateLayout, @NonNull androidx.recyclerview.widget.RecyclerView timeRecommendRecyclerView, @NonNull android.view.View upcomingCalendarSection) {
    this.rootView = rootView;
    this.bannerShadow = bannerShadow;
    this.carousel = carousel;
    this.homeLoadingLayout = homeLoadingLayout;
    this.homeLoadingStateBlock = homeLoadingStateBlock;
    this.mTimeBannerView = mTimeBannerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.timeRecommendRecyclerView = timeRecommendRecyclerView;
    this.upcomingCalendarSection = upcomingCalendarSection;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeRecommendCalendarSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeRecommendCalendarSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_recommend_calendar_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeRecommendCalendarSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_shadow;
      android.view.View bannerShadow = ViewBindings.findChildViewById(rootView, id);
      if (bannerShadow == null) {
        break missingId;
      }

      id = R.id.carousel;
      android.view.View carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.home_loading_layout;
      android.widget.FrameLayout homeLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingLayout == null) {
        break missingId;
      }

      id = R.id.home_loading_state_block;
      android.view.View homeLoadingStateBlock = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingStateBlock == null) {
        break missingId;
      }

      id = R.id.m_time_banner_view;
      android.view.View mTimeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mTimeBannerView == null) {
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

      id = R.id.upcoming_calendar_section;
      android.view.View upcomingCalendarSection = ViewBindings.findChildViewById(rootView, id);
      if (upcomingCalendarSection == null) {
        break missingId;
      }

      return new ItemTimeRecommendCalendarSectionBinding((android.widget.LinearLayout) rootView, bannerShadow, carousel, homeLoadingLayout, homeLoadingStateBlock, mTimeBannerView, recyclerView, refreshLayout, stateLayout, timeRecommendRecyclerView, upcomingCalendarSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
