/*
 * Gives typed access to the views of the item_game_props layout, including a DealCardView and a
 * placeholder text, and holds the PropsBinder assigned to it. The static inflate and bind methods
 * all pass item_game_props to the data binding runtime and cast the result to this type. A
 * subclass supplies the views through the protected constructor and implements setBinder, and
 * getBinder reads back the mBinder field that the subclass writes.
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
import com.kotlin.android.card.monopoly.adapter.deal.PropsBinder;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.card.monopoly.widget.dialog.view.DealCardView;

public abstract class ItemGamePropsBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so callers can keep references to
   * them for the life of the binding.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final DealCardView dealCardView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final TextView handleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected PropsBinder mBinder;

  /**
   * Each view argument is copied into the field of the same name, so arguments must follow this
   * parameter order. _localFieldCount tells the base class how many observable fields the subclass
   * tracks.
   */
  protected ItemGamePropsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, DealCardView dealCardView, LinearLayout rootLayout,
      LinearLayout infoContainer, RelativeLayout closeLayout, TextView handleText,
      TextView messageText, TextView placeholderText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.dealCardView = dealCardView;
    this.rootLayout = rootLayout;
    this.infoContainer = infoContainer;
    this.closeLayout = closeLayout;
    this.handleText = handleText;
    this.messageText = messageText;
    this.placeholderText = placeholderText;
    this.timeText = timeText;
  }

  /**
   * The subclass defines what setting the binder does, while storage stays in mBinder here.
   */
  public abstract void setBinder(@Nullable PropsBinder binder);

  @Nullable
  public PropsBinder getBinder() {
    // Null until a binder has been set.
    return mBinder;
  }

  /**
   * With a parent and attachToRoot false, the root's layout parameters are resolved against that
   * parent but the view is not added to it.
   */
  @NonNull
  public static ItemGamePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGamePropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the layout's root layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It fixes the root to null and attachToRoot to false.
   */
  @NonNull
  @Deprecated
  public static ItemGamePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemGamePropsBinding>inflateInternal(inflater, R.layout.item_game_props, null, false, dataBindingComponent);
  }

  /**
   * All inflate paths reach here. item_game_props selects both the layout and the binding
   * returned, so the cast must name the type built for that layout.
   */
  @NonNull
  @Deprecated
  public static ItemGamePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemGamePropsBinding>inflateInternal(inflater, R.layout.item_game_props, root, attachToRoot, dataBindingComponent);
  }

  /**
   * Attaches a binding to a view already inflated from item_game_props, without inflating again.
   */
  public static ItemGamePropsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamePropsBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The runtime's result is chosen by layout id, and the cast is valid only because the id is
    // item_game_props.
    return (ItemGamePropsBinding)bind(dataBindingComponent, view, R.layout.item_game_props);
  }
}
