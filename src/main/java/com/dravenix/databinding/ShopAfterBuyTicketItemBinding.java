/*
 * Binds the shop_after_buy_ticket_item layout: a LinearLayout root holding a prompt text, an inner
 * layout, an image, a name and a price view. Either inflate overload builds the tree and calls
 * bind. bind finds the five children by ID in order and stops at the first absent one with a
 * NullPointerException that names it.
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

public final class ShopAfterBuyTicketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested under the root and separate from rootView; getRoot returns the outer
   * one.
   */
  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView promptText;

  /**
   * Reached only from bind once all five lookups succeed, so every field is non-null.
   */
  private ShopAfterBuyTicketItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLayout, @NonNull ImageView imgView, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull TextView promptText) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.imgView = imgView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAfterBuyTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAfterBuyTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when requested. The addView call below handles attachToParent, so
    // bind runs on the same view either way, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_after_buy_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAfterBuyTicketItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order here, with the prompt first, decides which ID the exception names when
      // several are missing.
      id = R.id.prompt_after_buy_ticket;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.sku_all_after_buy_ticket;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.sku_img_after_buy_ticket;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.sku_name_after_buy_ticket;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.sku_price_after_buy_ticket;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ShopAfterBuyTicketItemBinding((LinearLayout) rootView, allLayout, imgView,
          nameText, priceText, promptText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
