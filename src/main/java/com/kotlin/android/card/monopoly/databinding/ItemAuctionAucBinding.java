/*
 * Holds the views of R.layout.item_auction_auc as sixteen final fields, plus one bindable layout
 * variable of type AuctionBinder. The concrete subclass implements setAuctionBinder and decides
 * how a new value is stored and applied, while getAuctionBinder returns the stored field.
 * Instances come either from the inflate overloads or from bind. The inflate overloads pass
 * R.layout.item_auction_auc to ViewDataBinding.inflateInternal, using DataBindingUtil's default
 * component when none is given. bind wraps a tree inflated elsewhere, such as a list item view.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.adapter.AuctionBinder;
import com.kotlin.android.card.monopoly.widget.DesTextView;
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView;
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView;

@SuppressWarnings("unused")
public abstract class ItemAuctionAucBinding extends ViewDataBinding {
  @Bindable
  protected AuctionBinder mAuctionBinder;

  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final DesTextView bidDesText;

  @NonNull
  public final DesTextView startDesText;

  @NonNull
  public final DesTextView endDesText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout bidLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final SuitImageView suitImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * The parameters do not follow the field declaration order: nameText and priceText come first,
   * and cardImage comes third. A subclass must therefore pass its views by this signature, not by
   * the field list, or views of matching types, such as the TextViews, would land in the wrong
   * fields.
   */
  protected ItemAuctionAucBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView priceText, CardImageView cardImage, DesTextView bidDesText,
      DesTextView startDesText, DesTextView endDesText, RelativeLayout contentLayout,
      LinearLayout bidLayout, View divider, LinearLayout priceLayout, LinearLayout timeLayout,
      LinearLayout actionLayout, SuitImageView suitImage, TextView countText, TextView timeText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.cardImage = cardImage;
    this.bidDesText = bidDesText;
    this.startDesText = startDesText;
    this.endDesText = endDesText;
    this.contentLayout = contentLayout;
    this.bidLayout = bidLayout;
    this.divider = divider;
    this.priceLayout = priceLayout;
    this.timeLayout = timeLayout;
    this.actionLayout = actionLayout;
    this.suitImage = suitImage;
    this.countText = countText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  /**
   * Abstract, so the concrete binding defines how the value is stored and applied to the views.
   */
  public abstract void setAuctionBinder(@Nullable AuctionBinder auctionBinder);

  @Nullable
  public AuctionBinder getAuctionBinder() {
    // Returns the last value stored, or null if none has been set.
    return mAuctionBinder;
  }

  @NonNull
  public static ItemAuctionAucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuctionAucBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no container layout params until something adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuctionAucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list items, root is typically the parent container with attachToRoot false, so layout
    // params come from the parent while the view stays detached.
    return ViewDataBinding.<ItemAuctionAucBinding>inflateInternal(inflater, R.layout.item_auction_auc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAuctionAucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and no attaching.
    return ViewDataBinding.<ItemAuctionAucBinding>inflateInternal(inflater, R.layout.item_auction_auc, null, false, component);
  }

  public static ItemAuctionAucBinding bind(@NonNull View view) {
    // Use this for an item_auction_auc view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuctionAucBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the item_auction_auc binding, and the cast narrows the ViewDataBinding
    // that comes back.
    return (ItemAuctionAucBinding)bind(component, view, R.layout.item_auction_auc);
  }
}
