/*
 * Binds the order_detail_shop_after_buyticket_view layout, a LinearLayout root with three Buttons,
 * a nested LinearLayout, a HorizontalListView and a TextView. The inflate overloads inflate the
 * layout and pass it to bind, which resolves all six children by id and throws naming the first
 * one absent, so a returned binding holds every view.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.HorizontalListView;

public final class OrderDetailShopAfterBuyticketViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btHour;

  @NonNull
  public final Button btMinute;

  @NonNull
  public final Button btSec;

  @NonNull
  public final LinearLayout oldExchangeStyle;

  @NonNull
  public final HorizontalListView skusLayoutList;

  @NonNull
  public final TextView tvShopAfterBuyticket;

  /**
   * Reached only from bind after all six lookups succeeded, so none of these fields is null.
   */
  private OrderDetailShopAfterBuyticketViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btHour, @NonNull Button btMinute, @NonNull Button btSec,
      @NonNull LinearLayout oldExchangeStyle, @NonNull HorizontalListView skusLayoutList,
      @NonNull TextView tvShopAfterBuyticket) {
    this.rootView = rootView;
    this.btHour = btHour;
    this.btMinute = btMinute;
    this.btSec = btSec;
    this.oldExchangeStyle = oldExchangeStyle;
    this.skusLayoutList = skusLayoutList;
    this.tvShopAfterBuyticket = tvShopAfterBuyticket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created unattached and without parent-derived layout
   * params; the caller must add getRoot to its container.
   */
  @NonNull
  public static OrderDetailShopAfterBuyticketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailShopAfterBuyticketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that root remains the layout itself; addView
    // then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_detail_shop_after_buyticket_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailShopAfterBuyticketViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run bt_hour, bt_minute, bt_sec, old_exchange_style, skus_layout_list,
    // tv_shop_after_buyticket; if bt_sec and skus_layout_list are both missing, the exception
    // names bt_sec because the search stops at the third check.
    missingId: {
      id = R.id.bt_hour;
      Button btHour = ViewBindings.findChildViewById(rootView, id);
      if (btHour == null) {
        break missingId;
      }

      id = R.id.bt_minute;
      Button btMinute = ViewBindings.findChildViewById(rootView, id);
      if (btMinute == null) {
        break missingId;
      }

      id = R.id.bt_sec;
      Button btSec = ViewBindings.findChildViewById(rootView, id);
      if (btSec == null) {
        break missingId;
      }

      id = R.id.old_exchange_style;
      LinearLayout oldExchangeStyle = ViewBindings.findChildViewById(rootView, id);
      if (oldExchangeStyle == null) {
        break missingId;
      }

      id = R.id.skus_layout_list;
      HorizontalListView skusLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (skusLayoutList == null) {
        break missingId;
      }

      id = R.id.tv_shop_after_buyticket;
      TextView tvShopAfterBuyticket = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAfterBuyticket == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all six
      // children were found.
      return new OrderDetailShopAfterBuyticketViewBinding((LinearLayout) rootView, btHour,
          btMinute, btSec, oldExchangeStyle, skusLayoutList, tvShopAfterBuyticket);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
