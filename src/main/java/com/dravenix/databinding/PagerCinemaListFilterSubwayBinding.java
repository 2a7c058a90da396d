/*
 * Binds pager_cinema_list_filter_subway, a LinearLayout holding two IRecyclerView lists exposed as
 * lineList and stationList. inflate loads the layout, attaches it to a parent only when asked, and
 * calls bind. bind finds both lists by id and throws a NullPointerException naming the first
 * missing id.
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

public final class PagerCinemaListFilterSubwayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id ending in subway_list_irecyclerview; stationList is bound to the id ending in
   * subway_station_irecyclerview.
   */
  @NonNull
  public final IRecyclerView lineList;

  @NonNull
  public final IRecyclerView stationList;

  private PagerCinemaListFilterSubwayBinding(@NonNull LinearLayout rootView,
      @NonNull IRecyclerView lineList, @NonNull IRecyclerView stationList) {
    this.rootView = rootView;
    this.lineList = lineList;
    this.stationList = stationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerCinemaListFilterSubwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerCinemaListFilterSubwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so its layout params apply without attaching; addView below
    // attaches only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_cinema_list_filter_subway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerCinemaListFilterSubwayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      // Looked up before the station list, so if both are absent the message names this id.
      id = R.id.pager_cinema_list_filter_subway_list_irecyclerview;
      IRecyclerView lineList = ViewBindings.findChildViewById(rootView, id);
      if (lineList == null) {
        break missingId;
      }

      id = R.id.pager_cinema_list_filter_subway_station_irecyclerview;
      IRecyclerView stationList = ViewBindings.findChildViewById(rootView, id);
      if (stationList == null) {
        break missingId;
      }

      // The cast runs after both lookups; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new PagerCinemaListFilterSubwayBinding((LinearLayout) rootView, lineList, stationList);
    }
    // Turns the id of the missing list into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
