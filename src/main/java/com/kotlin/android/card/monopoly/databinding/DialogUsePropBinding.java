/*
 * Holds typed references to the views of the dialog_use_prop layout. Inflating through either
 * inflate method or calling bind on an existing root leads to bind, which looks up six child views
 * by id and passes them to the private constructor. The object only stores these references and
 * exposes the root via getRoot, and a missing child makes bind throw rather than return.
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
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView;

public final class DialogUsePropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardImageView cardImageView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final View divideView;

  @NonNull
  public final LinearLayout panelView;

  @NonNull
  public final TextView titleView;

  private DialogUsePropBinding(@NonNull LinearLayout rootView, @NonNull CardImageView cardImageView,
      @NonNull ImageView closeView, @NonNull TextView descView, @NonNull View divideView,
      @NonNull LinearLayout panelView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.closeView = closeView;
    this.descView = descView;
    this.divideView = divideView;
    this.panelView = panelView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsePropBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller attaches the root and it carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching
    // follows as its own step.
    View root = inflater.inflate(R.layout.dialog_use_prop, parent, false);
    // A true attach flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsePropBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each null result breaks out of this block with id naming the failed lookup; success returns
    // from inside it, so the following lines handle only a missing view.
    missingId: {
      id = R.id.cardImageView;
      CardImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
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

      id = R.id.panelView;
      LinearLayout panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new DialogUsePropBinding((LinearLayout) rootView, cardImageView, closeView, descView,
          divideView, panelView, titleView);
    }
    // If descView is missing, id equals R.id.descView here and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
