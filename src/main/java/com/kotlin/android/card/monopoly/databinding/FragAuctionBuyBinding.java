/*
 * Declares typed, non-null handles to the ten views of the frag_auction_buy layout, plus the
 * static entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in the library's
 * bind with the same id. The overloads that take no component fill in DataBindingUtil's default
 * component. The fields are final and set once by the protected constructor, which a concrete
 * subclass calls with views it has already located.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.AuctionCardFilterView;
import com.kotlin.android.card.monopoly.widget.AuctionFilterView;
import com.kotlin.android.card.monopoly.widget.card.view.SelectCardView;
import com.kotlin.android.card.monopoly.widget.search.SearchCardSuitView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragAuctionBuyBinding extends ViewDataBinding {
  @NonNull
  public final AuctionFilterView filterView;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchCardSuitView searchCardSuitView;

  @NonNull
  public final SelectCardView selectCardView;

  @NonNull
  public final AuctionCardFilterView typeFilterView;

  /**
   * _localFieldCount is passed unchanged to the base class as the number of observable fields the
   * subclass watches; FragAuctionBuyBindingImpl passes 0.
   */
  protected FragAuctionBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuctionFilterView filterView, LinearLayout filterContainer, LinearLayout resultContainer,
      AppBarLayout appBarLayout, MultiStateView multiStateView, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, SearchCardSuitView searchCardSuitView,
      SelectCardView selectCardView, AuctionCardFilterView typeFilterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = filterView;
    this.filterContainer = filterContainer;
    this.resultContainer = resultContainer;
    this.appBarLayout = appBarLayout;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.searchCardSuitView = searchCardSuitView;
    this.selectCardView = selectCardView;
    this.typeFilterView = typeFilterView;
  }

  @NonNull
  public static FragAuctionBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the layout's own top view becomes the
    // binding root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragAuctionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when root is null, the top
    // view's layout params are not resolved against any parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAuctionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object and is passed through unchanged; the type argument only
    // fixes the static return type.
    return ViewDataBinding.<FragAuctionBuyBinding>inflateInternal(inflater, R.layout.frag_auction_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragAuctionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attaching, so the result is
    // never added to any view group.
    return ViewDataBinding.<FragAuctionBuyBinding>inflateInternal(inflater, R.layout.frag_auction_buy, null, false, component);
  }

  public static FragAuctionBuyBinding bind(@NonNull View view) {
    // For a view already inflated from frag_auction_buy, this makes a binding without inflating
    // again, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAuctionBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, and the cast narrows it to this
    // type.
    return (FragAuctionBuyBinding)bind(component, view, R.layout.frag_auction_buy);
  }
}
