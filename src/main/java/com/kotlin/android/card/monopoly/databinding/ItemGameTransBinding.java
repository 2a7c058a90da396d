/*
 * Gives typed access to the views of the item_game_trans layout and holds the TransBinder assigned
 * to it. This layout has a DealCardView, a ConstraintLayout of buttons with agree, add-price and
 * refuse texts, and two separate message texts. The static inflate and bind methods pass
 * item_game_trans to the data binding runtime and cast the returned binding to this type. A
 * subclass fills the final fields through the protected constructor and implements setBinder,
 * while getBinder reads the shared mBinder field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.adapter.deal.TransBinder;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.card.monopoly.widget.dialog.view.DealCardView;

public abstract class ItemGameTransBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so stored references stay
   * valid for the whole binding.
   */
  @NonNull
  public final CircleImageView avatarView;

  /**
   * Holds the agree, add-price and refuse text views that are also exposed individually below.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final DealCardView dealCardView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout iconMessageLayout;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final TextView addPriceText;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView iconMessageText;

  /**
   * Not the same view as msgText below. This one and msgText come from different view ids, so pick
   * the one that matches the layout view you mean.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected TransBinder mBinder;

  /**
   * The thirteen view arguments are each stored in the field of the same name, so a caller must
   * keep this exact order. Two TextView arguments swapped by mistake would still compile but point
   * the fields at the wrong views.
   */
  protected ItemGameTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, ConstraintLayout buttonContainer, DealCardView dealCardView,
      LinearLayout rootLayout, LinearLayout iconMessageLayout, RelativeLayout closeLayout,
      TextView addPriceText, TextView agreeText, TextView iconMessageText, TextView messageText,
      TextView msgText, TextView refuseText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.buttonContainer = buttonContainer;
    this.dealCardView = dealCardView;
    this.rootLayout = rootLayout;
    this.iconMessageLayout = iconMessageLayout;
    this.closeLayout = closeLayout;
    this.addPriceText = addPriceText;
    this.agreeText = agreeText;
    this.iconMessageText = iconMessageText;
    this.messageText = messageText;
    this.msgText = msgText;
    this.refuseText = refuseText;
    this.timeText = timeText;
  }

  /**
   * Storage is here in mBinder, and what setting it triggers is left to the subclass.
   */
  public abstract void setBinder(@Nullable TransBinder binder);

  @Nullable
  public TransBinder getBinder() {
    // Null until setBinder has stored a binder.
    return mBinder;
  }

  /**
   * Supplying the parent with attachToRoot false resolves the layout's root layout parameters
   * against that parent without adding the view.
   */
  @NonNull
  public static ItemGameTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameTransBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It always uses a null root and false.
   */
  @NonNull
  @Deprecated
  public static ItemGameTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemGameTransBinding>inflateInternal(inflater, R.layout.item_game_trans, null, false, dataBindingComponent);
  }

  /**
   * Every inflate overload ends here. item_game_trans determines both the layout and the returned
   * binding, so the two must match.
   */
  @NonNull
  @Deprecated
  public static ItemGameTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemGameTransBinding>inflateInternal(inflater, R.layout.item_game_trans, root, attachToRoot, dataBindingComponent);
  }

  /**
   * Binds to a view that already came from item_game_trans rather than inflating a new tree.
   */
  public static ItemGameTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameTransBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast relies on the runtime picking the binding by the item_game_trans id.
    return (ItemGameTransBinding)bind(dataBindingComponent, view, R.layout.item_game_trans);
  }
}
