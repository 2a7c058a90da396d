/*
 * Wraps an inflated location_select_header layout, whose root is a LinearLayout, and gives typed
 * references to five of its descendant views. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order. If a child is missing, bind throws and names the first
 * missing id; otherwise it builds the holder. The constructor is private, so an instance exists
 * only once every reference has been found, and callers can use the public fields without null
 * checks.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LocationSelectHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.iv_auto_location_icon; the other fields map to ll_auto_location, tv_all,
   * tv_auto_location_name and tv_auto_location_set_tip in bind.
   */
  @NonNull
  public final ImageView autoLocationIcon;

  @NonNull
  public final LinearLayout autoLocationLayout;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView autoLocationName;

  @NonNull
  public final TextView autoLocationSetTip;

  private LocationSelectHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoLocationIcon, @NonNull LinearLayout autoLocationLayout,
      @NonNull TextView allText, @NonNull TextView autoLocationName,
      @NonNull TextView autoLocationSetTip) {
    this.rootView = rootView;
    this.autoLocationIcon = autoLocationIcon;
    this.autoLocationLayout = autoLocationLayout;
    this.allText = allText;
    this.autoLocationName = autoLocationName;
    this.autoLocationSetTip = autoLocationSetTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while keeping the root detached; addView attaches it only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.location_select_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSelectHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, and the first absent one is reported; if both tv_all and
      // tv_auto_location_name are missing, the message names tv_all.
      id = R.id.iv_auto_location_icon;
      ImageView autoLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoLocationIcon == null) {
        break missingId;
      }

      id = R.id.ll_auto_location;
      LinearLayout autoLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLocationLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.tv_auto_location_name;
      TextView autoLocationName = ViewBindings.findChildViewById(rootView, id);
      if (autoLocationName == null) {
        break missingId;
      }

      id = R.id.tv_auto_location_set_tip;
      TextView autoLocationSetTip = ViewBindings.findChildViewById(rootView, id);
      if (autoLocationSetTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new LocationSelectHeaderBinding((LinearLayout) rootView, autoLocationIcon,
          autoLocationLayout, allText, autoLocationName, autoLocationSetTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
