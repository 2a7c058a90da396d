/*
 * Holds typed references to the views of the view_get_reward layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up each required child by id in a fixed order and builds the instance through the private
 * constructor. All fields are final and set once, so one binding always refers to one view tree. A
 * missing child stops binding with a NullPointerException naming the first absent id.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView;

public final class ViewGetRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardImageView cardImageView;

  @NonNull
  public final ImageView coinLabelView;

  @NonNull
  public final TextView coinView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final View divideView;

  @NonNull
  public final TextView goldLabelView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView linkView;

  private ViewGetRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull CardImageView cardImageView, @NonNull ImageView coinLabelView,
      @NonNull TextView coinView, @NonNull TextView countView, @NonNull TextView descView,
      @NonNull View divideView, @NonNull TextView goldLabelView, @NonNull TextView labelView,
      @NonNull TextView linkView) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.coinLabelView = coinLabelView;
    this.coinView = coinView;
    this.countView = countView;
    this.descView = descView;
    this.divideView = divideView;
    this.goldLabelView = goldLabelView;
    this.labelView = labelView;
    this.linkView = linkView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's own layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is done
    // separately so that bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_get_reward, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGetRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cardImageView;
      // findChildViewById searches below rootView, not rootView itself. It returns null when
      // rootView is not a ViewGroup, so such a root fails on this first lookup.
      CardImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.coinLabelView;
      ImageView coinLabelView = ViewBindings.findChildViewById(rootView, id);
      if (coinLabelView == null) {
        break missingId;
      }

      id = R.id.coinView;
      TextView coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.divideView;
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.goldLabelView;
      TextView goldLabelView = ViewBindings.findChildViewById(rootView, id);
      if (goldLabelView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.linkView;
      TextView linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires rootView to be a
      // RelativeLayout, otherwise a ClassCastException is thrown here.
      return new ViewGetRewardBinding((RelativeLayout) rootView, cardImageView, coinLabelView,
          coinView, countView, descView, divideView, goldLabelView, labelView, linkView);
    }
    // id still holds the id checked last. For example, if coinView is absent after cardImageView
    // and coinLabelView were found, id is R.id.coinView and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
