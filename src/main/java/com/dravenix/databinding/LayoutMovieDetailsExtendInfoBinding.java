/*
 * Binds the views of the layout_movie_details_extend_info layout to typed fields. The root is a
 * ConstraintLayout holding a CommonItemTitleView and four sections, each a TextView paired with a
 * FrameLayout. Both inflate overloads create the view tree and pass its root to bind. bind
 * resolves every required child by id in a fixed order, and only then builds the binding through
 * the private constructor. A missing view stops the lookup at that view and is reported by its
 * resource name in a NullPointerException, so a binding is never built with some views absent.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.widget.CommonItemTitleView;

public final class LayoutMovieDetailsExtendInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four sections (behindMake, makeRelease, mediaComment, moreInfo) has one TextView
   * field and one FrameLayout field, filled in bind from the matching movie_details_extend_* ids.
   */
  @NonNull
  public final TextView behindMakeAllTv;

  @NonNull
  public final FrameLayout behindMakeFl;

  @NonNull
  public final TextView makeReleaseAllTv;

  @NonNull
  public final FrameLayout makeReleaseFl;

  @NonNull
  public final TextView mediaCommentAllTv;

  @NonNull
  public final FrameLayout mediaCommentFl;

  @NonNull
  public final TextView moreInfoAllTv;

  @NonNull
  public final FrameLayout moreInfoFl;

  @NonNull
  public final CommonItemTitleView titleView;

  private LayoutMovieDetailsExtendInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView behindMakeAllTv, @NonNull FrameLayout behindMakeFl,
      @NonNull TextView makeReleaseAllTv, @NonNull FrameLayout makeReleaseFl,
      @NonNull TextView mediaCommentAllTv, @NonNull FrameLayout mediaCommentFl,
      @NonNull TextView moreInfoAllTv, @NonNull FrameLayout moreInfoFl,
      @NonNull CommonItemTitleView titleView) {
    this.rootView = rootView;
    this.behindMakeAllTv = behindMakeAllTv;
    this.behindMakeFl = behindMakeFl;
    this.makeReleaseAllTv = makeReleaseAllTv;
    this.makeReleaseFl = makeReleaseFl;
    this.mediaCommentAllTv = mediaCommentAllTv;
    this.mediaCommentFl = mediaCommentFl;
    this.moreInfoAllTv = moreInfoAllTv;
    this.moreInfoFl = moreInfoFl;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovieDetailsExtendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieDetailsExtendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so parent only supplies
    // layout params here. Attaching is done by hand below, so bind receives the inflated root
    // itself rather than parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_movie_details_extend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieDetailsExtendInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still naming that
    // view. The code after the block is reached only when a view is missing.
    missingId: {
      id = R.id.movie_details_extend_behind_make_all_tv;
      TextView behindMakeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (behindMakeAllTv == null) {
        break missingId;
      }

      id = R.id.movie_details_extend_behind_make_fl;
      FrameLayout behindMakeFl = ViewBindings.findChildViewById(rootView, id);
      if (behindMakeFl == null) {
        break missingId;
      }

      id = R.id.movie_details_extend_make_release_all_tv;
      TextView makeReleaseAllTv = ViewBindings.findChildViewById(rootView, id);
      if (makeReleaseAllTv == null) {
        break missingId;
      }

      id = R.id.movie_details_extend_make_release_fl;
      FrameLayout makeReleaseFl = ViewBindings.findChildViewById(rootView, id);
      if (makeReleaseFl == null) {
        break missingId;
      }

      id = R.id.movie_details_extend_media_comment_all_tv;
      TextView mediaCommentAllTv = ViewBindings.findChildViewById(rootView, id);
      if (mediaCommentAllTv == null) {
        break missingId;
      }

      id = R.id.movie_details_extend_media_comment_fl;
      FrameLayout mediaCommentFl = ViewBindings.findChildViewById(rootView, id);
      if (mediaCommentFl == null) {
        break missingId;
      }

      id = R.id.movie_details_extend_more_info_all_tv;
      TextView moreInfoAllTv = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoAllTv == null) {
        break missingId;
      }

      id = R.id.movie_details_extend_more_info_fl;
      FrameLayout moreInfoFl = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoFl == null) {
        break missingId;
      }

      id = R.id.movie_details_extend_title_view;
      CommonItemTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind only
      // accepts a root of the same type this layout inflates to.
      return new LayoutMovieDetailsExtendInfoBinding((ConstraintLayout) rootView, behindMakeAllTv,
          behindMakeFl, makeReleaseAllTv, makeReleaseFl, mediaCommentAllTv, mediaCommentFl,
          moreInfoAllTv, moreInfoFl, titleView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a missing title view yields a name ending in id/movie_details_extend_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
