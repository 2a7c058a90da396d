/*
 * Turns the movie stills layout into typed view fields. Either inflate builds a new tree from
 * R.layout.activity_movie_stills_layout and passes it to bind, or a caller passes bind a tree that
 * already exists. bind looks up five views under the root and hands them, with the
 * ConstraintLayout root, to the private constructor. An instance exists only when all five are
 * found, so each public field is non-null and set once.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityMovieStillsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView movieTitleTv;

  @NonNull
  public final SmartTabLayout pagerTab;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final View titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMovieStillsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView movieTitleTv, @NonNull SmartTabLayout pagerTab,
      @NonNull ImageView titleBack, @NonNull View titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.movieTitleTv = movieTitleTv;
    this.pagerTab = pagerTab;
    this.titleBack = titleBack;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieStillsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_ size attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieStillsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; the addView below attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_movie_stills_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieStillsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    // A failed lookup breaks out of this block to the throw below, and the success path returns
    // inside it, so the lines after the block run only when a view is missing.
    missingId: {
      id = R.id.movie_title_tv;
      TextView movieTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (movieTitleTv == null) {
        break missingId;
      }

      id = R.id.pager_tab;
      SmartTabLayout pagerTab = ViewBindings.findChildViewById(rootView, id);
      if (pagerTab == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, so if both title_back and view_pager were absent,
      // the break at title_back ends the search and the message names title_back.
      return new ActivityMovieStillsLayoutBinding((ConstraintLayout) rootView, movieTitleTv,
          pagerTab, titleBack, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
