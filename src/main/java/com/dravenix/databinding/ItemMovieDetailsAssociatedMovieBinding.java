/*
 * Binds the item_movie_details_associated_movie layout, a LinearLayout root holding one title
 * text. inflate creates the layout and passes its root to bind, which requires the title text to
 * be present and throws with its resource name when it is not.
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

import com.dravenix.R;

public final class ItemMovieDetailsAssociatedMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on every instance, because bind constructs the binding only after finding this view.
   */
  @NonNull
  public final TextView titleText;

  private ItemMovieDetailsAssociatedMovieBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailsAssociatedMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailsAssociatedMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.item_movie_details_associated_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailsAssociatedMovieBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // With a single lookup, the only break path reports the title id.
    missingId: {
      id = R.id.item_movie_details_associated_movie_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemMovieDetailsAssociatedMovieBinding((LinearLayout) rootView, titleText);
    }
    // The resource name makes the error readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
