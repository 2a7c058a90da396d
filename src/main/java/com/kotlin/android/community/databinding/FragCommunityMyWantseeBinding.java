/*
 * Holds typed references to the views of the frag_community_my_wantsee layout, whose
 * ConstraintLayout root holds a SmartTabLayout, a back ImageView, a ViewPager and a nested
 * ConstraintLayout named title. Both inflate overloads parse the layout unattached and pass the
 * tree to bind, which finds each child by id and builds the instance. Callers then use the public
 * final fields for the widgets and getRoot for the root.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kotlin.android.community.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class FragCommunityMyWantseeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartTabLayout mTabLayout;

  @NonNull
  public final ImageView mTitleBackIv;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final ConstraintLayout title;

  /**
   * Private, so every instance comes from bind, which has already checked that all four children
   * exist.
   */
  private FragCommunityMyWantseeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartTabLayout mTabLayout, @NonNull ImageView mTitleBackIv,
      @NonNull ViewPager mViewPager, @NonNull ConstraintLayout title) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mTitleBackIv = mTitleBackIv;
    this.mViewPager = mViewPager;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCommunityMyWantseeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCommunityMyWantseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
    // root rather than the parent; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.frag_community_my_wantsee, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCommunityMyWantseeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTabLayout;
      SmartTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBackIv;
      ImageView mTitleBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBackIv == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast means bind expects the layout root to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new FragCommunityMyWantseeBinding((ConstraintLayout) rootView, mTabLayout,
          mTitleBackIv, mViewPager, title);
    }
    // Example: if the tab layout and back icon exist but the pager does not, id still equals
    // R.id.mViewPager and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
