/*
 * Wraps the activity_movie_original layout, a LinearLayout root with no child views exposed, where
 * inflate produces the root and bind only wraps it.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;

/**
 * View binding for activity_movie_original.
 */
public final class ActivityMovieOriginalBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private ActivityMovieOriginalBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieOriginalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; the root is attached afterwards by addView, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_movie_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieOriginalBinding bind(@NonNull View rootView) {
    // No lookups happen, so bind never reports a missing view; its only failure is a
    // ClassCastException when the root is not a LinearLayout.
    return new ActivityMovieOriginalBinding((android.widget.LinearLayout) rootView);
  }
}
