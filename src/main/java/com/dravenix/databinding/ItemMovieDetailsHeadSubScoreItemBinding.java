/*
 * Binds the item_movie_details_head_sub_score_item layout, a LinearLayout holding a number view
 * and a title text. The number view is typed as SpacingTextView, so the layout must place a view
 * of that class, or a subclass of it, at that id. bind checks the number view before the title and
 * throws for the first one that is missing.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.widget.textview.SpacingTextView;
import com.dravenix.R;

public final class ItemMovieDetailsHeadSubScoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SpacingTextView, so callers can use that class directly without a cast.
   */
  @NonNull
  public final SpacingTextView numText;

  @NonNull
  public final TextView titleText;

  private ItemMovieDetailsHeadSubScoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull SpacingTextView numText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.numText = numText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailsHeadSubScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailsHeadSubScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the root returned is the LinearLayout that bind casts, and parent
    // receives it through addView only when asked.
    View root = inflater.inflate(R.layout.item_movie_details_head_sub_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailsHeadSubScoreItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id always holds the lookup in progress, so the throw after the block reports the right view.
    missingId: {
      id = R.id.item_movie_details_head_sub_score_num_tv;
      SpacingTextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.item_movie_details_head_sub_score_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemMovieDetailsHeadSubScoreItemBinding((LinearLayout) rootView, numText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
