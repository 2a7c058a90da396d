/*
 * Gives typed access to a location list item: a RelativeLayout root holding a bottom line, an
 * arrow image, a location name text view and a select tip text view. The inflate overloads load
 * the layout and pass its root to bind. bind finds the four children in a fixed order. It builds
 * an instance only when all are present, otherwise it throws naming the first missing id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LocationListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvSelectTip;

  private LocationListItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView ivRightArrow, @NonNull TextView tvLocationName,
      @NonNull TextView tvSelectTip) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivRightArrow = ivRightArrow;
    this.tvLocationName = tvLocationName;
    this.tvSelectTip = tvSelectTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent informs layout params only. Attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bottom_line, iv_right_arrow, tv_location_name, tv_select_tip, and stop at the
    // first miss.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_select_tip;
      TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LocationListItemBinding((RelativeLayout) rootView, bottomLine, ivRightArrow,
          tvLocationName, tvSelectTip);
    }
    // Example: if the first three views are found and tv_select_tip is not, id is
    // R.id.tv_select_tip and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
