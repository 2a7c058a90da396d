/*
 * Gives typed access to the fifteen views of the act_suit layout: title bar, state view, tip
 * texts, a horizontal centre bar, search views, and a refreshable list of suits. The static
 * factories inflate R.layout.act_suit or wrap an existing root, and all of them end in the base
 * class's bind or inflateInternal. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the root view itself as
 * rootLayout, so that field and getRoot() refer to the same object.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.CenterBarView;
import com.kotlin.android.card.monopoly.widget.card.view.SuitsView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActSuitBinding extends ViewDataBinding {
  @NonNull
  public final CenterBarView centerBarView;

  @NonNull
  public final HorizontalScrollView centerLayout;

  @NonNull
  public final TextView firstTipsView;

  /**
   * Filled from slot 0 by the concrete binding, so this is the layout's root rather than one of
   * its children.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchCancelView;

  @NonNull
  public final TextView searchInputView;

  @NonNull
  public final TextView secondTipsView;

  @NonNull
  public final TextView suitDetailView;

  @NonNull
  public final LinearLayout suitLayout;

  @NonNull
  public final FrameLayout suitsLayout;

  @NonNull
  public final SuitsView suitsView;

  @NonNull
  public final TextView thirdTipsView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Arguments are positional, so their order must match the casts in the subclass constructor.
   * Swapping two of the five TextView arguments would still compile but would bind the wrong
   * views.
   */
  protected ActSuitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenterBarView centerBarView, HorizontalScrollView centerLayout, TextView firstTipsView,
      RelativeLayout rootLayout, MultiStateView multiStateView, SmartRefreshLayout refreshLayout,
      TextView searchCancelView, TextView searchInputView, TextView secondTipsView,
      TextView suitDetailView, LinearLayout suitLayout, FrameLayout suitsLayout,
      SuitsView suitsView, TextView thirdTipsView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerBarView = centerBarView;
    this.centerLayout = centerLayout;
    this.firstTipsView = firstTipsView;
    this.rootLayout = rootLayout;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.searchCancelView = searchCancelView;
    this.searchInputView = searchInputView;
    this.secondTipsView = secondTipsView;
    this.suitDetailView = suitDetailView;
    this.suitLayout = suitLayout;
    this.suitsLayout = suitsLayout;
    this.suitsView = suitsView;
    this.thirdTipsView = thirdTipsView;
    this.titleBar = titleBar;
  }

  public static ActSuitBinding bind(@NonNull View view) {
    // Uses the default component, which is the usual entry point for wrapping an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSuitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed here should be the root of an act_suit inflation.
    return (ActSuitBinding)bind(component, view, R.layout.act_suit);
  }

  @NonNull
  public static ActSuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the root view in a hierarchy
    // itself.
    return (ActSuitBinding)inflateInternal(inflater, R.layout.act_suit, null, false, component);
  }

  @NonNull
  public static ActSuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, inflation adds the root to parent; when it is false, parent
    // only supplies layout params for the root.
    return (ActSuitBinding)inflateInternal(inflater, R.layout.act_suit, parent, attachToParent, component);
  }
}
