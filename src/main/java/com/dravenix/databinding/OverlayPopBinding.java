/*
 * Binds the four required child views of the overlay_pop layout to typed fields under a
 * LinearLayout root. Both inflate paths end in bind, which looks up each view by ID in a fixed
 * order. The binding is built only when every view is found; otherwise the first missing ID is
 * reported.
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

public final class OverlayPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView overlayAddress;

  @NonNull
  public final TextView overlayTitle;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView searchPath;

  private OverlayPopBinding(@NonNull LinearLayout rootView, @NonNull TextView overlayAddress,
      @NonNull TextView overlayTitle, @NonNull ImageView rightIcon,
      @NonNull TextView searchPath) {
    this.rootView = rootView;
    this.overlayAddress = overlayAddress;
    this.overlayTitle = overlayTitle;
    this.rightIcon = rightIcon;
    this.searchPath = searchPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view separately, so the inflated root is
    // returned rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.overlay_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayPopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor. id still
    // holds the failing ID; for example, if overlay_title is absent, id is R.id.overlay_title on
    // exit.
    missingId: {
      id = R.id.overlay_address;
      TextView overlayAddress = ViewBindings.findChildViewById(rootView, id);
      if (overlayAddress == null) {
        break missingId;
      }

      id = R.id.overlay_title;
      TextView overlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (overlayTitle == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.search_path;
      TextView searchPath = ViewBindings.findChildViewById(rootView, id);
      if (searchPath == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OverlayPopBinding((LinearLayout) rootView, overlayAddress, overlayTitle, rightIcon,
          searchPath);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
