/*
 * Wraps the item_movie_showtime_date row, whose root is a RelativeLayout, together with its date
 * text and line view. inflate builds the row, and bind checks that both children exist before
 * creating the binding.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ItemMovieShowtimeDateBinding implements ViewBinding {
  /**
   * Unlike most of these bindings the root here is a RelativeLayout, so bind casts to that type
   * and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View lineView;

  private ItemMovieShowtimeDateBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTv,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieShowtimeDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent false along with the null parent, so the later addView step is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieShowtimeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movie_showtime_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieShowtimeDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The line view is looked up before the date text, the reverse of the constructor's order,
      // so if both are missing the error names item_movie_showtime_date_line_view.
      id = R.id.item_movie_showtime_date_line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.item_movie_showtime_date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      return new ItemMovieShowtimeDateBinding((RelativeLayout) rootView, dateTv, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
