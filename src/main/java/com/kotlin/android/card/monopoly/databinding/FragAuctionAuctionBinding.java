/*
 * Declares the data-binding view holder for the frag_auction_auction layout, giving typed access
 * to its seven views. Every inflate overload ends in inflateInternal with this layout id, and both
 * bind overloads go through the base class bind with the same id, which yields the concrete
 * binding object. The overloads without a component argument pass the default binding component to
 * the deprecated ones that take it explicitly.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * Abstract because the base class supplies the concrete instance; code holds this type and reads
 * its final view fields.
 */
public abstract class FragAuctionAuctionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout auctionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView auctionTitleView;

  @NonNull
  public final TextView tipView;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the implementation
   * passes zero here.
   */
  protected FragAuctionAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerView, MultiStateView multiStateView,
      SmartRefreshLayout refreshLayout, FrameLayout auctionLayout, RecyclerView recyclerView,
      TextView auctionTitleView, TextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.auctionLayout = auctionLayout;
    this.recyclerView = recyclerView;
    this.auctionTitleView = auctionTitleView;
    this.tipView = tipView;
  }

  @NonNull
  public static FragAuctionAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; the default component comes from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragAuctionAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAuctionAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it in one step, returning the typed binding.
    return ViewDataBinding.<FragAuctionAuctionBinding>inflateInternal(inflater, R.layout.frag_auction_auction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragAuctionAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragAuctionAuctionBinding>inflateInternal(inflater, R.layout.frag_auction_auction, null, false, component);
  }

  public static FragAuctionAuctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAuctionAuctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class picks the binding for this layout id; the cast assumes the view was inflated
    // from frag_auction_auction.
    return (FragAuctionAuctionBinding)bind(component, view, R.layout.frag_auction_auction);
  }
}
