/*
 * Binds the view_user_label2 layout and exposes eleven of its child views as final fields beside
 * the ConstraintLayout root. inflate creates the tree against an optional parent and delegates to
 * bind. bind searches for each child by id in a fixed order and constructs the holder only once
 * all of them are found. The first absent id stops binding with a NullPointerException that
 * carries that id's resource name. A layout edit that removes or renames one of these views
 * therefore fails at bind time, not later as a null field.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.CircleImageView;

public final class ViewUserLabel2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFriendView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final CircleImageView avatarView;

  /**
   * Bound as a LinearLayout. If the layout declares a different class under this id, the cast in
   * bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout bufferView;

  @NonNull
  public final TextView coinView;

  @NonNull
  public final TextView friendView;

  /**
   * Typed as plain View, because bind does no cast for this id. Any view class in the layout
   * satisfies it, and callers get only View methods without casting.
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
   * Looked up by id among the root's children rather than taken from the root itself. It is a
   * separate view from the one getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout userLabelLayout;

  private ViewUserLabel2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFriendView, @NonNull FrameLayout avatarLayout,
      @NonNull CircleImageView avatarView, @NonNull LinearLayout bufferView,
      @NonNull TextView coinView, @NonNull TextView friendView, @NonNull View onlineView,
      @NonNull TextView propsView, @NonNull TextView signatureView, @NonNull TextView suitView,
      @NonNull ConstraintLayout userLabelLayout) {
    this.rootView = rootView;
    this.addFriendView = addFriendView;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.bufferView = bufferView;
    this.coinView = coinView;
    this.friendView = friendView;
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
  public static ViewUserLabel2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params derived from XML, so the container that
    // later adds it assigns defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserLabel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it. Attachment happens only on the
    // next line, and there the parent must be non-null.
    View root = inflater.inflate(R.layout.view_user_label2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserLabel2Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each lookup stores its id first. For example, if only propsView is absent, the seven earlier
    // lookups succeed, id is R.id.propsView at the break, and the message reports that name.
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
      LinearLayout bufferView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bufferView == null) {
        break missingId;
      }

      id = R.id.coinView;
      TextView coinView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.friendView;
      TextView friendView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (friendView == null) {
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

      // The root cast throws ClassCastException if bind receives a tree whose root is not a
      // ConstraintLayout.
      return new ViewUserLabel2Binding((ConstraintLayout) rootView, addFriendView, avatarLayout,
          avatarView, bufferView, coinView, friendView, onlineView, propsView, signatureView,
          suitView, userLabelLayout);
    }
    // Reached only through a break, so id is the first id not found. getResourceName turns it into
    // the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
