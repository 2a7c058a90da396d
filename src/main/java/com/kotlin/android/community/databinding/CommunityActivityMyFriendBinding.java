/*
 * Holds the views of the community_activity_my_friend layout: a LinearLayout root whose
 * descendants include a ViewPager and a SmartTabLayout. bind checks the pager first and the tab
 * strip second, so when both are absent the error names the pager.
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
 * View binding for community_activity_my_friend.
 */
public final class CommunityActivityMyFriendBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.ogaclejapan.smarttablayout.SmartTabLayout mTabLayout;

  private CommunityActivityMyFriendBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.viewpager.widget.ViewPager viewPager,
      @NonNull com.ogaclejapan.smarttablayout.SmartTabLayout mTabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.mTabLayout = mTabLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_activity_my_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityMyFriendBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.viewPager;
      // Searches below the root but never the root itself, and gives null when no descendant has
      // the id.
      androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      com.ogaclejapan.smarttablayout.SmartTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      // Both views were found. The cast requires the root to be a LinearLayout.
      return new CommunityActivityMyFriendBinding((android.widget.LinearLayout) rootView, viewPager, mTabLayout);
    }
    // getResourceName turns the int id into its package:id/name form for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
