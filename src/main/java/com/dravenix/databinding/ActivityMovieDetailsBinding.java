/*
 * Wraps the movie details screen layout so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind looks up each required child by id, wraps the included header in its own
 * binding, and hands everything to the private constructor. bind stops at the first id it cannot
 * find and throws a NullPointerException naming that resource, so a returned instance holds no
 * null field.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dravenix.R;
import com.dravenix.statusbar.StatusBarHeightLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityMovieDetailsBinding implements ViewBinding {
 /**
  * Kept private and exposed only through getRoot, which returns it with its concrete
  * ConstraintLayout type.
  */
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final AppBarLayout appBarLayout;

 @NonNull
 public final ImageView bottomButton;

 @NonNull
 public final ViewPager emptyViewPager;

 /**
  * A nested binding rather than a view; the header's own views are reached through its fields.
  */
 @NonNull
 public final LayoutMovieDetailsHeadInfoBinding headInfo;

 @NonNull
 public final RecyclerView recyclerView;

 @NonNull
 public final SmartTabLayout tabLayout;

 @NonNull
 public final ImageView titleBackImage;

 @NonNull
 public final ConstraintLayout titleLayout;

 @NonNull
 public final TextView titleNameText;

 @NonNull
 public final ImageView titleShareImage;

 @NonNull
 public final ImageView titleStarImage;

 @NonNull
 public final StatusBarHeightLayout statusBarHeightLayout;

 @NonNull
 public final Toolbar toolbar;

 /**
  * Private, so bind is the only way to get an instance, and it calls this only after every lookup
  * has passed.
  */
 private ActivityMovieDetailsBinding(@NonNull ConstraintLayout rootView,
     @NonNull AppBarLayout appBarLayout, @NonNull ImageView bottomButton,
     @NonNull ViewPager emptyViewPager, @NonNull LayoutMovieDetailsHeadInfoBinding headInfo,
     @NonNull RecyclerView recyclerView, @NonNull SmartTabLayout tabLayout,
     @NonNull ImageView titleBackImage, @NonNull ConstraintLayout titleLayout,
     @NonNull TextView titleNameText, @NonNull ImageView titleShareImage,
     @NonNull ImageView titleStarImage, @NonNull StatusBarHeightLayout statusBarHeightLayout,
     @NonNull Toolbar toolbar) {
   this.rootView = rootView;
   this.appBarLayout = appBarLayout;
   this.bottomButton = bottomButton;
   this.emptyViewPager = emptyViewPager;
   this.headInfo = headInfo;
   this.recyclerView = recyclerView;
   this.tabLayout = tabLayout;
   this.titleBackImage = titleBackImage;
   this.titleLayout = titleLayout;
   this.titleNameText = titleNameText;
   this.titleShareImage = titleShareImage;
   this.titleStarImage = titleStarImage;
   this.statusBarHeightLayout = statusBarHeightLayout;
   this.toolbar = toolbar;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
   // With no parent the root gets no layout params from a container and is attached to nothing;
   // the caller has to place the view itself.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Passes the parent but never attaches here, so the parent only supplies layout params for the
   // root; attaching by hand below keeps bind working on the inflated root, because inflate
   // returns the parent instead when it attaches.
   View root = inflater.inflate(R.layout.activity_movie_details, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 /**
  * Expects the root of activity_movie_details; a root that is not a ConstraintLayout fails with
  * ClassCastException at the constructor call, and only after every lookup has succeeded.
  */
 @NonNull
 public static ActivityMovieDetailsBinding bind(@NonNull View rootView) {
   // Each lookup records its id first, so a missing view can be named in the exception below.
   int id;
   // Every failed lookup breaks out of this block, and the only exit without a break is the
   // return, so the throw below runs only for a missing view. Lookups run in a fixed order, so if
   // both the app bar and the toolbar were missing, the app bar's id would be the one reported.
   missingId: {
     id = R.id.activity_movie_details_app_bar_layout;
     // A view with this id but another type throws ClassCastException here, not the missing-view
     // exception.
     AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
     if (appBarLayout == null) {
       break missingId;
     }

     id = R.id.activity_movie_details_bottom_btn_iv;
     ImageView bottomButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
     if (bottomButton == null) {
       break missingId;
     }

     id = R.id.activity_movie_details_empty_view_pager;
     ViewPager emptyViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
     if (emptyViewPager == null) {
       break missingId;
     }

     id = R.id.activity_movie_details_head_layout;
     // The header is an included layout, so it is fetched as a plain View and only wrapped after
     // the null check.
     View headLayout = ViewBindings.findChildViewById(rootView, id);
     if (headLayout == null) {
       break missingId;
     }
     // Because this runs after the null check, the nested bind is never handed null.
     LayoutMovieDetailsHeadInfoBinding headInfo = LayoutMovieDetailsHeadInfoBinding.bind(headLayout);

     id = R.id.activity_movie_details_rv;
     RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
     if (recyclerView == null) {
       break missingId;
     }

     id = R.id.activity_movie_details_tab_layout;
     SmartTabLayout tabLayout = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
     if (tabLayout == null) {
       break missingId;
     }

     id = R.id.activity_movie_details_title_back_iv;
     ImageView titleBackImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
     if (titleBackImage == null) {
       break missingId;
     }

     id = R.id.activity_movie_details_title_layout_fl;
     ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
     if (titleLayout == null) {
       break missingId;
     }

     id = R.id.activity_movie_details_title_name_tv;
     TextView titleNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (titleNameText == null) {
       break missingId;
     }

     id = R.id.activity_movie_details_title_share_iv;
     ImageView titleShareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
     if (titleShareImage == null) {
       break missingId;
     }

     id = R.id.activity_movie_details_title_star_iv;
     ImageView titleStarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
     if (titleStarImage == null) {
       break missingId;
     }

     id = R.id.activity_movie_details_title_status_bar_height_view;
     StatusBarHeightLayout statusBarHeightLayout =
         (StatusBarHeightLayout) ViewBindings.findChildViewById(rootView, id);
     if (statusBarHeightLayout == null) {
       break missingId;
     }

     id = R.id.activity_movie_details_title_tool_bar;
     Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
     if (toolbar == null) {
       break missingId;
     }

     // Reached only when all thirteen lookups succeeded; the argument order must match the
     // constructor, where several ImageView parameters sit side by side and would still compile if
     // swapped.
     return new ActivityMovieDetailsBinding((ConstraintLayout) rootView, appBarLayout,
         bottomButton, emptyViewPager, headInfo, recyclerView, tabLayout, titleBackImage,
         titleLayout, titleNameText, titleShareImage, titleStarImage, statusBarHeightLayout,
         toolbar);
   }
   // id still holds the value of the lookup that failed, and getResourceName expands it to the
   // full package:type/name form used in the message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
