/*
 * Holds the views of the item_fake_square layout: three rank item views, one list item view, a
 * horizontal scroll view and three text views. The static bind and inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call ViewDataBinding with R.layout.item_fake_square and cast the result to this type. A subclass
 * supplies the concrete views through the constructor.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.fake.FakeListItemView;
import com.kotlin.android.card.monopoly.widget.fake.FakeRankItemView;

public abstract class ItemFakeSquareBinding extends ViewDataBinding {
  @NonNull
  public final FakeRankItemView rankSales;

  @NonNull
  public final FakeListItemView itemFake;

  @NonNull
  public final FakeRankItemView rankPrise;

  @NonNull
  public final HorizontalScrollView rankInfo;

  @NonNull
  public final FakeRankItemView rankDesigner;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in this exact order; each one is stored in a final field and
   * never reassigned.
   */
  protected ItemFakeSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeRankItemView rankSales, FakeListItemView itemFake,
      FakeRankItemView rankPrise, HorizontalScrollView rankInfo,
      FakeRankItemView rankDesigner, TextView tvInfo, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankSales = rankSales;
    this.itemFake = itemFake;
    this.rankPrise = rankPrise;
    this.rankInfo = rankInfo;
    this.rankDesigner = rankDesigner;
    this.tvInfo = tvInfo;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component, so callers need no component of their own.
   */
  public static ItemFakeSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFakeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFakeSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFakeSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to item_fake_square before the result is cast to this type.
    return (ItemFakeSquareBinding)bind(component, view, R.layout.item_fake_square);
  }

  @Deprecated
  @NonNull
  public static ItemFakeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated view is added to root depends on attachToRoot.
    return (ItemFakeSquareBinding)inflateInternal(inflater, R.layout.item_fake_square, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFakeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must attach the returned root view
    // itself.
    return (ItemFakeSquareBinding)inflateInternal(inflater, R.layout.item_fake_square, null, false, component);
  }
}
