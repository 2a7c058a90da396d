/*
 * Binds the act_actor_filmography layout: a LinearLayout root with a title bar, a hot-label header
 * with its line image, two IRecyclerView lists, and a row with an order icon and year text.
 * inflate builds the tree from R.layout.act_actor_filmography and delegates to bind. bind resolves
 * the nine children in a fixed order and passes them to the private constructor. The title bar is
 * kept as a TitleBarNormalBinding, so callers reach its views through that nested object. The
 * fields are final, so an instance stays tied to the tree it was made from.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;

public final class ActActorFilmographyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with id graph_title, not a View itself.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView hotLabel;

  @NonNull
  public final ImageView hotLabelLine;

  @NonNull
  public final RelativeLayout hotView;

  /**
   * Both IRecyclerView fields are exposed as found. The binding sets no adapter or layout manager
   * on either list.
   */
  @NonNull
  public final IRecyclerView moviesList;

  @NonNull
  public final IRecyclerView moviesYearList;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final RelativeLayout orderYearDesView;

  @NonNull
  public final TextView yearDes;

  private ActActorFilmographyBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarNormalBinding titleBar, @NonNull TextView hotLabel,
      @NonNull ImageView hotLabelLine, @NonNull RelativeLayout hotView,
      @NonNull IRecyclerView moviesList, @NonNull IRecyclerView moviesYearList,
      @NonNull ImageView orderIcon, @NonNull RelativeLayout orderYearDesView,
      @NonNull TextView yearDes) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.hotLabel = hotLabel;
    this.hotLabelLine = hotLabelLine;
    this.hotView = hotView;
    this.moviesList = moviesList;
    this.moviesYearList = moviesYearList;
    this.orderIcon = orderIcon;
    this.orderYearDesView = orderYearDesView;
    this.yearDes = yearDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActActorFilmographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActActorFilmographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. addView attaches it separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_actor_filmography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActActorFilmographyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups start with graph_title and end with year_des. If a layout lacks both, the block
    // exits with id holding R.id.graph_title, so only that id is reported.
    missingId: {
      id = R.id.graph_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar's root is passed to TitleBarNormalBinding.bind, and the returned
      // binding is what gets stored.
      TitleBarNormalBinding binding_titleBar = TitleBarNormalBinding.bind(titleBar);

      id = R.id.hot_label;
      TextView hotLabel = ViewBindings.findChildViewById(rootView, id);
      if (hotLabel == null) {
        break missingId;
      }

      id = R.id.hot_label_line;
      ImageView hotLabelLine = ViewBindings.findChildViewById(rootView, id);
      if (hotLabelLine == null) {
        break missingId;
      }

      id = R.id.hot_view;
      RelativeLayout hotView = ViewBindings.findChildViewById(rootView, id);
      if (hotView == null) {
        break missingId;
      }

      id = R.id.movies_list;
      // The found view is assigned straight to IRecyclerView, so a plain view with this id in the
      // layout fails with ClassCastException, not with the missing-view message.
      IRecyclerView moviesList = ViewBindings.findChildViewById(rootView, id);
      if (moviesList == null) {
        break missingId;
      }

      id = R.id.movies_year_list;
      IRecyclerView moviesYearList = ViewBindings.findChildViewById(rootView, id);
      if (moviesYearList == null) {
        break missingId;
      }

      id = R.id.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.order_year_des_view;
      RelativeLayout orderYearDesView = ViewBindings.findChildViewById(rootView, id);
      if (orderYearDesView == null) {
        break missingId;
      }

      id = R.id.year_des;
      TextView yearDes = ViewBindings.findChildViewById(rootView, id);
      if (yearDes == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; another root type throws
      // ClassCastException after every child has been found.
      return new ActActorFilmographyBinding((LinearLayout) rootView, binding_titleBar, hotLabel,
          hotLabelLine, hotView, moviesList, moviesYearList, orderIcon, orderYearDesView, yearDes);
    }
    // The full resource name (package, type and entry) of the first missing id becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
