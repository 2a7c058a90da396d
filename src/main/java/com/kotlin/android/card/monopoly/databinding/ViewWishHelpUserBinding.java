/*
 * Holds the avatar image, label text and nickname view of the view_wish_help_user layout under a
 * RelativeLayout root. inflate builds the tree and forwards it to bind. bind checks the three
 * children in order and either returns the holder or throws a NullPointerException naming the
 * first id it could not find.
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

public final class ViewWishHelpUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final NickNameView nickNameView;

  private ViewWishHelpUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull TextView labelView,
      @NonNull NickNameView nickNameView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.labelView = labelView;
    this.nickNameView = nickNameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWishHelpUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params from the root's XML attributes, and
    // the container that adds the root later decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWishHelpUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_wish_help_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWishHelpUserBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each lookup stores its id first. For example, if avatarView is found but labelView is not,
    // id holds R.id.labelView at the break, and the message names it.
    missingId: {
      id = R.id.avatarView;
      CircleImageView avatarView = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.nickNameView;
      NickNameView nickNameView = (NickNameView) ViewBindings.findChildViewById(rootView, id);
      if (nickNameView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a tree whose root is not a
      // RelativeLayout.
      return new ViewWishHelpUserBinding((RelativeLayout) rootView, avatarView, labelView,
          nickNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
