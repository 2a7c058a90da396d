/*
 * Binds the box-office layout: a ConstraintLayout root holding a title view, a LinearLayout
 * content area, three num TextViews and three subTitle TextViews. Both inflate overloads end in
 * bind, which checks eight ids in a fixed order. bind builds the binding only when all eight are
 * found; otherwise it throws naming the first missing id. The fields are final and set once in the
 * private constructor, so a binding always refers to the views of the one layout it was bound to.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.widget.CommonItemTitleView;

public final class LayoutMovieDetailsBoxOfficeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView num1Tv;

  @NonNull
  public final TextView num2Tv;

  @NonNull
  public final TextView num3Tv;

  @NonNull
  public final TextView subTitle1Tv;

  @NonNull
  public final TextView subTitle2Tv;

  @NonNull
  public final TextView subTitle3Tv;

  @NonNull
  public final CommonItemTitleView titleView;

  @NonNull
  public static LayoutMovieDetailsBoxOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieDetailsBoxOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent only shapes the layout params, and addView
    // below attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_movie_details_box_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieDetailsBoxOfficeBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // The eight lookups run in the order of the fields. For example, if num2Tv and titleView are
    // both missing, the break happens at num2Tv and the message names only its id.
    missingId: {
      id = R.id.movie_details_box_office_content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.movie_details_box_office_num1_tv;
      TextView num1Tv = ViewBindings.findChildViewById(rootView, id);
      if (num1Tv == null) {
        break missingId;
      }

      id = R.id.movie_details_box_office_num2_tv;
      TextView num2Tv = ViewBindings.findChildViewById(rootView, id);
      if (num2Tv == null) {
        break missingId;
      }

      id = R.id.movie_details_box_office_num3_tv;
      TextView num3Tv = ViewBindings.findChildViewById(rootView, id);
      if (num3Tv == null) {
        break missingId;
      }

      id = R.id.movie_details_box_office_sub_title1_tv;
      TextView subTitle1Tv = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1Tv == null) {
        break missingId;
      }

      id = R.id.movie_details_box_office_sub_title2_tv;
      TextView subTitle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2Tv == null) {
        break missingId;
      }

      id = R.id.movie_details_box_office_sub_title3_tv;
      TextView subTitle3Tv = ViewBindings.findChildViewById(rootView, id);
      if (subTitle3Tv == null) {
        break missingId;
      }

      id = R.id.movie_details_box_office_title_view;
      CommonItemTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutMovieDetailsBoxOfficeBinding((ConstraintLayout) rootView, contentLl, num1Tv,
          num2Tv, num3Tv, subTitle1Tv, subTitle2Tv, subTitle3Tv, titleView);
    }
    // id is the id whose lookup returned null, turned into a package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LayoutMovieDetailsBoxOfficeBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout contentLl, @NonNull TextView num1Tv, @NonNull TextView num2Tv,
      @NonNull TextView num3Tv, @NonNull TextView subTitle1Tv, @NonNull TextView subTitle2Tv,
      @NonNull TextView subTitle3Tv, @NonNull CommonItemTitleView titleView) {
    // Each field is assigned exactly once from the non-null views that bind found.
    this.root = root;
    this.contentLl = contentLl;
    this.num1Tv = num1Tv;
    this.num2Tv = num2Tv;
    this.num3Tv = num3Tv;
    this.subTitle1Tv = subTitle1Tv;
    this.subTitle2Tv = subTitle2Tv;
    this.subTitle3Tv = subTitle3Tv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
