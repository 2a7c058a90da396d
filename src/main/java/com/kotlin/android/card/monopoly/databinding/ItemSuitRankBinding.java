/*
 * Serves as the abstract data binding base for a suit ranking row: it holds four view references
 * and a bindable SuitRankItemBinder, and leaves setItemBinder to a generated subclass. Every
 * static inflate and bind method goes to ViewDataBinding with R.layout.item_suit_rank, so the
 * concrete class the caller gets back is picked by the data binding machinery. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.adapter.SuitRankItemBinder;
import com.kotlin.android.card.monopoly.widget.CircleImageView;

public abstract class ItemSuitRankBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView rankView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView nickNameView;

  @Bindable
  protected SuitRankItemBinder mItemBinder;

  /**
   * The _localFieldCount argument tells ViewDataBinding how many observable fields to track; the
   * shown subclass passes 0.
   */
  protected ItemSuitRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView rankView, ConstraintLayout rootLayout, TextView countView,
      TextView nickNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankView = rankView;
    this.rootLayout = rootLayout;
    this.countView = countView;
    this.nickNameView = nickNameView;
  }

  /**
   * Implementations must store the binder and schedule a rebind, so the row text follows the new
   * value.
   */
  public abstract void setItemBinder(@Nullable SuitRankItemBinder itemBinder);

  @Nullable
  public SuitRankItemBinder getItemBinder() {
    return mItemBinder;
  }

  @NonNull
  public static ItemSuitRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSuitRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuitRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding tied to it; attachToRoot is
    // passed straight through.
    return ViewDataBinding.<ItemSuitRankBinding>inflateInternal(inflater, R.layout.item_suit_rank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSuitRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSuitRankBinding>inflateInternal(inflater, R.layout.item_suit_rank, null, false, bindingComponent);
  }

  public static ItemSuitRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuitRankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding class for the given layout id, and the cast assumes the view was
    // inflated from R.layout.item_suit_rank.
    return (ItemSuitRankBinding)bind(bindingComponent, view, R.layout.item_suit_rank);
  }
}
