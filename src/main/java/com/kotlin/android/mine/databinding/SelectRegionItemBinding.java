/*
 * Holds the one TextView of select_region_item under its LinearLayout root. inflate creates the
 * row unattached, adds it to parent only on request, and passes it to bind. bind looks up
 * region_name_view and either returns the binding or throws a NullPointerException naming the
 * missing id.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

/**
 * View binding for select_region_item.
 */
public final class SelectRegionItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView regionNameView;

  private SelectRegionItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView regionNameView) {
    this.rootView = rootView;
    this.regionNameView = regionNameView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRegionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the row, not the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.select_region_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRegionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.region_name_view;
      android.widget.TextView regionNameView = ViewBindings.findChildViewById(rootView, id);
      if (regionNameView == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new SelectRegionItemBinding((android.widget.LinearLayout) rootView, regionNameView);
    }
    // Reached only through the break, with id still set to R.id.region_name_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
