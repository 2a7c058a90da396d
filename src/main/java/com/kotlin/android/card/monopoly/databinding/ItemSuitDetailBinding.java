/*
 * Connects the item_suit_detail layout to typed references for sixteen views and to a
 * SuitDetailItemBinder data variable. Each static inflate and bind overload goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The overloads
 * without a component pass DataBindingUtil's default component. Subclasses implement
 * setItemBinder, which stores the binder in mItemBinder, and getItemBinder reads it back.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.adapter.SuitDetailItemBinder;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView;
import com.kotlin.android.card.monopoly.widget.card.view.SuitCardView;

public abstract class ItemSuitDetailBinding extends ViewDataBinding {
  /**
   * This and the following view fields are final and are filled once by the constructor.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout rankLayout;

  @NonNull
  public final SuitCardView cardView;

  @NonNull
  public final SuitImageView suitImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView trendText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView timeText;

  /**
   * Holds the current item data. It is null until setItemBinder assigns it, and only the subclass
   * writes it.
   */
  @Bindable
  protected SuitDetailItemBinder mItemBinder;

  /**
   * The sixteen views are stored in the fields of the same names. Nine of them are TextViews, so
   * callers must match this parameter order exactly; a swap would compile but point fields at the
   * wrong views.
   */
  protected ItemSuitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ConstraintLayout contentLayout,
      CircleImageView avatarImage, ImageView arrowImage, LinearLayout infoLayout,
      RelativeLayout rankLayout, SuitCardView cardView, SuitImageView suitImage, TextView countText,
      TextView priceText, TextView rankText, TextView trendText, TextView tagText,
      TextView levelText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.infoLayout = infoLayout;
    this.rankLayout = rankLayout;
    this.cardView = cardView;
    this.suitImage = suitImage;
    this.countText = countText;
    this.priceText = priceText;
    this.rankText = rankText;
    this.trendText = trendText;
    this.tagText = tagText;
    this.levelText = levelText;
    this.timeText = timeText;
  }

  /**
   * Adds the default component and forwards to the four-argument form.
   */
  @NonNull
  public static ItemSuitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent. A non-null parent also provides the
    // layout params for the root.
    return ViewDataBinding.<ItemSuitDetailBinding>inflateInternal(inflater, R.layout.item_suit_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSuitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, via the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created detached, so its XML layout params are resolved only once the caller
    // adds it to a container.
    return ViewDataBinding.<ItemSuitDetailBinding>inflateInternal(inflater, R.layout.item_suit_detail, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from item_suit_detail, instead of inflating a new
   * one.
   */
  public static ItemSuitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the binding created match item_suit_detail before the cast.
    return (ItemSuitDetailBinding)bind(component, view, R.layout.item_suit_detail);
  }

  /**
   * Set setItemBinder
   */
  public abstract void setItemBinder(@Nullable SuitDetailItemBinder setItemBinder);

  /**
   * Get getItemBinder
   */
  @Nullable
  public SuitDetailItemBinder getItemBinder() {
    // Returns the value last given to setItemBinder, or null if none was set.
    return mItemBinder;
  }
}
