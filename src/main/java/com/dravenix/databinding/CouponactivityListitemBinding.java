/*
 * Binds a list item layout with a LinearLayout root to its two TextViews. Both inflate overloads
 * funnel into bind, which looks up each child under the root and builds the binding only when both
 * are present. Otherwise bind throws a NullPointerException naming the missing ID.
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

public final class CouponactivityListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponactivityListitemDesc;

  @NonNull
  public final TextView couponactivityListitemTag;

  private CouponactivityListitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponactivityListitemDesc, @NonNull TextView couponactivityListitemTag) {
    this.rootView = rootView;
    this.couponactivityListitemDesc = couponactivityListitemDesc;
    this.couponactivityListitemTag = couponactivityListitemTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so layout params declared on the root element
   * are not applied by the inflater.
   */
  @NonNull
  public static CouponactivityListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponactivityListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.couponactivity_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponactivityListitemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The description view is checked first, so when both views are absent the message names
      // couponactivity_listitem_desc.
      id = R.id.couponactivity_listitem_desc;
      TextView couponactivityListitemDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponactivityListitemDesc == null) {
        break missingId;
      }

      id = R.id.couponactivity_listitem_tag;
      TextView couponactivityListitemTag = ViewBindings.findChildViewById(rootView, id);
      if (couponactivityListitemTag == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new CouponactivityListitemBinding((LinearLayout) rootView, couponactivityListitemDesc,
          couponactivityListitemTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
