/*
 * Holds typed references to a map info window layout with a ConstraintLayout root, an address
 * text, an image and a title. inflate inflates map_info_window, optionally adds it to the parent,
 * and calls bind. bind resolves the three children by id and throws naming the first missing one.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.widget.R;

public final class MapInfoWindowBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mapAddress;

  /**
   * Same object as rootView: bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final TextView mapTitle;

  private MapInfoWindowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mapAddress,
      @NonNull ConstraintLayout mapLayout, @NonNull ImageView mapImage,
      @NonNull TextView mapTitle) {
    this.rootView = rootView;
    this.mapAddress = mapAddress;
    this.mapLayout = mapLayout;
    this.mapImage = mapImage;
    this.mapTitle = mapTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the info window view itself is returned; attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.map_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is mapAddress, mapImage, mapTitle, and id is set before each, so the error
    // names the first absent one.
    missingId: {
      id = R.id.mapAddress;
      TextView mapAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapAddress == null) {
        break missingId;
      }

      // No lookup and no id change here, since the layout is the root itself; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout mapLayout = (ConstraintLayout) rootView;

      id = R.id.mapImage;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.mapTitle;
      TextView mapTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapTitle == null) {
        break missingId;
      }

      return new MapInfoWindowBinding((ConstraintLayout) rootView, mapAddress, mapLayout, mapImage,
          mapTitle);
    }
    // getResourceName converts the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
