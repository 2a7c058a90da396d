package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravenix.R;

/**
 * Holds the views of layout_movie_sub_page_title, the title bar included at the top of the movie
 * sub pages.
 */
public final class LayoutMovieSubPageTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMovieSubPageTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovieSubPageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_movie_sub_page_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieSubPageTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new LayoutMovieSubPageTitleBinding((LinearLayout) rootView);
  }
}
