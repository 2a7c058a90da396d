/*
 * Binds pager_cinema_list_filter_district, a LinearLayout holding two IRecyclerView lists exposed
 * as businessList and districtList. inflate loads the layout, attaches it to a parent only when
 * asked, and calls bind. bind finds both lists by id and throws a NullPointerException naming the
 * first missing id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;

public final class PagerCinemaListFilterDistrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id ending in business_irecyclerview, while districtList is bound to the one
   * ending in list_irecyclerview, so the field names do not mirror the ids.
   */
  @NonNull
  public final IRecyclerView businessList;

  @NonNull
  public final IRecyclerView districtList;

  private PagerCinemaListFilterDistrictBinding(@NonNull LinearLayout rootView,
      @NonNull IRecyclerView businessList, @NonNull IRecyclerView districtList) {
    this.rootView = rootView;
    this.businessList = businessList;
    this.districtList = districtList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerCinemaListFilterDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerCinemaListFilterDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView below attaches only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_cinema_list_filter_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerCinemaListFilterDistrictBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      // The business list is checked first, so if both lists are absent the error names this id.
      id = R.id.pager_cinema_list_filter_district_business_irecyclerview;
      IRecyclerView businessList = ViewBindings.findChildViewById(rootView, id);
      if (businessList == null) {
        break missingId;
      }

      id = R.id.pager_cinema_list_filter_district_list_irecyclerview;
      IRecyclerView districtList = ViewBindings.findChildViewById(rootView, id);
      if (districtList == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a non-LinearLayout root throws a
      // ClassCastException here.
      return new PagerCinemaListFilterDistrictBinding((LinearLayout) rootView, businessList,
          districtList);
    }
    // The failing id is converted to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
