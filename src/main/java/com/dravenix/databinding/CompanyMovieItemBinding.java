/*
 * Binds a row layout with a RelativeLayout root to typed references for its twelve child views:
 * eight text views, two image views and two LinearLayout containers. inflate builds the view tree
 * from the layout resource and delegates to bind. bind resolves the children in a fixed order,
 * then passes them all to the private constructor, so every public field is set once and never
 * null. A layout that lacks any of the IDs produces a NullPointerException instead of a partly
 * filled binding.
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

import com.dravenix.R;

public final class CompanyMovieItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView companyListItemLine;

  @NonNull
  public final TextView companyMovieDirector;

  @NonNull
  public final ImageView companyMovieImg;

  @NonNull
  public final TextView companyMovieLocation;

  @NonNull
  public final TextView companyMovieName;

  @NonNull
  public final TextView companyMovieNameen;

  @NonNull
  public final TextView companyMovieScore;

  @NonNull
  public final TextView companyMovieStarring;

  @NonNull
  public final TextView companyMovieTime;

  @NonNull
  public final LinearLayout companyMovieTop;

  @NonNull
  public final TextView companyMovieYear;

  /**
   * Bound from R.id.layout_top_detail_movie, an ID that does not match the field name, so a change
   * to that ID in the layout must be matched in the lookup in bind.
   */
  @NonNull
  public final LinearLayout layoutTopDetail;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match the call
   * in bind: most parameters share the TextView type, so a swap would still compile but wire the
   * wrong views.
   */
  private CompanyMovieItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView companyListItemLine, @NonNull TextView companyMovieDirector,
      @NonNull ImageView companyMovieImg, @NonNull TextView companyMovieLocation,
      @NonNull TextView companyMovieName, @NonNull TextView companyMovieNameen,
      @NonNull TextView companyMovieScore, @NonNull TextView companyMovieStarring,
      @NonNull TextView companyMovieTime, @NonNull LinearLayout companyMovieTop,
      @NonNull TextView companyMovieYear, @NonNull LinearLayout layoutTopDetail) {
    this.rootView = rootView;
    this.companyListItemLine = companyListItemLine;
    this.companyMovieDirector = companyMovieDirector;
    this.companyMovieImg = companyMovieImg;
    this.companyMovieLocation = companyMovieLocation;
    this.companyMovieName = companyMovieName;
    this.companyMovieNameen = companyMovieNameen;
    this.companyMovieScore = companyMovieScore;
    this.companyMovieStarring = companyMovieStarring;
    this.companyMovieTime = companyMovieTime;
    this.companyMovieTop = companyMovieTop;
    this.companyMovieYear = companyMovieYear;
    this.layoutTopDetail = layoutTopDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * is not attached.
   */
  @NonNull
  public static CompanyMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the same bind path serves both cases; a non-null parent still
    // supplies the root's layout params. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.company_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyMovieItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only one missing ID is ever
      // reported. For example, if both company_movie_img and company_movie_year are absent, the
      // message names company_movie_img because it is checked third.
      id = R.id.company_list_item_line;
      ImageView companyListItemLine = ViewBindings.findChildViewById(rootView, id);
      if (companyListItemLine == null) {
        break missingId;
      }

      id = R.id.company_movie_director;
      TextView companyMovieDirector = ViewBindings.findChildViewById(rootView, id);
      if (companyMovieDirector == null) {
        break missingId;
      }

      id = R.id.company_movie_img;
      ImageView companyMovieImg = ViewBindings.findChildViewById(rootView, id);
      if (companyMovieImg == null) {
        break missingId;
      }

      id = R.id.company_movie_location;
      TextView companyMovieLocation = ViewBindings.findChildViewById(rootView, id);
      if (companyMovieLocation == null) {
        break missingId;
      }

      id = R.id.company_movie_name;
      TextView companyMovieName = ViewBindings.findChildViewById(rootView, id);
      if (companyMovieName == null) {
        break missingId;
      }

      id = R.id.company_movie_nameen;
      TextView companyMovieNameen = ViewBindings.findChildViewById(rootView, id);
      if (companyMovieNameen == null) {
        break missingId;
      }

      id = R.id.company_movie_score;
      TextView companyMovieScore = ViewBindings.findChildViewById(rootView, id);
      if (companyMovieScore == null) {
        break missingId;
      }

      id = R.id.company_movie_starring;
      TextView companyMovieStarring = ViewBindings.findChildViewById(rootView, id);
      if (companyMovieStarring == null) {
        break missingId;
      }

      id = R.id.company_movie_time;
      TextView companyMovieTime = ViewBindings.findChildViewById(rootView, id);
      if (companyMovieTime == null) {
        break missingId;
      }

      id = R.id.company_movie_top;
      LinearLayout companyMovieTop = ViewBindings.findChildViewById(rootView, id);
      if (companyMovieTop == null) {
        break missingId;
      }

      id = R.id.company_movie_year;
      TextView companyMovieYear = ViewBindings.findChildViewById(rootView, id);
      if (companyMovieYear == null) {
        break missingId;
      }

      id = R.id.layout_top_detail_movie;
      LinearLayout layoutTopDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopDetail == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new CompanyMovieItemBinding((RelativeLayout) rootView, companyListItemLine,
          companyMovieDirector, companyMovieImg, companyMovieLocation, companyMovieName,
          companyMovieNameen, companyMovieScore, companyMovieStarring, companyMovieTime,
          companyMovieTop, companyMovieYear, layoutTopDetail);
    }
    // Reached only through a break, when id still holds the failed lookup; getResourceName turns
    // it into the package:type/entry name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
