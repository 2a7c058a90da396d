/*
 * Binds the act_movie_showtime_new layout, a RelativeLayout root holding a date list LinearLayout,
 * a HorizontalScrollView and two included title bars, one for search and one for the showtime
 * title. Either inflate overload builds the tree and calls bind, which runs four id lookups in a
 * fixed order and wraps each included title bar in its own binding class right after finding it.
 * The first missing id ends the sequence and is named in the thrown exception.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActMovieShowtimeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by its own id, independent of dateScrollView; bind does not check how the two are
   * nested.
   */
  @NonNull
  public final LinearLayout dateListView;

  @NonNull
  public final HorizontalScrollView dateScrollView;

  /**
   * Both title bars are nested bindings, so their inner views are reached through these fields,
   * not as direct members of this class.
   */
  @NonNull
  public final TitleBarSearchNewBinding searchTitleBar;

  @NonNull
  public final TitleMovieShowtimeBinding titleBar;

  private ActMovieShowtimeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dateListView, @NonNull HorizontalScrollView dateScrollView,
      @NonNull TitleBarSearchNewBinding searchTitleBar,
      @NonNull TitleMovieShowtimeBinding titleBar) {
    this.rootView = rootView;
    this.dateListView = dateListView;
    this.dateScrollView = dateScrollView;
    this.searchTitleBar = searchTitleBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMovieShowtimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMovieShowtimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_movie_showtime_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMovieShowtimeNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.act_movie_showtime_date_list_ll;
      LinearLayout dateListView = ViewBindings.findChildViewById(rootView, id);
      if (dateListView == null) {
        break missingId;
      }

      id = R.id.act_movie_showtime_date_sv;
      HorizontalScrollView dateScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dateScrollView == null) {
        break missingId;
      }

      id = R.id.act_movie_showtime_search_title;
      View searchTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleBar == null) {
        break missingId;
      }
      // Wrapped before the title lookup runs, so a later failure still leaves this nested binding
      // created but discarded.
      TitleBarSearchNewBinding binding_searchTitleBar = TitleBarSearchNewBinding.bind(searchTitleBar);

      id = R.id.act_movie_showtime_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleMovieShowtimeBinding binding_titleBar = TitleMovieShowtimeBinding.bind(titleBar);

      return new ActMovieShowtimeNewBinding((RelativeLayout) rootView, dateListView,
          dateScrollView, binding_searchTitleBar, binding_titleBar);
    }
    // E.g. if only act_movie_showtime_title is absent, the first three lookups pass, id holds that
    // title id, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
