/*
 * Holds typed references to the views of the dialog_suit_compose layout so dialog code can reach
 * them without repeated lookups. A caller either inflates the layout through an inflate method or
 * passes an already inflated root to bind. Both paths end in bind, which looks up seven child
 * views by id and hands them to the private constructor. The object then only stores those
 * references and exposes the root through getRoot, and a missing child makes bind throw rather
 * than return a partly filled binding.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.kotlin.android.card.monopoly.widget.dialog.view.RewardView;

/**
 * Every field is final and set once in the constructor, so the binding reflects the view tree
 * found at bind time and does not track views added or replaced later.
 */
public final class DialogSuitComposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final FrameLayout panelView;

  @NonNull
  public final RewardView rewardView;

  @NonNull
  public final SuitCardView suitCardView;

  @NonNull
  public final SuitImageView suitImageView;

  @NonNull
  public final TextView titleView;

  private DialogSuitComposeBinding(@NonNull LinearLayout rootView, @NonNull TextView actionView,
      @NonNull ImageView closeView, @NonNull FrameLayout panelView,
      @NonNull RewardView rewardView, @NonNull SuitCardView suitCardView,
      @NonNull SuitImageView suitImageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.closeView = closeView;
    this.panelView = panelView;
    this.rewardView = rewardView;
    this.suitCardView = suitCardView;
    this.suitImageView = suitImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuitComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuitComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, which is
    // the view bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_suit_compose, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuitComposeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed; a full set of views returns from inside the block, so the lines after it run only
    // when a view is missing.
    missingId: {
      id = R.id.actionView;
      // The lookup searches the children of rootView, so an id on the root view itself is not
      // matched here.
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.panelView;
      FrameLayout panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.rewardView;
      RewardView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.suitCardView;
      SuitCardView suitCardView = ViewBindings.findChildViewById(rootView, id);
      if (suitCardView == null) {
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

      return new DialogSuitComposeBinding((LinearLayout) rootView, actionView, closeView, panelView,
          rewardView, suitCardView, suitImageView, titleView);
    }
    // Turns the numeric id into its resource name for the message; if closeView is absent, id
    // still equals R.id.closeView when the block exits and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
