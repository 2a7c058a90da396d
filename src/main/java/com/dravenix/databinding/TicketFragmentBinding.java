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
 * View binding for ticket_fragment.
 */
public final class TicketFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View banner;

  @NonNull
  public final android.widget.FrameLayout bannerLayout;

  @NonNull
  public final android.view.View error;

  @NonNull
  public final android.widget.FrameLayout navLayout;

  @NonNull
  public final android.view.View netError;

  @NonNull
  public final android.view.View success;

  @NonNull
  public final android.widget.FrameLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvCityName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vpTicket;

  private TicketFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View banner, @NonNull android.widget.FrameLayout bannerLayout, @NonNull android.view.View error, @NonNull android.widget.FrameLayout navLayout, @NonNull android.view.View netError, @NonNull android.view.View success, @NonNull android.widget.FrameLayout tabLayout, @NonNull android.widget.TextView tvCityName, @NonNull androidx.recyclerview.widget.RecyclerView vpTicket) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.error = error;
    this.navLayout = navLayout;
    this.netError = netError;
    this.success = success;
    this.tabLayout = tabLayout;
    this.tvCityName = tvCityName;
    this.vpTicket = vpTicket;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      android.view.View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      android.widget.FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.error;
      android.view.View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.navLayout;
      android.widget.FrameLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.net_error;
      android.view.View netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.success;
      android.view.View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      android.widget.FrameLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_CityName;
      android.widget.TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.vp_ticket;
      androidx.recyclerview.widget.RecyclerView vpTicket = ViewBindings.findChildViewById(rootView, id);
      if (vpTicket == null) {
        break missingId;
      }

      return new TicketFragmentBinding((android.widget.LinearLayout) rootView, banner, bannerLayout, error, navLayout, netError, success, tabLayout, tvCityName, vpTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
