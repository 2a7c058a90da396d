/*
 * Binds the view_user_label layout and keeps thirteen child views as final fields alongside the
 * ConstraintLayout root. The inflate overloads create the tree, optionally attach it to a parent,
 * and hand it to bind. bind resolves the children by id in declaration order and builds the holder
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * missing id. Every field is final and set once in the private constructor, so a binding stays
 * tied to the tree it was built from, and a different tree needs its own call to bind.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.card.monopoly.widget.user.UserBuffView;

public final class ViewUserLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFriendView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final CircleImageView avatarView;

  /**
   * Bound as UserBuffView, so the layout must declare that class under this id or the cast in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final UserBuffView bufferView;

  @NonNull
  public final TextView coinView;

  @NonNull
  public final TextView currentIssuedView;

  @NonNull
  public final TextView friendView;

  @NonNull
  public final TextView nameView;

  /**
   * bind applies no cast for this id, so any view class carrying it is accepted, and callers see
   * it only as a View.
   */
  @NonNull
  public final View onlineView;

  @NonNull
  public final TextView propsView;

  @NonNull
  public final TextView signatureView;

  @NonNull
  public final TextView suitView;

  /**
   * Found among the root's children by id, so it is a separate view from the root, which the
   * constructor receives through its own cast.
   */
  @NonNull
  public final ConstraintLayout userLabelLayout;

  private ViewUserLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFriendView, @NonNull FrameLayout avatarLayout,
      @NonNull CircleImageView avatarView, @NonNull UserBuffView bufferView,
      @NonNull TextView coinView, @NonNull TextView currentIssuedView,
      @NonNull TextView friendView, @NonNull TextView nameView, @NonNull View onlineView,
      @NonNull TextView propsView, @NonNull TextView signatureView, @NonNull TextView suitView,
      @NonNull ConstraintLayout userLabelLayout) {
    this.rootView = rootView;
    this.addFriendView = addFriendView;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.bufferView = bufferView;
    this.coinView = coinView;
    this.currentIssuedView = currentIssuedView;
    this.friendView = friendView;
    this.nameView = nameView;
    this.onlineView = onlineView;
    this.propsView = propsView;
    this.signatureView = signatureView;
    this.suitView = suitView;
    this.userLabelLayout = userLabelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not converted into layout params, and
    // the container that later adds the root supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done manually, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserLabelBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups follow declaration order and each one sets id before it searches. If nameView is
    // missing, the seven earlier lookups succeed, id is R.id.nameView at the break, and the
    // exception reports that name.
    missingId: {
      id = R.id.addFriendView;
      TextView addFriendView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addFriendView == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatarView;
      CircleImageView avatarView = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bufferView;
      UserBuffView bufferView = (UserBuffView) ViewBindings.findChildViewById(rootView, id);
      if (bufferView == null) {
        break missingId;
      }

      id = R.id.coinView;
      TextView coinView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.currentIssuedView;
      TextView currentIssuedView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentIssuedView == null) {
        break missingId;
      }

      id = R.id.friendView;
      TextView friendView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (friendView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.onlineView;
      View onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.propsView;
      TextView propsView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (propsView == null) {
        break missingId;
      }

      id = R.id.signatureView;
      TextView signatureView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.suitView;
      TextView suitView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suitView == null) {
        break missingId;
      }

      id = R.id.userLabelLayout;
      ConstraintLayout userLabelLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userLabelLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree passed to bind does not have a
      // ConstraintLayout at its root.
      return new ViewUserLabelBinding((ConstraintLayout) rootView, addFriendView, avatarLayout,
          avatarView, bufferView, coinView, currentIssuedView, friendView, nameView, onlineView,
          propsView, signatureView, suitView, userLabelLayout);
    }
    // Reached only through a break, so id always holds the first id that was not found.
    // getResourceName renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
