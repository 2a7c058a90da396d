/*
 * Holds the title_movie_showtime layout's root RelativeLayout with its back container, search icon
 * and title text, each found once by ID. inflate creates the view tree, optionally adds it to a
 * parent, and passes it to bind. bind returns the holder only when all three children are present.
 * Otherwise it throws a NullPointerException carrying the missing view's resource name.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class TitleMovieShowtimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView title;

  private TitleMovieShowtimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull ImageView searchIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.searchIcon = searchIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_movie_showtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMovieShowtimeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The field names are shorter than the IDs they come from: backRl, searchIcon and title map
      // to the title_bar_movie_showtime_* IDs used here, so search the layout by these IDs.
      id = R.id.title_bar_movie_showtime_back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.title_bar_movie_showtime_search_icon_iv;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.title_bar_movie_showtime_title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TitleMovieShowtimeBinding((RelativeLayout) rootView, backRl, searchIcon, title);
    }
    // getResourceName turns the numeric ID left by the failing step into its full
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
