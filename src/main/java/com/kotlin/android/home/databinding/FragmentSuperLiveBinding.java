/*
 * Binds the fragment_super_live layout, where a SmartTabLayout, a MultiStateView and a ViewPager
 * sit under a LinearLayout root. The inflate overloads inflate unattached, optionally add the root
 * to the parent, then call bind. bind finds the three children in that order and throws a
 * NullPointerException naming the first missing id.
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
 * View binding for fragment_super_live.
 */
public final class FragmentSuperLiveBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.ogaclejapan.smarttablayout.SmartTabLayout mSuperLiveTabLayout;

  /**
   * Here the MultiStateView is a child found by id, not the layout root.
   */
  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  private FragmentSuperLiveBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.ogaclejapan.smarttablayout.SmartTabLayout mSuperLiveTabLayout, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull androidx.viewpager.widget.ViewPager viewPager) {
    this.rootView = rootView;
    this.mSuperLiveTabLayout = mSuperLiveTabLayout;
    this.multiStateView = multiStateView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; the parent, when given, only supplies matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_super_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is m_super_live_tab_layout, while the field uses the camel-case form
      // mSuperLiveTabLayout.
      id = R.id.m_super_live_tab_layout;
      com.ogaclejapan.smarttablayout.SmartTabLayout mSuperLiveTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSuperLiveTabLayout == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      com.kotlin.android.widget.multistate.MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      // Reaching this lookup means the tab layout and state view were found; a missing pager gives
      // a message ending in id/viewPager.
      id = R.id.viewPager;
      androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens here, after the lookups, and throws ClassCastException for a root
      // that is not a LinearLayout.
      return new FragmentSuperLiveBinding((android.widget.LinearLayout) rootView, mSuperLiveTabLayout, multiStateView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
