/*
 * Holds typed references to the nine views of the funding search-result row, including a
 * constraint Group over the amount and support views, and the FundingItemBinder behind them. The
 * inflate overloads build the row from R.layout.item_search_result_funding, and the bind overloads
 * wrap a view already inflated from that layout; all of them go through ViewDataBinding. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The subclass implements
 * the binder setter and turns each change into a scheduled rebind.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.ui.result.adapter.FundingItemBinder;

public abstract class ItemSearchResultFundingBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references together.
   */
  @NonNull
  public final Group amountSupportGroup;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final View bottomLineView;

  /**
   * Of these views, the Impl's executeBindings writes only imgIv; the text views and lines keep
   * what the layout or other code holding this binding sets.
   */
  @NonNull
  public final CardView imgCard;

  @NonNull
  public final AppCompatImageView imgIv;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView subscribeNumTv;

  @NonNull
  public final AppCompatTextView supportTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Protected and changed through setFundingItemBinder so that each change also marks the binding
   * dirty; a direct field write would not trigger a rebind.
   */
  @Bindable
  protected FundingItemBinder fundingItemBinder;

  /**
   * The view arguments follow a fixed order that the Impl matches slot by slot. _localFieldCount
   * is 0 because the Impl tracks no observable fields.
   */
  protected ItemSearchResultFundingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group amountSupportGroup, AppCompatTextView amountTv,
      View bottomLineView, CardView imgCard, AppCompatImageView imgIv, View lineView,
      AppCompatTextView subscribeNumTv, AppCompatTextView supportTv, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountSupportGroup = amountSupportGroup;
    this.amountTv = amountTv;
    this.bottomLineView = bottomLineView;
    this.imgCard = imgCard;
    this.imgIv = imgIv;
    this.lineView = lineView;
    this.subscribeNumTv = subscribeNumTv;
    this.supportTv = supportTv;
    this.titleTv = titleTv;
  }

  public abstract void setFundingItemBinder(@Nullable FundingItemBinder fundingItemBinder);

  @Nullable
  public FundingItemBinder getFundingItemBinder() {
    return fundingItemBinder;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemSearchResultFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root view.
   */
  @NonNull
  public static ItemSearchResultFundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultFundingBinding>inflateInternal(inflater, R.layout.item_search_result_funding, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ItemSearchResultFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultFundingBinding>inflateInternal(inflater, R.layout.item_search_result_funding, null, false, component);
  }

  /**
   * Wraps an existing view with the default component; the cast below relies on the view coming
   * from the funding row layout.
   */
  public static ItemSearchResultFundingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultFundingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultFundingBinding)bind(component, view, R.layout.item_search_result_funding);
  }
}
