/*
 * Wraps a layout whose root is itself a BannerView, so binding needs no child lookups: the root is
 * cast and stored twice, once as the root and once as banner.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravenix.R;
import com.dravenix.base.widget.banner.BannerView;

public final class ItemBuyTicketSuccessAdBannerBinding implements ViewBinding {
  @NonNull
  private final BannerView rootView;

  @NonNull
  public final BannerView banner;

  private ItemBuyTicketSuccessAdBannerBinding(@NonNull BannerView rootView,
      @NonNull BannerView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public BannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyTicketSuccessAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyTicketSuccessAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_ticket_success_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyTicketSuccessAdBannerBinding bind(@NonNull View rootView) {
    // With no child ids to search, this explicit null check is the only failure reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // banner and rootView refer to the same object; a root of any other type throws
    // ClassCastException here.
    BannerView banner = (BannerView) rootView;

    return new ItemBuyTicketSuccessAdBannerBinding((BannerView) rootView, banner);
  }
}
