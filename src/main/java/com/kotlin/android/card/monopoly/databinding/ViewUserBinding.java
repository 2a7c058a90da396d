/*
 * Holds typed references to the avatar, tips bubble and title views of the view_user layout, whose
 * root must be a FrameLayout. The inflate overloads build the tree and pass it to bind. bind
 * checks that all three children exist before creating the holder. Otherwise it throws a
 * NullPointerException with the resource name of the first child it cannot find.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.card.monopoly.widget.TipsBubble;
import com.kotlin.android.card.monopoly.widget.UserTitleView;

public final class ViewUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TipsBubble tipsBubble;

  @NonNull
  public final UserTitleView userTitleView;

  private ViewUserBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatarView,
      @NonNull TipsBubble tipsBubble, @NonNull UserTitleView userTitleView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.tipsBubble = tipsBubble;
    this.userTitleView = userTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes in the XML are not turned into layout
    // params, so the container that later adds the root supplies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.view_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each lookup sets id before it searches. After a break, id names the failing view: if the
    // avatar and bubble are present but the title view is not, the message reports
    // R.id.userTitleView.
    missingId: {
      id = R.id.avatarView;
      CircleImageView avatarView = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.tipsBubble;
      TipsBubble tipsBubble = (TipsBubble) ViewBindings.findChildViewById(rootView, id);
      if (tipsBubble == null) {
        break missingId;
      }

      id = R.id.userTitleView;
      UserTitleView userTitleView = (UserTitleView) ViewBindings.findChildViewById(rootView, id);
      if (userTitleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a tree whose root is not a
      // FrameLayout.
      return new ViewUserBinding((FrameLayout) rootView, avatarView, tipsBubble, userTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
