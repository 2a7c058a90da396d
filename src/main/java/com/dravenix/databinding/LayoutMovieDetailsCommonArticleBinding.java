/*
 * Binds the common-article layout: a LinearLayout root with a title view, an allTv TextView, a
 * ConstraintLayout articleLayout, and image, title, time and content views. Both inflate overloads
 * end in bind, which looks up seven ids in a fixed order. Once all are found, bind builds the
 * binding through the private constructor; otherwise it throws naming the first missing id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.base.views.ForegroundImageView;
import com.dravenix.bussiness.ticket.movie.details.widget.CommonItemTitleView;

public final class LayoutMovieDetailsCommonArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final ConstraintLayout articleLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ForegroundImageView imageIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CommonItemTitleView titleView;

  @NonNull
  public static LayoutMovieDetailsCommonArticleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the view is returned detached, with no layout params built from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieDetailsCommonArticleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. A non-null parent only shapes the root's layout params, and
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_movie_details_common_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieDetailsCommonArticleBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      // allTv is looked up first, so its id is the one named when every view is missing.
      id = R.id.allTv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.movie_details_common_article_cl;
      ConstraintLayout articleLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.movie_details_common_article_content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.movie_details_common_article_img_iv;
      // imageIv is typed as ForegroundImageView. A different view class under this id would make
      // the assignment throw ClassCastException.
      ForegroundImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.movie_details_common_article_time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.movie_details_common_article_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.movie_details_common_article_title_view;
      CommonItemTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The root cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutMovieDetailsCommonArticleBinding((LinearLayout) rootView, allTv,
          articleLayout, contentTv, imageIv, timeTv, titleTv, titleView);
    }
    // For example, if only timeTv is missing, id is the time view id and the message ends with its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LayoutMovieDetailsCommonArticleBinding(@NonNull LinearLayout root,
      @NonNull TextView allTv, @NonNull ConstraintLayout articleLayout,
      @NonNull TextView contentTv, @NonNull ForegroundImageView imageIv, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull CommonItemTitleView titleView) {
    // Fields are set once here from non-null lookups and never reassigned.
    this.root = root;
    this.allTv = allTv;
    this.articleLayout = articleLayout;
    this.contentTv = contentTv;
    this.imageIv = imageIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
