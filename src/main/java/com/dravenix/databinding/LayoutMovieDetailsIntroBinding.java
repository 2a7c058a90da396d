/*
 * Wraps the layout_movie_details_intro layout, whose root is itself the only bound view, a
 * MovieDetailsExpandableTextView. inflate builds the tree, and bind casts the root without any
 * child lookup.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.widget.MovieDetailsExpandableTextView;

public final class LayoutMovieDetailsIntroBinding implements ViewBinding {
  @NonNull
  private final MovieDetailsExpandableTextView rootView;

  /**
   * The same object as rootView, since the layout has no other bound view.
   */
  @NonNull
  public final MovieDetailsExpandableTextView introText;

  private LayoutMovieDetailsIntroBinding(@NonNull MovieDetailsExpandableTextView rootView,
      @NonNull MovieDetailsExpandableTextView introText) {
    this.rootView = rootView;
    this.introText = introText;
  }

  @Override
  @NonNull
  public MovieDetailsExpandableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovieDetailsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieDetailsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_movie_details_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieDetailsIntroBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds in Java. Without it, a null root would
    // produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so any other root type throws ClassCastException here.
    MovieDetailsExpandableTextView introText = (MovieDetailsExpandableTextView) rootView;

    return new LayoutMovieDetailsIntroBinding((MovieDetailsExpandableTextView) rootView, introText);
  }
}
