/*
 * Binds page_movie_info_mall_one_sku, a LinearLayout with one icon and four text views, into
 * public final fields. inflate loads the layout, attaches it to a parent only when asked, and
 * calls bind. bind finds the five views by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding always has every field set.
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

public final class PageMovieInfoMallOneSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView skuIcon;

  @NonNull
  public final TextView skuIconTxt;

  @NonNull
  public final TextView skuMarketPrice;

  @NonNull
  public final TextView skuMtimePrice;

  @NonNull
  public final TextView skuName;

  /**
   * The constructor is private, so only bind creates instances. The four TextView parameters sit
   * side by side, so a swapped argument in bind would compile and bind the wrong view.
   */
  private PageMovieInfoMallOneSkuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView skuIcon, @NonNull TextView skuIconTxt, @NonNull TextView skuMarketPrice,
      @NonNull TextView skuMtimePrice, @NonNull TextView skuName) {
    this.rootView = rootView;
    this.skuIcon = skuIcon;
    this.skuIconTxt = skuIconTxt;
    this.skuMarketPrice = skuMarketPrice;
    this.skuMtimePrice = skuMtimePrice;
    this.skuName = skuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMovieInfoMallOneSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMovieInfoMallOneSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so its layout params apply without attaching; the explicit
    // addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.page_movie_info_mall_one_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMovieInfoMallOneSkuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      // id is set before every lookup so that, on a break, it names the view that was missing.
      id = R.id.sku_icon;
      ImageView skuIcon = ViewBindings.findChildViewById(rootView, id);
      if (skuIcon == null) {
        break missingId;
      }

      id = R.id.sku_icon_txt;
      TextView skuIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (skuIconTxt == null) {
        break missingId;
      }

      id = R.id.sku_market_price;
      TextView skuMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuMarketPrice == null) {
        break missingId;
      }

      id = R.id.sku_mtime_price;
      TextView skuMtimePrice = ViewBindings.findChildViewById(rootView, id);
      if (skuMtimePrice == null) {
        break missingId;
      }

      id = R.id.sku_name;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a non-LinearLayout root fails with a
      // ClassCastException at this point.
      return new PageMovieInfoMallOneSkuBinding((LinearLayout) rootView, skuIcon, skuIconTxt,
          skuMarketPrice, skuMtimePrice, skuName);
    }
    // The integer id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
