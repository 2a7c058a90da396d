/*
 * Gives typed access to the icon and tag TextViews of the adapter_cinema_list_coupon_item layout,
 * whose root is a LinearLayout. Both inflate overloads pass the new tree to bind. bind looks up
 * the two IDs in order and builds the binding only when both are present.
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

public final class AdapterCinemaListCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iconTv;

  @NonNull
  public final TextView tagTv;

  private AdapterCinemaListCouponItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iconTv, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.iconTv = iconTv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCinemaListCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCinemaListCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching is left to the check below, so the
    // inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.adapter_cinema_list_coupon_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCinemaListCouponItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The ID constant carries a prefix that the field name drops, so the field name alone will
      // not find this ID in the layout.
      id = R.id.adapter_cinema_list_coupon_item_icon_tv;
      TextView iconTv = ViewBindings.findChildViewById(rootView, id);
      if (iconTv == null) {
        break missingId;
      }

      id = R.id.adapter_cinema_list_coupon_item_tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new AdapterCinemaListCouponItemBinding((LinearLayout) rootView, iconTv, tagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both TextViews are missing, only the icon ID is named, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
