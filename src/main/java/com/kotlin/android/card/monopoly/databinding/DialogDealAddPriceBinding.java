/*
 * Gives typed access to the six required child views of dialog_deal_add_price under a LinearLayout
 * root. The two inflate overloads end in bind, which finds each child by id in a fixed order and
 * either constructs the holder or throws a NullPointerException naming the first missing id. The
 * private constructor sets every field once.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.dialog.view.NumProgressView;
import com.kotlin.android.card.monopoly.widget.dialog.view.UnitInputView;

public final class DialogDealAddPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final ImageView closeView;

  /**
   * Shares its type with postscriptView, so only the id tells the two input views apart.
   */
  @NonNull
  public final UnitInputView coinView;

  @NonNull
  public final NumProgressView numProgressView;

  /**
   * A LinearLayout found below the root, distinct from rootView itself.
   */
  @NonNull
  public final LinearLayout panelView;

  @NonNull
  public final UnitInputView postscriptView;

  private DialogDealAddPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView actionView,
      @NonNull ImageView closeView, @NonNull UnitInputView coinView,
      @NonNull NumProgressView numProgressView, @NonNull LinearLayout panelView,
      @NonNull UnitInputView postscriptView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.closeView = closeView;
    this.coinView = coinView;
    this.numProgressView = numProgressView;
    this.panelView = panelView;
    this.postscriptView = postscriptView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealAddPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout parameters; addView attaches the view
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_deal_add_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealAddPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on any break id names the view that was not found, and the
    // later views are not searched.
    missingId: {
      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // coinView and postscriptView are both UnitInputView, so swapping their ids would still
      // type-check and bind each field to the other view.
      id = R.id.coinView;
      UnitInputView coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.numProgressView;
      NumProgressView numProgressView = ViewBindings.findChildViewById(rootView, id);
      if (numProgressView == null) {
        break missingId;
      }

      id = R.id.panelView;
      LinearLayout panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.postscriptView;
      UnitInputView postscriptView = ViewBindings.findChildViewById(rootView, id);
      if (postscriptView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast needs the layout's root to be a
      // LinearLayout.
      return new DialogDealAddPriceBinding((LinearLayout) rootView, actionView, closeView, coinView,
          numProgressView, panelView, postscriptView);
    }
    // For example, a layout lacking numProgressView stops at that check and throws with its
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
