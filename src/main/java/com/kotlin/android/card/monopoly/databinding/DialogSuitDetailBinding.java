/*
 * Holds typed references to the views of the dialog_suit_detail layout, the largest of these
 * dialog bindings with thirteen required children. Callers inflate the layout or pass an existing
 * root to bind; both routes end in bind, which looks each child up by id under the root and passes
 * all of them to the private constructor. The finished object just stores the references and
 * returns the root through getRoot. A single missing child makes bind throw, so a caller never
 * receives a binding with null fields.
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
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView;
import com.kotlin.android.card.monopoly.widget.card.view.SuitCardView;

/**
 * Fields are final and filled once, so this object describes the tree as it was when bind ran and
 * is not updated if views are swapped out later.
 */
public final class DialogSuitDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView coinView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView propView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final SuitCardView suitCardView;

  @NonNull
  public final TextView suitCountView;

  @NonNull
  public final SuitImageView suitImageView;

  @NonNull
  public final TextView titleView;

  /**
   * Declared as plain View, so a widget of any type carrying this id passes the lookup, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View view;

  private DialogSuitDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView actionView,
      @NonNull ImageView closeView, @NonNull TextView coinView, @NonNull TextView dateView,
      @NonNull TextView labelView, @NonNull TextView priceView, @NonNull TextView propView,
      @NonNull TextView subTitleView, @NonNull SuitCardView suitCardView,
      @NonNull TextView suitCountView, @NonNull SuitImageView suitImageView,
      @NonNull TextView titleView, @NonNull View view) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.closeView = closeView;
    this.coinView = coinView;
    this.dateView = dateView;
    this.labelView = labelView;
    this.priceView = priceView;
    this.propView = propView;
    this.subTitleView = subTitleView;
    this.suitCardView = suitCardView;
    this.suitCountView = suitCountView;
    this.suitImageView = suitImageView;
    this.titleView = titleView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root that bind receives;
    // attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_suit_detail, parent, false);
    // A true attach flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuitDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in alphabetical order of the field names, so when several views are missing the
    // one reported is the first in that order: with both coinView and titleView absent, the loop
    // breaks at coinView and the message names it.
    missingId: {
      id = R.id.actionView;
      // Children are searched below rootView, so an id set on the root itself does not satisfy
      // this lookup.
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
      TextView coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.propView;
      TextView propView = ViewBindings.findChildViewById(rootView, id);
      if (propView == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.suitCardView;
      SuitCardView suitCardView = ViewBindings.findChildViewById(rootView, id);
      if (suitCardView == null) {
        break missingId;
      }

      id = R.id.suitCountView;
      TextView suitCountView = ViewBindings.findChildViewById(rootView, id);
      if (suitCountView == null) {
        break missingId;
      }

      id = R.id.suitImageView;
      SuitImageView suitImageView = ViewBindings.findChildViewById(rootView, id);
      if (suitImageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null views.
      return new DialogSuitDetailBinding((LinearLayout) rootView, actionView, closeView, coinView,
          dateView, labelView, priceView, propView, subTitleView, suitCardView, suitCountView,
          suitImageView, titleView, view);
    }
    // Converts the id left in id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
