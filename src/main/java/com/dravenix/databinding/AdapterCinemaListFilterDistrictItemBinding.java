/*
 * Binds the views of the adapter_cinema_list_filter_district_item layout to typed final fields.
 * Either inflate overload builds the view tree and hands it to bind, which looks up two required
 * children by id, reuses the root as a third field and passes all of them to the private
 * constructor. Any missing child makes bind throw a NullPointerException that names its id, so
 * every binding that is built has all fields set.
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

public final class AdapterCinemaListFilterDistrictItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterCinemaListFilterDistrictItemCountTv;

  /**
   * Not a child view: bind fills it with the cast rootView, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout adapterCinemaListFilterDistrictItemId;

  @NonNull
  public final TextView adapterCinemaListFilterDistrictItemNameTv;

  private AdapterCinemaListFilterDistrictItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterCinemaListFilterDistrictItemCountTv,
      @NonNull LinearLayout adapterCinemaListFilterDistrictItemId,
      @NonNull TextView adapterCinemaListFilterDistrictItemNameTv) {
    this.rootView = rootView;
    this.adapterCinemaListFilterDistrictItemCountTv = adapterCinemaListFilterDistrictItemCountTv;
    this.adapterCinemaListFilterDistrictItemId = adapterCinemaListFilterDistrictItemId;
    this.adapterCinemaListFilterDistrictItemNameTv = adapterCinemaListFilterDistrictItemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCinemaListFilterDistrictItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCinemaListFilterDistrictItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built from it; attaching is
    // done in the next step. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.adapter_cinema_list_filter_district_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCinemaListFilterDistrictItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.adapter_cinema_list_filter_district_item_count_tv;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. A view of another class fails the cast to TextView on assignment instead.
      TextView adapterCinemaListFilterDistrictItemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCinemaListFilterDistrictItemCountTv == null) {
        break missingId;
      }

      // The cast comes before the name lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException here, before the name view is checked.
      LinearLayout adapterCinemaListFilterDistrictItemId = (LinearLayout) rootView;

      id = R.id.adapter_cinema_list_filter_district_item_name_tv;
      TextView adapterCinemaListFilterDistrictItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCinemaListFilterDistrictItemNameTv == null) {
        break missingId;
      }

      return new AdapterCinemaListFilterDistrictItemBinding((LinearLayout) rootView,
          adapterCinemaListFilterDistrictItemCountTv, adapterCinemaListFilterDistrictItemId,
          adapterCinemaListFilterDistrictItemNameTv);
    }
    // Reached only through a break. For example, if the count view is found but the name view is
    // not, id still holds the name view's id, and that is the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
