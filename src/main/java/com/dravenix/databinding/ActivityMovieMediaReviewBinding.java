/*
 * Binds the media review screen layout: a ConstraintLayout root with a SmartTabLayout, an included
 * sub-page title bar and a ViewPager. inflate turns the layout into views and passes the root to
 * bind. bind looks them up in that order, wraps the title in its own binding as soon as it is
 * found, and throws a NullPointerException naming the first id it cannot find. The binding only
 * exposes the tab layout and the pager; it does not connect them.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityMovieMediaReviewBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final SmartTabLayout tabLayout;

 @NonNull
 public final LayoutMovieSubPageTitleBinding titleLayout;

 @NonNull
 public final ViewPager viewPager;

 private ActivityMovieMediaReviewBinding(@NonNull ConstraintLayout rootView,
     @NonNull SmartTabLayout tabLayout, @NonNull LayoutMovieSubPageTitleBinding titleLayout,
     @NonNull ViewPager viewPager) {
   this.rootView = rootView;
   this.tabLayout = tabLayout;
   this.titleLayout = titleLayout;
   this.viewPager = viewPager;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ActivityMovieMediaReviewBinding inflate(@NonNull LayoutInflater inflater) {
   // With no parent, nothing is attached and the root gets no container layout params.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityMovieMediaReviewBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Attachment is done by hand so that bind receives the inflated root; inflate would hand back
   // the parent if it attached.
   View root = inflater.inflate(R.layout.activity_movie_media_review, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ActivityMovieMediaReviewBinding bind(@NonNull View rootView) {
   // Each lookup records its id first, so a missing view can be named in the exception below.
   int id;
   // Checks run tab layout, title, then pager, so the first missing one in that order is the id
   // reported.
   missingId: {
     id = R.id.activity_movie_media_review_smarttablayout;
     SmartTabLayout tabLayout = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
     if (tabLayout == null) {
       break missingId;
     }

     id = R.id.activity_movie_media_review_title_layout;
     View titleLayout = ViewBindings.findChildViewById(rootView, id);
     if (titleLayout == null) {
       break missingId;
     }
     // The title binding is built before the pager is checked, so it is created even when the
     // pager lookup then fails and nothing is returned.
     LayoutMovieSubPageTitleBinding binding_titleLayout = LayoutMovieSubPageTitleBinding.bind(titleLayout);

     id = R.id.activity_movie_media_review_viewpager;
     ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
     if (viewPager == null) {
       break missingId;
     }

     // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
     return new ActivityMovieMediaReviewBinding((ConstraintLayout) rootView, tabLayout,
         binding_titleLayout, viewPager);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
