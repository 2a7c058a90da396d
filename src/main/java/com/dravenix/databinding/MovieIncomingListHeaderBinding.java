/*
 * Wraps an inflated movie_incoming_list_header layout with a LinearLayout root and exposes six
 * descendants, including three RecyclerViews and an ADWebView. inflate creates the view tree and
 * passes it to bind. bind looks up each id in order and throws a NullPointerException naming the
 * first one missing; otherwise it passes all references to the private constructor. The holder
 * only carries references; nothing here sets adapters or loads content into the views.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.ADWebView;

public final class MovieIncomingListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.ad; because it is typed as ADWebView, the view at that id must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ADWebView adView;

  @NonNull
  public final LinearLayout attentionNumLayout;

  @NonNull
  public final RecyclerView attentionsView;

  /**
   * Found under R.id.recommend_title_recyclerview, while videoRecommendView comes from
   * R.id.video_recommend_rv; the three RecyclerViews share a type, so only the constructor's
   * argument order keeps them apart.
   */
  @NonNull
  public final RecyclerView recommendTitleView;

  @NonNull
  public final RecyclerView videoRecommendView;

  @NonNull
  public final AppCompatTextView videoRecommendTitle;

  private MovieIncomingListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ADWebView adView, @NonNull LinearLayout attentionNumLayout,
      @NonNull RecyclerView attentionsView, @NonNull RecyclerView recommendTitleView,
      @NonNull RecyclerView videoRecommendView,
      @NonNull AppCompatTextView videoRecommendTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.attentionNumLayout = attentionNumLayout;
    this.attentionsView = attentionsView;
    this.recommendTitleView = recommendTitleView;
    this.videoRecommendView = videoRecommendView;
    this.videoRecommendTitle = videoRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieIncomingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieIncomingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params;
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.movie_incoming_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieIncomingListHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first absent id in this sequence is reported; if only video_recommend_title is
      // missing, every earlier lookup succeeds and the message names video_recommend_title.
      id = R.id.ad;
      ADWebView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.attention_num_layout;
      LinearLayout attentionNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentionNumLayout == null) {
        break missingId;
      }

      id = R.id.attentions_view;
      RecyclerView attentionsView = ViewBindings.findChildViewById(rootView, id);
      if (attentionsView == null) {
        break missingId;
      }

      id = R.id.recommend_title_recyclerview;
      RecyclerView recommendTitleView = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleView == null) {
        break missingId;
      }

      id = R.id.video_recommend_rv;
      RecyclerView videoRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecommendView == null) {
        break missingId;
      }

      id = R.id.video_recommend_title;
      AppCompatTextView videoRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoRecommendTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MovieIncomingListHeaderBinding((LinearLayout) rootView, adView, attentionNumLayout,
          attentionsView, recommendTitleView, videoRecommendView, videoRecommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
