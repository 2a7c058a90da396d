/*
 * Binds the two TextViews of the order_pay_coupon_activity_item layout, activity_desc and
 * activity_tag, along with its LinearLayout root. Either inflate overload builds the tree and
 * calls bind, which requires both views and throws with the resource name of the first one
 * missing.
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

public final class OrderPayCouponActivityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityDesc;

  @NonNull
  public final TextView activityTag;

  private OrderPayCouponActivityItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityDesc, @NonNull TextView activityTag) {
    this.rootView = rootView;
    this.activityDesc = activityDesc;
    this.activityTag = activityTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPayCouponActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayCouponActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the item's root instead of the parent; when asked, addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.order_pay_coupon_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPayCouponActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // activity_desc is searched first, so if both views are absent the message names
    // activity_desc; if only activity_tag is absent, id has moved on and the message names
    // activity_tag.
    missingId: {
      id = R.id.activity_desc;
      TextView activityDesc = ViewBindings.findChildViewById(rootView, id);
      if (activityDesc == null) {
        break missingId;
      }

      id = R.id.activity_tag;
      TextView activityTag = ViewBindings.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      return new OrderPayCouponActivityItemBinding((LinearLayout) rootView, activityDesc,
          activityTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
