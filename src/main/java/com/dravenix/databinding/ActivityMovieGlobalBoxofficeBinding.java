/*
 * Binds the global box office screen layout: a ConstraintLayout root with a FrameLayout content
 * area and an included sub-page title bar wrapped in its own binding. inflate creates the views
 * and hands the root to bind. bind checks the frame and then the title, and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance never holds a
 * null field.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActivityMovieGlobalBoxofficeBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final FrameLayout contentFrame;

 @NonNull
 public final LayoutMovieSubPageTitleBinding titleLayout;

 private ActivityMovieGlobalBoxofficeBinding(@NonNull ConstraintLayout rootView,
     @NonNull FrameLayout contentFrame, @NonNull LayoutMovieSubPageTitleBinding titleLayout) {
   this.rootView = rootView;
   this.contentFrame = contentFrame;
   this.titleLayout = titleLayout;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ActivityMovieGlobalBoxofficeBinding inflate(@NonNull LayoutInflater inflater) {
   // With a null parent the root is left detached and gets no layout params from a container.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityMovieGlobalBoxofficeBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Attachment is kept out of inflate so that bind gets the layout's own root; inflate would
   // return the parent if it attached.
   View root = inflater.inflate(R.layout.activity_movie_global_boxoffice, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ActivityMovieGlobalBoxofficeBinding bind(@NonNull View rootView) {
   // Each lookup records its id first, so a missing view can be named in the exception below.
   int id;
   // A break skips the return and falls through to the throw; the frame is checked first, so it is
   // the id named when both views are missing.
   missingId: {
     id = R.id.activity_movie_global_boxoffice_fl;
     FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
     if (contentFrame == null) {
       break missingId;
     }

     id = R.id.activity_movie_global_boxoffice_title_layout;
     View titleLayout = ViewBindings.findChildViewById(rootView, id);
     if (titleLayout == null) {
       break missingId;
     }
     // Wrapped only once the title view is known to exist, so the nested bind never sees null.
     LayoutMovieSubPageTitleBinding binding_titleLayout = LayoutMovieSubPageTitleBinding.bind(titleLayout);

     // The root must be a ConstraintLayout, or this cast throws ClassCastException.
     return new ActivityMovieGlobalBoxofficeBinding((ConstraintLayout) rootView, contentFrame,
         binding_titleLayout);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
