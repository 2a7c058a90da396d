/*
 * Exposes nine views of the act_card_friend layout as final typed fields: title bar, user header,
 * a background layout, a search box, filters, a refresh container, a multi-state view and a list.
 * Static factories either bind an already inflated view or inflate the layout. All of them end in
 * the base class's bind or inflateInternal with R.layout.act_card_friend, and the concrete
 * subclass supplies each view through the protected constructor. No field is ever reassigned after
 * construction.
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

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.AuctionFilterView;
import com.kotlin.android.card.monopoly.widget.UserView;
import com.kotlin.android.card.monopoly.widget.search.SearchFriendView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActCardFriendBinding extends ViewDataBinding {
  @NonNull
  public final AuctionFilterView friendFilters;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchFriendView searchFriendView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final UserView userView;

  /**
   * Parameter order must match the casts in the subclass constructor; rootLayout and
   * backgroundLayout share a type, so swapping them would still compile but would point each field
   * at the other view.
   */
  protected ActCardFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuctionFilterView friendFilters, MultiStateView multiStateView,
      SmartRefreshLayout refreshLayout, LinearLayout rootLayout, LinearLayout backgroundLayout,
      RecyclerView recyclerView, SearchFriendView searchFriendView, TitleBar titleBar,
      UserView userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendFilters = friendFilters;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.backgroundLayout = backgroundLayout;
    this.recyclerView = recyclerView;
    this.searchFriendView = searchFriendView;
    this.titleBar = titleBar;
    this.userView = userView;
  }

  public static ActCardFriendBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCardFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCardFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view built from act_card_friend, since the base bind chooses
    // the concrete class by layout id.
    return (ActCardFriendBinding)bind(component, view, R.layout.act_card_friend);
  }

  @Deprecated
  @NonNull
  public static ActCardFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root keeps layout params from the given parent but is not added
    // to it.
    return (ActCardFriendBinding)inflateInternal(inflater, R.layout.act_card_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActCardFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result stands alone until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCardFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is never attached and gets no params from a
    // container.
    return (ActCardFriendBinding)inflateInternal(inflater, R.layout.act_card_friend, null, false, component);
  }
}
