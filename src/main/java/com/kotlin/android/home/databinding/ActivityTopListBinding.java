/*
 * Gives typed access to the activity_top_list layout, a LinearLayout root holding a SmartTabLayout
 * and a ViewPager. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, and hand it to bind. bind finds both children by id and throws a NullPointerException
 * naming the missing one.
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
 * View binding for activity_top_list.
 */
public final class ActivityTopListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.ogaclejapan.smarttablayout.SmartTabLayout mFragToplistTabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager mFragToplistViewPager;

  private ActivityTopListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.ogaclejapan.smarttablayout.SmartTabLayout mFragToplistTabLayout, @NonNull androidx.viewpager.widget.ViewPager mFragToplistViewPager) {
    this.rootView = rootView;
    this.mFragToplistTabLayout = mFragToplistTabLayout;
    this.mFragToplistViewPager = mFragToplistViewPager;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; the parent only shapes its
    // LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopListBinding bind(@NonNull View rootView) {
    int id;
    // The tab layout is checked first, so if both views are absent the error names
    // mFragToplistTabLayout.
    missingId: {
      id = R.id.mFragToplistTabLayout;
      com.ogaclejapan.smarttablayout.SmartTabLayout mFragToplistTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFragToplistTabLayout == null) {
        break missingId;
      }

      id = R.id.mFragToplistViewPager;
      androidx.viewpager.widget.ViewPager mFragToplistViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mFragToplistViewPager == null) {
        break missingId;
      }

      // Both views exist once this line is reached; nothing here links the tab strip to the pager.
      return new ActivityTopListBinding((android.widget.LinearLayout) rootView, mFragToplistTabLayout, mFragToplistViewPager);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
