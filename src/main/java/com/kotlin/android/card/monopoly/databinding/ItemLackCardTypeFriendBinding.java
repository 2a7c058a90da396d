/*
 * Gives typed access to the two friend slots of one list item, each made of a container, an avatar
 * and a nickname view. inflate creates the view from its layout without attaching it, adds it to
 * the parent only on request, and hands it to bind. bind looks up all six children by id before
 * building the instance. A failed lookup ends the search and throws a NullPointerException naming
 * the id. The fields are final and set once in the private constructor.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.card.monopoly.widget.nickname.NickNameView;

public final class ItemLackCardTypeFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarView1;

  @NonNull
  public final CircleImageView avatarView2;

  @NonNull
  public final RelativeLayout friendView1;

  @NonNull
  public final RelativeLayout friendView2;

  @NonNull
  public final NickNameView nickNameView1;

  @NonNull
  public final NickNameView nickNameView2;

  private ItemLackCardTypeFriendBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarView1, @NonNull CircleImageView avatarView2,
      @NonNull RelativeLayout friendView1, @NonNull RelativeLayout friendView2,
      @NonNull NickNameView nickNameView1, @NonNull NickNameView nickNameView2) {
    this.rootView = rootView;
    this.avatarView1 = avatarView1;
    this.avatarView2 = avatarView2;
    this.friendView1 = friendView1;
    this.friendView2 = friendView2;
    this.nickNameView1 = nickNameView1;
    this.nickNameView2 = nickNameView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLackCardTypeFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLackCardTypeFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it. A
    // null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_lack_card_type_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLackCardTypeFriendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: avatars, then containers, then nicknames. When several views
    // are absent, the error names only the first in that order; for example, if avatarView2 and
    // nickNameView1 are both absent, it names avatarView2.
    missingId: {
      id = R.id.avatarView1;
      CircleImageView avatarView1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarView1 == null) {
        break missingId;
      }

      id = R.id.avatarView2;
      CircleImageView avatarView2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarView2 == null) {
        break missingId;
      }

      id = R.id.friendView1;
      RelativeLayout friendView1 = ViewBindings.findChildViewById(rootView, id);
      if (friendView1 == null) {
        break missingId;
      }

      id = R.id.friendView2;
      RelativeLayout friendView2 = ViewBindings.findChildViewById(rootView, id);
      if (friendView2 == null) {
        break missingId;
      }

      id = R.id.nickNameView1;
      NickNameView nickNameView1 = ViewBindings.findChildViewById(rootView, id);
      if (nickNameView1 == null) {
        break missingId;
      }

      id = R.id.nickNameView2;
      NickNameView nickNameView2 = ViewBindings.findChildViewById(rootView, id);
      if (nickNameView2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new ItemLackCardTypeFriendBinding((LinearLayout) rootView, avatarView1, avatarView2,
          friendView1, friendView2, nickNameView1, nickNameView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
