/*
 * Binds the platform indicator layout, a RelativeLayout root with an indicator image and a
 * platform name text view. The inflate overloads feed the inflated root to bind. bind finds the
 * image first and then the name, building the binding only if both exist and otherwise throwing a
 * NullPointerException that names the missing id.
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

public final class LayoutTicketDirectSalePlatformIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView indicatorIv;

  /**
   * 第三方平台名字
   */
  @NonNull
  public final TextView nameTv;

  @NonNull
  public static LayoutTicketDirectSalePlatformIndicatorBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDirectSalePlatformIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.layout_ticket_direct_sale_platform_indicator, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  private LayoutTicketDirectSalePlatformIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView indicatorIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.indicatorIv = indicatorIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketDirectSalePlatformIndicatorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If the image is found but the name is not, id ends on the third_name_tv id and that name
    // goes in the message.
    missingId:
    {
      // Both ids used here carry the order_top_state_third prefix, and the layout must declare
      // them under exactly these names.
      id = R.id.layout_ticket_direct_sale_order_top_state_third_indicator_iv;
      ImageView indicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_top_state_third_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new LayoutTicketDirectSalePlatformIndicatorBinding((RelativeLayout) rootView,
          indicatorIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
