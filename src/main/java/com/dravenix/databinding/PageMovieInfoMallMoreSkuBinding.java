/*
 * Binds page_movie_info_mall_more_sku, a LinearLayout holding three numbered sets of views, each
 * set made of an icon, an icon text, a RelativeLayout, a price text and a name text. bind looks up
 * all fifteen views by id, grouped by kind rather than by number, and passes them to the private
 * constructor. The constructor stores them in public final fields for direct use. inflate loads
 * the layout, attaches it to a parent only when asked, and delegates to bind. Any missing id
 * aborts bind with a NullPointerException naming that id, so a returned binding never has an unset
 * field.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class PageMovieInfoMallMoreSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The digit at the end of each field name matches the digit in its view id; for example,
   * skuIcon2 is bound to R.id.sku_icon2.
   */
  @NonNull
  public final ImageView skuIcon1;

  @NonNull
  public final ImageView skuIcon2;

  @NonNull
  public final ImageView skuIcon3;

  @NonNull
  public final TextView skuIconTxt1;

  @NonNull
  public final TextView skuIconTxt2;

  @NonNull
  public final TextView skuIconTxt3;

  /**
   * Each numbered set has one RelativeLayout, found by id just like the other views.
   */
  @NonNull
  public final RelativeLayout skuMoreLayout1;

  @NonNull
  public final RelativeLayout skuMoreLayout2;

  @NonNull
  public final RelativeLayout skuMoreLayout3;

  /**
   * Price texts for the three sets; each is bound to the sku_mtime_price id with the same digit.
   */
  @NonNull
  public final TextView skuMtimePrice1;

  @NonNull
  public final TextView skuMtimePrice2;

  @NonNull
  public final TextView skuMtimePrice3;

  /**
   * Name texts, one per numbered set, bound to sku_name1 through sku_name3.
   */
  @NonNull
  public final TextView skuName1;

  @NonNull
  public final TextView skuName2;

  @NonNull
  public final TextView skuName3;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * The argument order in bind must match this list exactly: many neighbouring parameters share a
   * type, so a swap would compile and silently bind the wrong view.
   */
  private PageMovieInfoMallMoreSkuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView skuIcon1, @NonNull ImageView skuIcon2, @NonNull ImageView skuIcon3,
      @NonNull TextView skuIconTxt1, @NonNull TextView skuIconTxt2, @NonNull TextView skuIconTxt3,
      @NonNull RelativeLayout skuMoreLayout1, @NonNull RelativeLayout skuMoreLayout2,
      @NonNull RelativeLayout skuMoreLayout3, @NonNull TextView skuMtimePrice1,
      @NonNull TextView skuMtimePrice2, @NonNull TextView skuMtimePrice3,
      @NonNull TextView skuName1, @NonNull TextView skuName2, @NonNull TextView skuName3) {
    this.rootView = rootView;
    this.skuIcon1 = skuIcon1;
    this.skuIcon2 = skuIcon2;
    this.skuIcon3 = skuIcon3;
    this.skuIconTxt1 = skuIconTxt1;
    this.skuIconTxt2 = skuIconTxt2;
    this.skuIconTxt3 = skuIconTxt3;
    this.skuMoreLayout1 = skuMoreLayout1;
    this.skuMoreLayout2 = skuMoreLayout2;
    this.skuMoreLayout3 = skuMoreLayout3;
    this.skuMtimePrice1 = skuMtimePrice1;
    this.skuMtimePrice2 = skuMtimePrice2;
    this.skuMtimePrice3 = skuMtimePrice3;
    this.skuName1 = skuName1;
    this.skuName2 = skuName2;
    this.skuName3 = skuName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMovieInfoMallMoreSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMovieInfoMallMoreSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params for it; attaching is
    // done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_movie_info_mall_more_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMovieInfoMallMoreSkuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      // Lookups run in the order of the field declarations. id is reassigned before each one, so a
      // break leaves the first missing id in the variable.
      id = R.id.sku_icon1;
      ImageView skuIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (skuIcon1 == null) {
        break missingId;
      }

      id = R.id.sku_icon2;
      ImageView skuIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (skuIcon2 == null) {
        break missingId;
      }

      id = R.id.sku_icon3;
      ImageView skuIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (skuIcon3 == null) {
        break missingId;
      }

      id = R.id.sku_icon_txt1;
      TextView skuIconTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (skuIconTxt1 == null) {
        break missingId;
      }

      id = R.id.sku_icon_txt2;
      TextView skuIconTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (skuIconTxt2 == null) {
        break missingId;
      }

      id = R.id.sku_icon_txt3;
      TextView skuIconTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (skuIconTxt3 == null) {
        break missingId;
      }

      // The three RelativeLayouts are checked only after all six icon views have been found; a
      // layout missing both an icon and a RelativeLayout reports the icon.
      id = R.id.sku_more_layout1;
      RelativeLayout skuMoreLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (skuMoreLayout1 == null) {
        break missingId;
      }

      id = R.id.sku_more_layout2;
      RelativeLayout skuMoreLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (skuMoreLayout2 == null) {
        break missingId;
      }

      id = R.id.sku_more_layout3;
      RelativeLayout skuMoreLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (skuMoreLayout3 == null) {
        break missingId;
      }

      id = R.id.sku_mtime_price1;
      TextView skuMtimePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (skuMtimePrice1 == null) {
        break missingId;
      }

      id = R.id.sku_mtime_price2;
      TextView skuMtimePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (skuMtimePrice2 == null) {
        break missingId;
      }

      id = R.id.sku_mtime_price3;
      TextView skuMtimePrice3 = ViewBindings.findChildViewById(rootView, id);
      if (skuMtimePrice3 == null) {
        break missingId;
      }

      id = R.id.sku_name1;
      TextView skuName1 = ViewBindings.findChildViewById(rootView, id);
      if (skuName1 == null) {
        break missingId;
      }

      id = R.id.sku_name2;
      TextView skuName2 = ViewBindings.findChildViewById(rootView, id);
      if (skuName2 == null) {
        break missingId;
      }

      id = R.id.sku_name3;
      TextView skuName3 = ViewBindings.findChildViewById(rootView, id);
      if (skuName3 == null) {
        break missingId;
      }

      // The root is cast here without a lookup. A layout whose root is not a LinearLayout fails
      // with a ClassCastException, and only after all fifteen lookups have succeeded.
      return new PageMovieInfoMallMoreSkuBinding((LinearLayout) rootView, skuIcon1, skuIcon2,
          skuIcon3, skuIconTxt1, skuIconTxt2, skuIconTxt3, skuMoreLayout1, skuMoreLayout2,
          skuMoreLayout3, skuMtimePrice1, skuMtimePrice2, skuMtimePrice3, skuName1, skuName2,
          skuName3);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
