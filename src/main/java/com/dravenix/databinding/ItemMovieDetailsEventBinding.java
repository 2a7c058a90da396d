/*
 * Binds the item_movie_details_event layout: a ConstraintLayout root with a content text and a
 * number text. The inflate overloads produce the root and call bind, which looks up both children,
 * content first. bind constructs the binding only when both are found, and a missing one stops it
 * with an exception naming that view.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ItemMovieDetailsEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView numText;

  private ItemMovieDetailsEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull TextView numText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.numText = numText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailsEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so attachToParent is false and parent is
    // never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movie_details_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailsEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // If contentText is missing, the number lookup never runs, so the error names the content id
    // even when both views are absent.
    missingId: {
      id = R.id.item_movie_details_event_content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.item_movie_details_event_num_tv;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ItemMovieDetailsEventBinding((ConstraintLayout) rootView, contentText, numText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
