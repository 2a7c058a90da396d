/*
 * Binds the orderpay_success_goods_item layout into one object whose public final fields hold its
 * views, so callers skip repeated findViewById calls. inflate loads the layout, attaches it to a
 * parent only when asked, and hands the root to bind. bind looks up five child views by id in a
 * fixed order and passes them to the private constructor. The root must be a LinearLayout, which
 * is also exposed as itemLayout. If any required id is absent, bind throws a NullPointerException
 * naming it, so a returned binding has every field set.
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

public final class OrderpaySuccessGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsImage;

  /**
   * No lookup fills this field: it is the root view itself, so itemLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsTag;

  private OrderpaySuccessGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goodsImage, @NonNull LinearLayout itemLayout,
      @NonNull TextView marketPrice, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull TextView goodsTag) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.itemLayout = itemLayout;
    this.marketPrice = marketPrice;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsTag = goodsTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static OrderpaySuccessGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderpaySuccessGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while
    // attachment is left to the explicit addView below; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.orderpay_success_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderpaySuccessGoodsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.goods_item_img;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose root is not a LinearLayout fails
      // here with a ClassCastException rather than the missing-view error.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.goods_item_marketprice;
      TextView marketPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.goods_item_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_item_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_item_tag;
      TextView goodsTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsTag == null) {
        break missingId;
      }

      return new OrderpaySuccessGoodsItemBinding((LinearLayout) rootView, goodsImage, itemLayout,
          marketPrice, goodsName, goodsPrice, goodsTag);
    }
    // id still holds the last value assigned, which is the first id in lookup order that was not
    // found; getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
