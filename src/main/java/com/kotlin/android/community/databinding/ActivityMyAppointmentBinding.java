/*
 * Holds the views of the activity_my_appointment layout: a FrameLayout root whose descendants
 * include two ImageViews, a plain View, a SmartTabLayout and a ViewPager. It either inflates the
 * layout or wraps a root that is already inflated, and then looks up the five children by id.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.kotlin.android.community.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * View binding for activity_my_appointment.
 */
public final class ActivityMyAppointmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final View mStatusView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final SmartTabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  private ActivityMyAppointmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvBg,
      @NonNull View mStatusView, @NonNull ImageView mIvBack, @NonNull SmartTabLayout mTabLayout,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mStatusView = mStatusView;
    this.mIvBack = mIvBack;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only provides layout parameters. The view is added below
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAppointmentBinding bind(@NonNull View rootView) {
    // Each child is found with findViewById, which searches the root and all its descendants, and
    // the result goes straight to the constructor. The root must be a FrameLayout for the cast to
    // succeed.
    return new ActivityMyAppointmentBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.mIvBg), rootView.findViewById(R.id.mStatusView),
        rootView.findViewById(R.id.mIvBack), rootView.findViewById(R.id.mTabLayout),
        rootView.findViewById(R.id.mViewPager));
  }
}
