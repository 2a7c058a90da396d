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

/**
 * Binding base for item_fake_square. It holds the three rank items, the list item, the scroll view
 * and three text views.
 */
public abstract class ItemFakeSquareBinding extends ViewDataBinding {
  @NonNull
  public final FakeRankItemView rankItemFirst;

  @NonNull
  public final FakeListItemView listItemView;

  @NonNull
  public final FakeRankItemView rankItemSecond;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final FakeRankItemView rankItemThird;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * Each view is stored once here and the fields are final. Subclasses supply them in this exact
   * parameter order.
   */
  protected ItemFakeSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeRankItemView rankItemFirst, FakeListItemView listItemView,
      FakeRankItemView rankItemSecond, HorizontalScrollView scrollView,
      FakeRankItemView rankItemThird, TextView textOne, TextView textTwo, TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankItemFirst = rankItemFirst;
    this.listItemView = listItemView;
    this.rankItemSecond = rankItemSecond;
    this.scrollView = scrollView;
    this.rankItemThird = rankItemThird;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  /**
   * Uses the default binding component. The view must come from item_fake_square for the cast
   * below to hold.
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
    // The cast relies on R.layout.item_fake_square producing a subclass of this type. Binding a
    // view from another layout fails here.
    return (ItemFakeSquareBinding)bind(component, view, R.layout.item_fake_square);
  }

  @Deprecated
  @NonNull
  public static ItemFakeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFakeSquareBinding)inflateInternal(inflater, R.layout.item_fake_square, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFakeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is not attached. Its root layout params are not
    // resolved against any parent.
    return (ItemFakeSquareBinding)inflateInternal(inflater, R.layout.item_fake_square, null, false, component);
  }
}
