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
 * View binding for super_live_v2.
 */
public final class SuperLiveV2Binding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View error;

  @NonNull
  public final android.view.View netError;

  @NonNull
  public final android.view.View showLoading;

  @NonNull
  public final android.view.View source;

  @NonNull
  public final android.view.View success;

  @NonNull
  public final android.widget.FrameLayout superLiveSecondTabContainer;

  @NonNull
  public final android.view.View superLiveSecondTabInnerShadow;

  @NonNull
  public final android.view.View superLiveSecondTabs;

  @NonNull
  public final android.view.View superLiveStatusBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager superLiveViewPager;

  @NonNull
  public final android.view.View videoId;

  private SuperLiveV2Binding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View error, @NonNull android.view.View netError, @NonNull android.view.View showLoading, @NonNull android.view.View source, @NonNull android.view.View success, @NonNull android.widget.FrameLayout superLiveSecondTabContainer, @NonNull android.view.View superLiveSecondTabInnerShadow, @NonNull android.view.View superLiveSecondTabs, @NonNull android.view.View superLiveStatusBar, @NonNull androidx.viewpager.widget.ViewPager superLiveViewPager, @NonNull android.view.View videoId) {
    this.rootView = rootView;
    this.error = error;
    this.netError = netError;
    this.showLoading = showLoading;
    this.source = source;
    this.success = success;
    this.superLiveSecondTabContainer = superLiveSecondTabContainer;
    this.superLiveSecondTabInnerShadow = superLiveSecondTabInnerShadow;
    this.superLiveSecondTabs = superLiveSecondTabs;
    this.superLiveStatusBar = superLiveStatusBar;
    this.superLiveViewPager = superLiveViewPager;
    this.videoId = videoId;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperLiveV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperLiveV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.super_live_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperLiveV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error;
      android.view.View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.net_error;
      android.view.View netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.show_loading;
      android.view.View showLoading = ViewBindings.findChildViewById(rootView, id);
      if (showLoading == null) {
        break missingId;
      }

      id = R.id.source;
      android.view.View source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.success;
      android.view.View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.super_live_second_tab_container;
      android.widget.FrameLayout superLiveSecondTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (superLiveSecondTabContainer == null) {
        break missingId;
      }

      id = R.id.super_live_second_tab_inner_shadow;
      android.view.View superLiveSecondTabInnerShadow = ViewBindings.findChildViewById(rootView, id);
      if (superLiveSecondTabInnerShadow == null) {
        break missingId;
      }

      id = R.id.super_live_second_tabs;
      android.view.View superLiveSecondTabs = ViewBindings.findChildViewById(rootView, id);
      if (superLiveSecondTabs == null) {
        break missingId;
      }

      id = R.id.super_live_status_bar;
      android.view.View superLiveStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (superLiveStatusBar == null) {
        break missingId;
      }

      id = R.id.super_live_view_pager;
      androidx.viewpager.widget.ViewPager superLiveViewPager = ViewBindings.findChildViewById(rootView, id);
      if (superLiveViewPager == null) {
        break missingId;
      }

      id = R.id.video_id;
      android.view.View videoId = ViewBindings.findChildViewById(rootView, id);
      if (videoId == null) {
        break missingId;
      }

      return new SuperLiveV2Binding((android.widget.LinearLayout) rootView, error, netError, showLoading, source, success, superLiveSecondTabContainer, superLiveSecondTabInnerShadow, superLiveSecondTabs, superLiveStatusBar, superLiveViewPager, videoId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
