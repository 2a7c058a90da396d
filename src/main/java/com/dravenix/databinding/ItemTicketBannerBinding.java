/*
 * Binds the item_ticket_banner layout, a LinearLayout root holding one ImageView with the id
 * banner_iv. Both inflate overloads build the view tree unattached, add it to the parent by hand
 * when asked, then pass the root to bind, which looks up the image and throws at once if it is
 * absent.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

/**
 * View binding for item_ticket_banner.
 */
public final class ItemTicketBannerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView bannerIv;

  private ItemTicketBannerBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.ImageView bannerIv) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned root this layout rather than the
    // parent. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_ticket_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBannerBinding bind(@NonNull View rootView) {
    android.widget.ImageView bannerIv = ViewBindings.findChildViewById(rootView, R.id.banner_iv);
    if (bannerIv == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.banner_iv));
    }
    return new ItemTicketBannerBinding((android.widget.LinearLayout) rootView, bannerIv);
  }
}
