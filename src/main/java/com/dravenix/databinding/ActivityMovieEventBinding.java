/*
 * Binds the movie event screen layout: a RelativeLayout root holding a RecyclerView and an
 * included sub-page title bar that gets its own nested binding. inflate builds the views and
 * passes the root to bind. bind looks up both children and throws a NullPointerException with the
 * resource name of the first one it cannot find, so an instance exists only when both were found.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActivityMovieEventBinding implements ViewBinding {
 @NonNull
 private final RelativeLayout rootView;

 @NonNull
 public final RecyclerView recyclerView;

 @NonNull
 public final LayoutMovieSubPageTitleBinding titleLayout;

 private ActivityMovieEventBinding(@NonNull RelativeLayout rootView,
     @NonNull RecyclerView recyclerView,
     @NonNull LayoutMovieSubPageTitleBinding titleLayout) {
   this.rootView = rootView;
   this.recyclerView = recyclerView;
   this.titleLayout = titleLayout;
 }

 @Override
 @NonNull
 public RelativeLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ActivityMovieEventBinding inflate(@NonNull LayoutInflater inflater) {
   // No parent, so nothing is attached and the root gets no container layout params.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityMovieEventBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // parent only supplies layout params here; attaching is done by hand below, so bind receives
   // the inflated root and not the parent.
   View root = inflater.inflate(R.layout.activity_movie_event, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ActivityMovieEventBinding bind(@NonNull View rootView) {
   // Each lookup records its id first, so a missing view can be named in the exception below.
   int id;
   // The lookup order decides which id is reported: with both views missing, the RecyclerView is
   // named because it is checked first.
   missingId: {
     id = R.id.activity_movie_event_recyclerview;
     RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
     if (recyclerView == null) {
       break missingId;
     }

     id = R.id.activity_movie_event_title_layout;
     View titleLayout = ViewBindings.findChildViewById(rootView, id);
     if (titleLayout == null) {
       break missingId;
     }
     // Runs only after the null check, so the nested bind never receives null.
     LayoutMovieSubPageTitleBinding binding_titleLayout = LayoutMovieSubPageTitleBinding.bind(titleLayout);

     // Throws ClassCastException if bind was given a view that is not a RelativeLayout.
     return new ActivityMovieEventBinding((RelativeLayout) rootView, recyclerView,
         binding_titleLayout);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
