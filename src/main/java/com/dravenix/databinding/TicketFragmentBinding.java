/*
 * Binds the ticket_fragment layout, a LinearLayout root holding a nested search bar binding, a
 * banner and its frame, a search menu view, a navigation frame, a tab strip, a city name label and
 * a ViewPager. inflate builds the tree detached from any parent, adds it by hand when asked, then
 * hands the root to bind. bind looks up eight children in a fixed order and stops at the first
 * missing one, naming it in a NullPointerException. Only when all eight are found does it return a
 * binding that holds them.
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
 * View binding for ticket_fragment.
 */
public final class TicketFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  /**
   * This field holds a binding of its own rather than the raw view; TitleBarSearchNewBinding.bind
   * builds it from the view with the id all_search_fl.
   */
  @NonNull
  public final TitleBarSearchNewBinding allSearchFl;
  @NonNull
  public final com.kotlin.android.widget.banner.Banner banner;
  @NonNull
  public final android.widget.FrameLayout bannerLayout;
  @NonNull
  public final android.view.View menuSearch;
  @NonNull
  public final android.widget.FrameLayout navLayout;
  @NonNull
  public final com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout;
  @NonNull
  public final android.widget.TextView tvCityName;
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpTicket;

  private TicketFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull TitleBarSearchNewBinding allSearchFl, @NonNull com.kotlin.android.widget.banner.Banner banner, @NonNull android.widget.FrameLayout bannerLayout, @NonNull android.view.View menuSearch, @NonNull android.widget.FrameLayout navLayout, @NonNull com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout, @NonNull android.widget.TextView tvCityName, @NonNull androidx.viewpager.widget.ViewPager vpTicket) {
    this.rootView = rootView;
    this.allSearchFl = allSearchFl;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.menuSearch = menuSearch;
    this.navLayout = navLayout;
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
    // id is set before each lookup, so it names the view being sought when a break fires. If
    // banner is missing, the message carries the resource name of R.id.banner, and the later ids
    // are never looked up.
    int id;
    missingId: {
      id = R.id.all_search_fl;
      View allSearchFl = ViewBindings.findChildViewById(rootView, id);
      if (allSearchFl == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups.
      // Its bind therefore runs even when a later child turns out to be missing.
      TitleBarSearchNewBinding binding_allSearchFl = TitleBarSearchNewBinding.bind(allSearchFl);

      id = R.id.banner;
      com.kotlin.android.widget.banner.Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      android.widget.FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.menu_search;
      android.view.View menuSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuSearch == null) {
        break missingId;
      }

      id = R.id.navLayout;
      android.widget.FrameLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_CityName;
      android.widget.TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.vp_ticket;
      androidx.viewpager.widget.ViewPager vpTicket = ViewBindings.findChildViewById(rootView, id);
      if (vpTicket == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of any other view type throws
      // ClassCastException.
      return new TicketFragmentBinding((android.widget.LinearLayout) rootView, binding_allSearchFl, banner, bannerLayout, menuSearch, navLayout, tabLayout, tvCityName, vpTicket);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
