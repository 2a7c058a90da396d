/*
 * Gives typed access to the count and name TextViews of the
 * adapter_cinema_list_filter_business_item layout, whose root is a RelativeLayout. Both inflate
 * overloads pass the new tree to bind. bind looks up the two IDs and builds the binding only when
 * both are found.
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

public final class AdapterCinemaListFilterBusinessItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView nameTv;

  private AdapterCinemaListFilterBusinessItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCinemaListFilterBusinessItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCinemaListFilterBusinessItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching applies the parent's layout params and still
    // returns the root, which bind then needs as its argument.
    View root = inflater.inflate(R.layout.adapter_cinema_list_filter_business_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCinemaListFilterBusinessItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adapter_cinema_list_filter_business_item_count_tv;
      // The lookup's type comes from this variable, so a view with this ID that is not a TextView
      // throws ClassCastException rather than falling through to the missing-view error.
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.adapter_cinema_list_filter_business_item_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout.
      return new AdapterCinemaListFilterBusinessItemBinding((RelativeLayout) rootView, countTv,
          nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both TextViews are missing, only the count ID is reported, because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
