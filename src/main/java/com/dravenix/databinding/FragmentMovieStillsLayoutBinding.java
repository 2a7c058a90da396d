/*
 * Binds a layout whose root is itself a RecyclerView, so no child lookup is needed. inflate feeds
 * the inflated root to bind, which only checks it for null and casts it, and the binding exposes
 * that one view both as the root and as recyclerView.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravenix.R;

public final class FragmentMovieStillsLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMovieStillsLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieStillsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieStillsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_movie_stills_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieStillsLayoutBinding bind(@NonNull View rootView) {
    // No id is looked up here, so an explicit null check stands in for the missing-id path, and
    // its message names only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerView and the root field refer to the same object; a root of any other type fails
    // this cast with a ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentMovieStillsLayoutBinding((RecyclerView) rootView, recyclerView);
  }
}
