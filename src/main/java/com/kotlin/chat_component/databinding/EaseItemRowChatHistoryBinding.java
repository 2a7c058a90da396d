/*
 * Inflates the ease_item_row_chat_history layout for one row and exposes its avatar, name,
 * message, time, state and unread-count views as final fields. Both inflate overloads hand the
 * root to bind, which runs nine lookups in a fixed order inside a labeled block. The first missing
 * view breaks out, and the code after the block reports it; otherwise the private constructor
 * stores every reference. The root ConstraintLayout is stored twice, as rootView and as container.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.chat_component.R;
import com.kotlin.chat_component.inner.widget.EaseImageView;

public final class EaseItemRowChatHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  /**
   * Same object as the root passed to bind, not a separately found child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView mentionedText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView messageState;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout unreadRightLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView unreadMsgNumber;

  @NonNull
  public final TextView unreadMsgNumberRight;

  @NonNull
  public static EaseItemRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseItemRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the row the parent's layout
    // params while leaving attachment to the flag below; with attachToParent true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.ease_item_row_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseItemRowChatHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides what is reported: if avatar exists but both mentioned and time are
    // missing, the break at the mentioned check fires first and only mentioned is named.
    missingId: {
      id = R.id.avatar;
      EaseImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout;
      // no id is checked for it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.mentioned;
      TextView mentionedText = ViewBindings.findChildViewById(rootView, id);
      if (mentionedText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.msg_state;
      ImageView messageState = ViewBindings.findChildViewById(rootView, id);
      if (messageState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rl_unread_right;
      RelativeLayout unreadRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (unreadRightLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      id = R.id.unread_msg_number_right;
      TextView unreadMsgNumberRight = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumberRight == null) {
        break missingId;
      }

      return new EaseItemRowChatHistoryBinding((ConstraintLayout) rootView, avatar, container,
          mentionedText, messageText, messageState, nameText, unreadRightLayout, timeText,
          unreadMsgNumber, unreadMsgNumberRight);
    }
    // Reached only by a break, so id still holds the id that failed; getResourceName turns it into
    // the full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private EaseItemRowChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView avatar, @NonNull ConstraintLayout container,
      @NonNull TextView mentionedText, @NonNull TextView messageText,
      @NonNull ImageView messageState, @NonNull TextView nameText,
      @NonNull RelativeLayout unreadRightLayout, @NonNull TextView timeText,
      @NonNull TextView unreadMsgNumber, @NonNull TextView unreadMsgNumberRight) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.mentionedText = mentionedText;
    this.messageText = messageText;
    this.messageState = messageState;
    this.nameText = nameText;
    this.unreadRightLayout = unreadRightLayout;
    this.timeText = timeText;
    this.unreadMsgNumber = unreadMsgNumber;
    this.unreadMsgNumberRight = unreadMsgNumberRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
