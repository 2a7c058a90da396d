/*
 * Gives typed access to the image, name and price views of ticket_discount_item_layout, whose root
 * is a LinearLayout. The inflate overloads create the view tree and call bind. bind finds the
 * three children by ID in that order and builds the instance only if all are present; otherwise it
 * throws a NullPointerException that names the first missing ID.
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

public final class TicketDiscountItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Only bind calls this, and only after every lookup returned a view.
   */
  private TicketDiscountItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgView, @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDiscountItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDiscountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView below, so bind sees the same root whether or not it
    // is attached; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.ticket_discount_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDiscountItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first is what lets the code after the block report this exact ID if the lookup
      // fails.
      id = R.id.smallpay_imv;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.smallpay_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.smallpay_price_tv;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new TicketDiscountItemLayoutBinding((LinearLayout) rootView, imgView, nameText,
          priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
