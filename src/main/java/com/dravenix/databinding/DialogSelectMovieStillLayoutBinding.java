/*
 * Wraps the dialog_select_movie_still_layout view tree, a FrameLayout holding two text views and a
 * RecyclerView, in typed fields. bind looks up the three children in order and throws on the first
 * one absent, and both inflate overloads funnel into it.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class DialogSelectMovieStillLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView changeMovieStill;

  @NonNull
  public final RecyclerView movieStills;

  /**
   * Bound from the id ok, not okText, so an error message for this view names ok.
   */
  @NonNull
  public final TextView okText;

  private DialogSelectMovieStillLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView changeMovieStill, @NonNull RecyclerView movieStills,
      @NonNull TextView okText) {
    this.rootView = rootView;
    this.changeMovieStill = changeMovieStill;
    this.movieStills = movieStills;
    this.okText = okText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMovieStillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMovieStillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_movie_still_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMovieStillLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change_movie_still;
      TextView changeMovieStill = ViewBindings.findChildViewById(rootView, id);
      if (changeMovieStill == null) {
        break missingId;
      }

      id = R.id.movie_stills;
      // The list is only located here. This binding sets no adapter or layout manager, so items
      // appear only once the caller supplies them.
      RecyclerView movieStills = ViewBindings.findChildViewById(rootView, id);
      if (movieStills == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      return new DialogSelectMovieStillLayoutBinding((FrameLayout) rootView, changeMovieStill,
          movieStills, okText);
    }
    // id still holds the value assigned just before the break, which is the failing lookup's id.
    // For example, it is R.id.movie_stills if the list is absent but change_movie_still was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
