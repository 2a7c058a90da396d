/*
 * Binds the single text view of the adapter_cinema_list_filter_feature_item layout and keeps its
 * LinearLayout root. The inflate overloads build the tree and delegate to bind. bind looks up the
 * one required child, casts the root and calls the private constructor. If the child is missing,
 * bind throws a NullPointerException that names the id.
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

public final class AdapterCinemaListFilterFeatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterCinemaListFilterFeatureItemNameTv;

  private AdapterCinemaListFilterFeatureItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterCinemaListFilterFeatureItemNameTv) {
    this.rootView = rootView;
    this.adapterCinemaListFilterFeatureItemNameTv = adapterCinemaListFilterFeatureItemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCinemaListFilterFeatureItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCinemaListFilterFeatureItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters, without attaching. When attachToParent
    // is true, the root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_cinema_list_filter_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCinemaListFilterFeatureItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.adapter_cinema_list_filter_feature_item_name_tv;
      TextView adapterCinemaListFilterFeatureItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCinemaListFilterFeatureItemNameTv == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      return new AdapterCinemaListFilterFeatureItemBinding((LinearLayout) rootView,
          adapterCinemaListFilterFeatureItemNameTv);
    }
    // getResourceName expands the int id into its package:type/entry form so the message reads as
    // a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
