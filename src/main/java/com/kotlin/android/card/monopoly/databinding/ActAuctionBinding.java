/*
 * Holds typed references to four views of the act_auction layout, so callers reach them without
 * findViewById, and offers static factories that either bind an existing view or inflate the
 * layout. Every factory ends in the base class's bind or inflateInternal with
 * R.layout.act_auction, and a concrete subclass fills the final fields through the protected
 * constructor. The fields are set once and never reassigned.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.nav.NavView;
import com.kotlin.android.widget.titlebar.TitleBar;

public abstract class ActAuctionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameContainer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NavView navView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes views it has already located in the tree; _localFieldCount tells the base
   * class how many observable fields to track, and zero is passed because this layout watches
   * none.
   */
  protected ActAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frameContainer, LinearLayout rootLayout, NavView navView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.rootLayout = rootLayout;
    this.navView = navView;
    this.titleBar = titleBar;
  }

  /**
   * For a view inflated elsewhere from act_auction, using the app-wide default component.
   */
  public static ActAuctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from act_auction, because the base bind picks
    // the concrete binding by that layout id.
    return (ActAuctionBinding)bind(component, view, R.layout.act_auction);
  }

  @Deprecated
  @NonNull
  public static ActAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActAuctionBinding)inflateInternal(inflater, R.layout.act_auction, root, attachToRoot, component);
  }

  @NonNull
  public static ActAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root gets no layout params from a container.
    return (ActAuctionBinding)inflateInternal(inflater, R.layout.act_auction, null, false, component);
  }
}
