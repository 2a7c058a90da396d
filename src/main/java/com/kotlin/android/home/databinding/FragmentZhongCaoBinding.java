/*
 * Binds the fragment_zhong_cao layout, a LinearLayout root with a Banner, a ConstraintLayout, a
 * MultiStateView, a SmartTabLayout and a ViewPager. inflate builds the view tree unattached and
 * optionally adds it to the parent. bind then finds the five views in declaration order, stopping
 * at the first one that is absent and throwing a NullPointerException with its resource name.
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
 * View binding for fragment_zhong_cao.
 */
public final class FragmentZhongCaoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.kotlin.android.widget.banner.Banner mBannerView;

  /**
   * Both mBannerView and mBannerViewCl are looked up from the root, so each is found wherever it
   * sits below the root, whether or not one contains the other.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mBannerViewCl;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView mMultiStateView;

  @NonNull
  public final com.ogaclejapan.smarttablayout.SmartTabLayout mTabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager mViewPager;

  private FragmentZhongCaoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.kotlin.android.widget.banner.Banner mBannerView, @NonNull androidx.constraintlayout.widget.ConstraintLayout mBannerViewCl, @NonNull com.kotlin.android.widget.multistate.MultiStateView mMultiStateView, @NonNull com.ogaclejapan.smarttablayout.SmartTabLayout mTabLayout, @NonNull androidx.viewpager.widget.ViewPager mViewPager) {
    this.rootView = rootView;
    this.mBannerView = mBannerView;
    this.mBannerViewCl = mBannerViewCl;
    this.mMultiStateView = mMultiStateView;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhongCaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhongCaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root; pass a non-null parent when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_zhong_cao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhongCaoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the missing view; with
    // only mTabLayout absent, the message ends in id/mTabLayout.
    missingId: {
      id = R.id.mBannerView;
      com.kotlin.android.widget.banner.Banner mBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mBannerView == null) {
        break missingId;
      }

      id = R.id.mBannerViewCl;
      androidx.constraintlayout.widget.ConstraintLayout mBannerViewCl = ViewBindings.findChildViewById(rootView, id);
      if (mBannerViewCl == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      com.kotlin.android.widget.multistate.MultiStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      com.ogaclejapan.smarttablayout.SmartTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      androidx.viewpager.widget.ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // All five references are non-null here; the root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentZhongCaoBinding((android.widget.LinearLayout) rootView, mBannerView, mBannerViewCl, mMultiStateView, mTabLayout, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
