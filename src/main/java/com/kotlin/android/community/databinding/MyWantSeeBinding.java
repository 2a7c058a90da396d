/*
 * Binds the my_want_see layout by id lookup. inflate creates the view tree and hands its root to
 * bind, which finds the four required child views and builds the binding from them. The binding
 * keeps references only; nothing here sets up the pager, the tabs or the close view.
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
 * View binding for my_want_see.
 */
public final class MyWantSeeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View closeView;

  @NonNull
  public final android.widget.FrameLayout contentLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.ogaclejapan.smarttablayout.SmartTabLayout mTabLayout;

  private MyWantSeeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View closeView, @NonNull android.widget.FrameLayout contentLayout, @NonNull androidx.viewpager.widget.ViewPager viewPager, @NonNull com.ogaclejapan.smarttablayout.SmartTabLayout mTabLayout) {
    this.mTabLayout = mTabLayout;
    this.viewPager = viewPager;
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWantSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWantSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params, then adds the root manually when asked.
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.my_want_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWantSeeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. Breaking out of this block therefore leaves id
    // naming the first missing view, checked in the order closeView, contentLayout, viewPager,
    // mTabLayout.
    missingId: {
      id = R.id.closeView;
      android.view.View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      android.widget.FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      com.ogaclejapan.smarttablayout.SmartTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new MyWantSeeBinding((android.widget.LinearLayout) rootView, closeView, contentLayout, viewPager, mTabLayout);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
