/*
 * Binds the daily recommendation layout, whose root is a custom RecommendLayout, to typed
 * references for its text panels, image buttons and content list. The inflate methods inflate the
 * layout resource and hand the root to bind, which checks each required child by ID and calls the
 * private constructor only when all are found. A missing child stops the binding and throws a
 * NullPointerException naming the first absent ID. The root view is exposed twice, through getRoot
 * and through layoutRecommend.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.daily.widget.RecommendLayout;
import com.dravenix.bussiness.daily.widget.VerticalTextView;

public final class ActDailyRecommendBinding implements ViewBinding {
  /**
   * Typed as RecommendLayout, so bind's cast fails with a ClassCastException if the view handed to
   * it is any other kind.
   */
  @NonNull
  private final RecommendLayout rootView;

  @NonNull
  public final TextView htvRecommendMovieContent;

  @NonNull
  public final TextView htvRecommendMovieName;

  @NonNull
  public final ImageView ivRecommendBg;

  @NonNull
  public final ImageView ivRecommendDownload;

  @NonNull
  public final ImageView ivRecommendShare;

  @NonNull
  public final LinearLayout bottomBtnsPanel;

  @NonNull
  public final LinearLayout hRecTextPanel;

  @NonNull
  public final LinearLayout vRecommendTextPanel;

  @NonNull
  public final ImageView recommendCloseIv;

  @NonNull
  public final RecyclerView recommendContentRv;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root itself rather
   * than from a child lookup.
   */
  @NonNull
  public final RecommendLayout layoutRecommend;

  @NonNull
  public final VerticalTextView vtvRecommendMovieContent;

  @NonNull
  public final VerticalTextView vtvRecommendMovieName;

  /**
   * Only bind calls this; each argument is stored as passed.
   */
  private ActDailyRecommendBinding(@NonNull RecommendLayout rootView,
      @NonNull TextView htvRecommendMovieContent, @NonNull TextView htvRecommendMovieName,
      @NonNull ImageView ivRecommendBg, @NonNull ImageView ivRecommendDownload,
      @NonNull ImageView ivRecommendShare, @NonNull LinearLayout bottomBtnsPanel,
      @NonNull LinearLayout hRecTextPanel, @NonNull LinearLayout vRecommendTextPanel,
      @NonNull ImageView recommendCloseIv, @NonNull RecyclerView recommendContentRv,
      @NonNull RecommendLayout layoutRecommend,
      @NonNull VerticalTextView vtvRecommendMovieContent,
      @NonNull VerticalTextView vtvRecommendMovieName) {
    this.rootView = rootView;
    this.htvRecommendMovieContent = htvRecommendMovieContent;
    this.htvRecommendMovieName = htvRecommendMovieName;
    this.ivRecommendBg = ivRecommendBg;
    this.ivRecommendDownload = ivRecommendDownload;
    this.ivRecommendShare = ivRecommendShare;
    this.bottomBtnsPanel = bottomBtnsPanel;
    this.hRecTextPanel = hRecTextPanel;
    this.vRecommendTextPanel = vRecommendTextPanel;
    this.recommendCloseIv = recommendCloseIv;
    this.recommendContentRv = recommendContentRv;
    this.layoutRecommend = layoutRecommend;
    this.vtvRecommendMovieContent = vtvRecommendMovieContent;
    this.vtvRecommendMovieName = vtvRecommendMovieName;
  }

  @Override
  @NonNull
  public RecommendLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDailyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDailyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the parent, if given, only shapes the root's layout
    // params, and attaching is done by the addView below only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_daily_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDailyRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup leaves id holding the ID that was not found and breaks to the error path
    // after the block; lookups run in the listed order, so the first absent view is the one
    // reported.
    missingId: {
      id = R.id.htv_recommend_movie_content;
      TextView htvRecommendMovieContent = ViewBindings.findChildViewById(rootView, id);
      if (htvRecommendMovieContent == null) {
        break missingId;
      }

      id = R.id.htv_recommend_movie_name;
      TextView htvRecommendMovieName = ViewBindings.findChildViewById(rootView, id);
      if (htvRecommendMovieName == null) {
        break missingId;
      }

      id = R.id.iv_recommend_bg;
      ImageView ivRecommendBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendBg == null) {
        break missingId;
      }

      id = R.id.iv_recommend_download;
      ImageView ivRecommendDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendDownload == null) {
        break missingId;
      }

      id = R.id.iv_recommend_share;
      ImageView ivRecommendShare = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btns_panel;
      LinearLayout bottomBtnsPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnsPanel == null) {
        break missingId;
      }

      id = R.id.ll_h_rec_text_panel;
      LinearLayout hRecTextPanel = ViewBindings.findChildViewById(rootView, id);
      if (hRecTextPanel == null) {
        break missingId;
      }

      id = R.id.ll_recommend_text_panel;
      LinearLayout vRecommendTextPanel = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendTextPanel == null) {
        break missingId;
      }

      id = R.id.recommend_close_iv;
      ImageView recommendCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (recommendCloseIv == null) {
        break missingId;
      }

      id = R.id.recommend_content_rv;
      RecyclerView recommendContentRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendContentRv == null) {
        break missingId;
      }

      // Needs no null check or id assignment, because the root itself is used rather than a
      // looked-up child; the cast throws ClassCastException if the root is not a RecommendLayout,
      // and it happens before the last two lookups, so a wrong root type is reported ahead of any
      // missing vertical text view.
      RecommendLayout layoutRecommend = (RecommendLayout) rootView;

      id = R.id.vtv_recommend_movie_content;
      VerticalTextView vtvRecommendMovieContent = ViewBindings.findChildViewById(rootView, id);
      if (vtvRecommendMovieContent == null) {
        break missingId;
      }

      id = R.id.vtv_recommend_movie_name;
      VerticalTextView vtvRecommendMovieName = ViewBindings.findChildViewById(rootView, id);
      if (vtvRecommendMovieName == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the argument order must match the
      // constructor's parameters, several of which share a type.
      return new ActDailyRecommendBinding((RecommendLayout) rootView, htvRecommendMovieContent,
          htvRecommendMovieName, ivRecommendBg, ivRecommendDownload, ivRecommendShare,
          bottomBtnsPanel, hRecTextPanel, vRecommendTextPanel, recommendCloseIv,
          recommendContentRv, layoutRecommend, vtvRecommendMovieContent, vtvRecommendMovieName);
    }
    // Converts the ID left by the failing step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
