/*
 * Binds the still detail layout: a ConstraintLayout root holding a bottom bar, a position text, an
 * UnTouchViewPager and download and share icons. inflate builds the views and passes the root to
 * bind. bind looks up all five children in field order and throws a NullPointerException naming
 * the first id it cannot find, so a returned instance has every field set. Unlike the other
 * bindings here, this one has no nested title binding; every field is a direct view.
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

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.UnTouchViewPager;

public final class ActivityMovieStillDetailLayoutBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 /**
  * Typed as a plain View, so only View methods are available on it without a cast.
  */
 @NonNull
 public final View bottomBar;

 @NonNull
 public final TextView curPosText;

 @NonNull
 public final UnTouchViewPager pager;

 @NonNull
 public final ImageView downloadImage;

 @NonNull
 public final ImageView shareImage;

 private ActivityMovieStillDetailLayoutBinding(@NonNull ConstraintLayout rootView,
     @NonNull View bottomBar, @NonNull TextView curPosText, @NonNull UnTouchViewPager pager,
     @NonNull ImageView downloadImage, @NonNull ImageView shareImage) {
   this.rootView = rootView;
   this.bottomBar = bottomBar;
   this.curPosText = curPosText;
   this.pager = pager;
   this.downloadImage = downloadImage;
   this.shareImage = shareImage;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ActivityMovieStillDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
   // With no parent the root is left unattached and gets no container layout params.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityMovieStillDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Attaching is kept out of inflate so that bind works on the inflated root; inflate would
   // return the parent if it attached.
   View root = inflater.inflate(R.layout.activity_movie_still_detail_layout, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ActivityMovieStillDetailLayoutBinding bind(@NonNull View rootView) {
   // Each lookup records its id first, so a missing view can be named in the exception below.
   int id;
   // The ids here carry no layout prefix, but lookups search only under rootView, so views with
   // the same id outside this tree are not found. The bottom bar is checked first and the share
   // icon last, which sets which id is reported when several are missing.
   missingId: {
     id = R.id.bottom_bar;
     // Fetched as a plain View, so no cast can fail here and any view type with this id is
     // accepted.
     View bottomBar = ViewBindings.findChildViewById(rootView, id);
     if (bottomBar == null) {
       break missingId;
     }

     id = R.id.cur_pos_tv;
     TextView curPosText = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (curPosText == null) {
       break missingId;
     }

     id = R.id.pager;
     // A view with this id that is not an UnTouchViewPager throws ClassCastException rather than
     // the missing-view exception.
     UnTouchViewPager pager = (UnTouchViewPager) ViewBindings.findChildViewById(rootView, id);
     if (pager == null) {
       break missingId;
     }

     id = R.id.still_download_iv;
     ImageView downloadImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
     if (downloadImage == null) {
       break missingId;
     }

     id = R.id.still_share_iv;
     ImageView shareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
     if (shareImage == null) {
       break missingId;
     }

     // Reached only when all five lookups succeeded; downloadImage and shareImage are both
     // ImageView, so swapping them would still compile.
     return new ActivityMovieStillDetailLayoutBinding((ConstraintLayout) rootView, bottomBar,
         curPosText, pager, downloadImage, shareImage);
   }
   // id holds the value of the lookup that failed, which getResourceName expands to its full
   // resource name for the message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
