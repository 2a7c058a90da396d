/*
 * Declares the frag_ticket data-binding type, holding typed fields for a banner, navigation bar,
 * city label, search icon, tab strip, pager and an included search bar. The static bind and
 * inflate methods all reach ViewDataBinding's bind or inflateInternal with the frag_ticket layout
 * id, passing the default component when the caller gives none. The concrete object is chosen by
 * the data-binding library and cast to this abstract type.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.kotlin.android.widget.banner.Banner;
import com.dravenix.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragTicketBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final AppCompatTextView cityTv;

  @NonNull
  public final ConstraintLayout navLayout;

  /**
   * This is a nested binding for an included layout, not a plain View, so its children are reached
   * through its own fields.
   */
  @NonNull
  public final TitleBarSearchNewBinding searchCinemaView;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * field values are taken as given without lookup.
   */
  protected FragTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout bannerLayout, AppCompatTextView cityTv,
      ConstraintLayout navLayout, TitleBarSearchNewBinding searchCinemaView,
      AppCompatImageView searchIv, SmartTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.cityTv = cityTv;
    this.navLayout = navLayout;
    this.searchCinemaView = searchCinemaView;
    this.searchIv = searchIv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static FragTicketBinding bind(@NonNull View view) {
    // The component from DataBindingUtil.getDefaultComponent may be null, in which case no custom
    // binding adapters component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this behaves like the four-argument form with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class registered for frag_ticket. The cast assumes that
    // class extends FragTicketBinding.
    return (FragTicketBinding)bind(component, view, R.layout.frag_ticket);
  }

  @Deprecated
  @NonNull
  public static FragTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates frag_ticket and creates its binding in one step, honouring root and
    // attachToRoot.
    return (FragTicketBinding)inflateInternal(inflater, R.layout.frag_ticket, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (FragTicketBinding)inflateInternal(inflater, R.layout.frag_ticket, null, false, component);
  }
}
