/*
 * Gives typed access to the seven required child views of dialog_deal, including a DealCardView,
 * under a LinearLayout root. Inflation goes through bind, which checks each id in turn and either
 * returns a holder with every field set or throws a NullPointerException naming the first id not
 * found.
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
import com.kotlin.android.card.monopoly.widget.dialog.view.DealCardView;
import com.kotlin.android.card.monopoly.widget.dialog.view.NumProgressView;
import com.kotlin.android.card.monopoly.widget.dialog.view.UnitInputView;

public final class DialogDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final UnitInputView coinView;

  /**
   * Bound in addition to the six views that DialogDealAddPriceBinding also binds by the same ids.
   */
  @NonNull
  public final DealCardView dealCardView;

  @NonNull
  public final NumProgressView numProgressView;

  @NonNull
  public final LinearLayout panelView;

  @NonNull
  public final UnitInputView postscriptView;

  private DialogDealBinding(@NonNull LinearLayout rootView, @NonNull TextView actionView,
      @NonNull ImageView closeView, @NonNull UnitInputView coinView,
      @NonNull DealCardView dealCardView, @NonNull NumProgressView numProgressView,
      @NonNull LinearLayout panelView, @NonNull UnitInputView postscriptView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.closeView = closeView;
    this.coinView = coinView;
    this.dealCardView = dealCardView;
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
  public static DialogDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached root that the caller must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so inflate returns the inflated root and
    // not the parent; addView then attaches it.
    View root = inflater.inflate(R.layout.dialog_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id is reported when several are missing: with both
    // coinView and dealCardView absent, only coinView is named.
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

      id = R.id.coinView;
      UnitInputView coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.dealCardView;
      // A null here ends the search with id holding R.id.dealCardView.
      DealCardView dealCardView = ViewBindings.findChildViewById(rootView, id);
      if (dealCardView == null) {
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

      return new DialogDealBinding((LinearLayout) rootView, actionView, closeView, coinView,
          dealCardView, numProgressView, panelView, postscriptView);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
