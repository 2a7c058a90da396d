/*
 * Holds typed references to the six required children of the view_help_wish layout and to its
 * FrameLayout root. The inflate overloads inflate that layout and delegate to bind. bind resolves
 * each child in declaration order and constructs the binding only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView;

public final class ViewHelpWishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final CardImageView cardImageView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final FrameLayout taWishLayout;

  @NonNull
  public final TextView taWishView;

  @NonNull
  public final TextView titleView;

  private ViewHelpWishBinding(@NonNull FrameLayout rootView, @NonNull TextView actionView,
      @NonNull CardImageView cardImageView, @NonNull TextView descView,
      @NonNull FrameLayout taWishLayout, @NonNull TextView taWishView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.cardImageView = cardImageView;
    this.descView = descView;
    this.taWishLayout = taWishLayout;
    this.taWishView = taWishView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_help_wish, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpWishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, so if both descView and titleView are absent, the exception
      // names descView.
      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      CardImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.taWishLayout;
      FrameLayout taWishLayout = ViewBindings.findChildViewById(rootView, id);
      if (taWishLayout == null) {
        break missingId;
      }

      id = R.id.taWishView;
      TextView taWishView = ViewBindings.findChildViewById(rootView, id);
      if (taWishView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout; any other root type throws ClassCastException
      // here even though every child was found.
      return new ViewHelpWishBinding((FrameLayout) rootView, actionView, cardImageView, descView,
          taWishLayout, taWishView, titleView);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
