/*
 * Wraps the short-comment list screen layout, whose ConstraintLayout root holds a ViewPager and a
 * SmartTabLayout. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, then hand it to bind. bind checks the pager first and the tab layout second, and fails
 * on the first missing one.
 */
package com.kotlin.android.review.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kotlin.android.review.component.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActMovieShortCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SmartTabLayout tabLayout;

  private ActMovieShortCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager viewPager, @NonNull SmartTabLayout tabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMovieShortCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMovieShortCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, so bind receives the view it expects.
    View root = inflater.inflate(R.layout.act_movie_short_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMovieShortCommentListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Only one missing view is ever reported: if both ids are absent, the error names
    // mActMovieShortCommentListViewPager because it is looked up first.
    missingId: {
      id = R.id.mActMovieShortCommentListViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout id mTabLayout feeds the field tabLayout, so field names do not match ids one to
      // one.
      id = R.id.mTabLayout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActMovieShortCommentListBinding((ConstraintLayout) rootView, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
