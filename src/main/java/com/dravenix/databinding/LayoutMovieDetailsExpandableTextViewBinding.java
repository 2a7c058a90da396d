/*
 * Binds a content TextView and an expand TextView found under a given view. Unlike the other
 * bindings here, inflate requires a parent, inflates straight into it and binds the parent itself.
 * As a result, getRoot returns that parent rather than a view of its own.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutMovieDetailsExpandableTextViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was called on; after inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView expandTv;

  private LayoutMovieDetailsExpandableTextViewBinding(@NonNull View rootView,
      @NonNull TextView contentTv, @NonNull TextView expandTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.expandTv = expandTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovieDetailsExpandableTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so null is rejected here with a
    // NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the lookups are done on
    // parent.
    inflater.inflate(R.layout.layout_movie_details_expandable_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMovieDetailsExpandableTextViewBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.movie_details_intro_content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.movie_details_intro_expand_tv;
      TextView expandTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTv == null) {
        break missingId;
      }

      return new LayoutMovieDetailsExpandableTextViewBinding(rootView, contentTv, expandTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
