/*
 * Gives typed access to the views of the item_game_friend_normal layout and holds the
 * FriendNormalBinder assigned to it. Callers get an instance through the static inflate or bind
 * methods, which pass this layout's id to the data binding runtime and cast what it returns to
 * this type. A subclass fills the final view fields through the protected constructor and
 * implements setBinder. Both the subclass and getBinder work on the shared mBinder field.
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
import com.kotlin.android.card.monopoly.adapter.deal.FriendNormalBinder;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView;

public abstract class ItemGameFriendNormalBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once in the constructor, so a reference taken
   * from it stays valid for the life of the binding.
   */
  @NonNull
  public final CardImageView cardImageView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout iconMessageLayout;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final TextView iconMessageText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected FriendNormalBinder mBinder;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The view arguments are
   * stored one by one into the fields of the same name, so a caller must pass them in exactly this
   * order.
   */
  protected ItemGameFriendNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImageView, CircleImageView avatarView, LinearLayout rootLayout,
      LinearLayout iconMessageLayout, RelativeLayout closeLayout, TextView iconMessageText,
      TextView messageText, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImageView = cardImageView;
    this.avatarView = avatarView;
    this.rootLayout = rootLayout;
    this.iconMessageLayout = iconMessageLayout;
    this.closeLayout = closeLayout;
    this.iconMessageText = iconMessageText;
    this.messageText = messageText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Left abstract so the subclass decides what storing a binder involves. getBinder below reads
   * the same mBinder that the subclass writes.
   */
  public abstract void setBinder(@Nullable FriendNormalBinder binder);

  @Nullable
  public FriendNormalBinder getBinder() {
    // Returns null until setBinder has been called with a value.
    return mBinder;
  }

  /**
   * Passing the parent with attachToRoot false lets the layout's root layout parameters be
   * resolved against that parent without adding the view to it.
   */
  @NonNull
  public static ItemGameFriendNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ItemGameFriendNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It inflates with a null root and false, the same pair the one-argument
   * overload ends up with.
   */
  @NonNull
  @Deprecated
  public static ItemGameFriendNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemGameFriendNormalBinding>inflateInternal(inflater, R.layout.item_game_friend_normal, null, false, dataBindingComponent);
  }

  /**
   * Every inflate overload ends here. The layout id decides both what is inflated and which
   * binding type comes back, so the cast and the layout must stay in step.
   */
  @NonNull
  @Deprecated
  public static ItemGameFriendNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemGameFriendNormalBinding>inflateInternal(inflater, R.layout.item_game_friend_normal, root, attachToRoot, dataBindingComponent);
  }

  /**
   * Wraps a view already inflated from item_game_friend_normal instead of inflating a new one.
   */
  public static ItemGameFriendNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameFriendNormalBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The runtime picks the binding by layout id, and the cast holds only because that id is this
    // class's layout.
    return (ItemGameFriendNormalBinding)bind(dataBindingComponent, view, R.layout.item_game_friend_normal);
  }
}
