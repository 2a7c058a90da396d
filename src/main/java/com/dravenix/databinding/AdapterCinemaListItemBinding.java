/*
 * Binds the thirteen required child views of the adapter_cinema_list_item layout to typed fields
 * under a RelativeLayout root. The inflate overloads create the tree and send it to bind. bind
 * looks up each child in a fixed order, stops at the first missing one and otherwise passes all of
 * them, with the cast root, to the private constructor. The fields are final and set only there,
 * so a binding reflects the views found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;

public final class AdapterCinemaListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adapterCinemaListItemAddressTv;

  @NonNull
  public final ImageView adapterCinemaListItemCouponArrowIv;

  @NonNull
  public final RelativeLayout adapterCinemaListItemCouponCountRl;

  @NonNull
  public final TextView adapterCinemaListItemCouponCountTv;

  /**
   * Typed as the IRecyclerView library widget, so the layout must declare that class under this
   * id. A plain RecyclerView there would fail the cast in bind.
   */
  @NonNull
  public final IRecyclerView adapterCinemaListItemCouponIrecyclerview;

  @NonNull
  public final TextView adapterCinemaListItemDirectSaleTv;

  @NonNull
  public final TextView adapterCinemaListItemDistanceTv;

  @NonNull
  public final ImageView adapterCinemaListItemFavIv;

  @NonNull
  public final RelativeLayout adapterCinemaListItemNameRl;

  @NonNull
  public final TextView adapterCinemaListItemNameTv;

  @NonNull
  public final TextView adapterCinemaListItemPriceTv;

  @NonNull
  public final TextView adapterCinemaListItemPriceUnitTv;

  /**
   * Typed as a plain RecyclerView despite the field name. Any RecyclerView subclass under this id
   * is accepted.
   */
  @NonNull
  public final RecyclerView adapterCinemaListItemShowtimeIrecyclerview;

  /**
   * Takes fourteen views, many of the same type, in a fixed order. Swapping two TextView arguments
   * at the call in bind would still compile but wire fields to the wrong views.
   */
  private AdapterCinemaListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapterCinemaListItemAddressTv,
      @NonNull ImageView adapterCinemaListItemCouponArrowIv,
      @NonNull RelativeLayout adapterCinemaListItemCouponCountRl,
      @NonNull TextView adapterCinemaListItemCouponCountTv,
      @NonNull IRecyclerView adapterCinemaListItemCouponIrecyclerview,
      @NonNull TextView adapterCinemaListItemDirectSaleTv,
      @NonNull TextView adapterCinemaListItemDistanceTv, @NonNull ImageView adapterCinemaListItemFavIv,
      @NonNull RelativeLayout adapterCinemaListItemNameRl,
      @NonNull TextView adapterCinemaListItemNameTv,
      @NonNull TextView adapterCinemaListItemPriceTv,
      @NonNull TextView adapterCinemaListItemPriceUnitTv,
      @NonNull RecyclerView adapterCinemaListItemShowtimeIrecyclerview) {
    this.rootView = rootView;
    this.adapterCinemaListItemAddressTv = adapterCinemaListItemAddressTv;
    this.adapterCinemaListItemCouponArrowIv = adapterCinemaListItemCouponArrowIv;
    this.adapterCinemaListItemCouponCountRl = adapterCinemaListItemCouponCountRl;
    this.adapterCinemaListItemCouponCountTv = adapterCinemaListItemCouponCountTv;
    this.adapterCinemaListItemCouponIrecyclerview = adapterCinemaListItemCouponIrecyclerview;
    this.adapterCinemaListItemDirectSaleTv = adapterCinemaListItemDirectSaleTv;
    this.adapterCinemaListItemDistanceTv = adapterCinemaListItemDistanceTv;
    this.adapterCinemaListItemFavIv = adapterCinemaListItemFavIv;
    this.adapterCinemaListItemNameRl = adapterCinemaListItemNameRl;
    this.adapterCinemaListItemNameTv = adapterCinemaListItemNameTv;
    this.adapterCinemaListItemPriceTv = adapterCinemaListItemPriceTv;
    this.adapterCinemaListItemPriceUnitTv = adapterCinemaListItemPriceUnitTv;
    this.adapterCinemaListItemShowtimeIrecyclerview = adapterCinemaListItemShowtimeIrecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind cast, typed as RelativeLayout rather than View, so callers
    // can use it without another cast.
    return rootView;
  }

  @NonNull
  public static AdapterCinemaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCinemaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards. The result is the
    // inflated root in both cases, which bind needs. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.adapter_cinema_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCinemaListItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.adapter_cinema_list_item_address_tv;
      // Each lookup reassigns id before searching. A null result breaks out of the block with id
      // still naming the view that was not found.
      TextView adapterCinemaListItemAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCinemaListItemAddressTv == null) {
        break missingId;
      }

      id = R.id.adapter_cinema_list_item_coupon_arrow_iv;
      ImageView adapterCinemaListItemCouponArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCinemaListItemCouponArrowIv == null) {
        break missingId;
      }

      id = R.id.adapter_cinema_list_item_coupon_count_rl;
      RelativeLayout adapterCinemaListItemCouponCountRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterCinemaListItemCouponCountRl == null) {
        break missingId;
      }

      id = R.id.adapter_cinema_list_item_coupon_count_tv;
      TextView adapterCinemaListItemCouponCountTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCinemaListItemCouponCountTv == null) {
        break missingId;
      }

      id = R.id.adapter_cinema_list_item_coupon_irecyclerview;
      // The library widget type is fixed by this assignment. A view with this id of a different
      // class throws ClassCastException here, not the missing-view error.
      IRecyclerView adapterCinemaListItemCouponIrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (adapterCinemaListItemCouponIrecyclerview == null) {
        break missingId;
      }

      id = R.id.adapter_cinema_list_item_direct_sale_tv;
      TextView adapterCinemaListItemDirectSaleTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCinemaListItemDirectSaleTv == null) {
        break missingId;
      }

      id = R.id.adapter_cinema_list_item_distance_tv;
      TextView adapterCinemaListItemDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCinemaListItemDistanceTv == null) {
        break missingId;
      }

      // Example: if only the favourite icon is missing, the first seven lookups pass, this one
      // returns null, and the exception names adapter_cinema_list_item_fav_iv. None of the later
      // ids are checked.
      id = R.id.adapter_cinema_list_item_fav_iv;
      ImageView adapterCinemaListItemFavIv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCinemaListItemFavIv == null) {
        break missingId;
      }

      id = R.id.adapter_cinema_list_item_name_rl;
      RelativeLayout adapterCinemaListItemNameRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterCinemaListItemNameRl == null) {
        break missingId;
      }

      id = R.id.adapter_cinema_list_item_name_tv;
      TextView adapterCinemaListItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCinemaListItemNameTv == null) {
        break missingId;
      }

      id = R.id.adapter_cinema_list_item_price_tv;
      TextView adapterCinemaListItemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCinemaListItemPriceTv == null) {
        break missingId;
      }

      id = R.id.adapter_cinema_list_item_price_unit_tv;
      TextView adapterCinemaListItemPriceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCinemaListItemPriceUnitTv == null) {
        break missingId;
      }

      id = R.id.adapter_cinema_list_item_showtime_irecyclerview;
      RecyclerView adapterCinemaListItemShowtimeIrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (adapterCinemaListItemShowtimeIrecyclerview == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new AdapterCinemaListItemBinding((RelativeLayout) rootView,
          adapterCinemaListItemAddressTv, adapterCinemaListItemCouponArrowIv,
          adapterCinemaListItemCouponCountRl, adapterCinemaListItemCouponCountTv,
          adapterCinemaListItemCouponIrecyclerview, adapterCinemaListItemDirectSaleTv,
          adapterCinemaListItemDistanceTv, adapterCinemaListItemFavIv, adapterCinemaListItemNameRl,
          adapterCinemaListItemNameTv, adapterCinemaListItemPriceTv,
          adapterCinemaListItemPriceUnitTv, adapterCinemaListItemShowtimeIrecyclerview);
    }
    // Runs only after a break, using the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
