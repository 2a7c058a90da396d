/*
 * Declares the data-binding view holder for the frag_auction_bidding layout, with typed fields for
 * its five views. Each inflate overload ends in inflateInternal with this layout id, and the bind
 * overloads go through the base class bind with the same id. Overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because the concrete instance comes from the base class; callers use this type and its
 * final view fields.
 */
public abstract class FragAuctionBiddingBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * _localFieldCount tells the base class how many observed fields to track; each view argument is
   * stored once in the matching final field.
   */
  protected FragAuctionBiddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static FragAuctionBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the default component comes from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragAuctionBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAuctionBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates frag_auction_bidding and binds it, returning the typed result.
    return ViewDataBinding.<FragAuctionBiddingBinding>inflateInternal(inflater, R.layout.frag_auction_bidding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragAuctionBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragAuctionBiddingBinding>inflateInternal(inflater, R.layout.frag_auction_bidding, null, false, component);
  }

  public static FragAuctionBiddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAuctionBiddingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this layout id; the cast relies on the view coming
    // from frag_auction_bidding.
    return (FragAuctionBiddingBinding)bind(component, view, R.layout.frag_auction_bidding);
  }
}
