/*
 * Binds the item_movie_details_ad layout, whose root is a FrameLayout. No child views are
 * referenced here, so the binding only carries and returns that root.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravenix.R;

public final class ItemMovieDetailsAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemMovieDetailsAdBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the FrameLayout itself is returned, and addView attaches it only
    // when requested.
    View root = inflater.inflate(R.layout.item_movie_details_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailsAdBinding bind(@NonNull View rootView) {
    // No children are looked up, so bind fails only on a null root, reported by name, or on a root
    // that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMovieDetailsAdBinding((FrameLayout) rootView);
  }
}
