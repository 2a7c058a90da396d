/*
 * Binds one message board row: a RelativeLayout root holding an avatar, a nickname and a title.
 * inflate creates the row from its layout and passes it to bind. bind resolves the three children
 * by id in that order and returns them in a new instance, or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.card.monopoly.widget.nickname.NickNameView;

public final class ItemMessageBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final NickNameView nickNameView;

  @NonNull
  public final TextView titleView;

  private ItemMessageBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull NickNameView nickNameView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nickNameView = nickNameView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The row is attached by addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.nickNameView;
      NickNameView nickNameView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemMessageBoardBinding((RelativeLayout) rootView, avatarView, nickNameView,
          titleView);
    }
    // Reached only through a break, with id still holding the lookup that returned null;
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
