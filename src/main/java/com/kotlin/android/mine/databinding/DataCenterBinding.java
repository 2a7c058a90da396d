/*
 * Holds the tab strip and view pager of the data center screen. bind looks up both children before
 * checking either and throws if either is missing. inflate attaches to the parent only on request
 * before delegating to bind.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

/**
 * View binding for data_center.
 */
public final class DataCenterBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  private DataCenterBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout,
      @NonNull androidx.viewpager.widget.ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_center, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataCenterBinding bind(@NonNull View rootView) {
    int id = R.id.tabLayout;
    com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
    androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
    // Both lookups have already run, so one check catches a missing view whichever it is.
    if (tabLayout == null || viewPager == null) {
      // When both are missing, the message names tabLayout, because the ternary picks id whenever
      // tabLayout is null.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(tabLayout == null ? id : R.id.viewPager));
    }
    // Reached only with both children present. The root must be a LinearLayout.
    return new DataCenterBinding((android.widget.LinearLayout) rootView, tabLayout, viewPager);
  }
}
