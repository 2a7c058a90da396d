/*
 * Holds typed references to the views of the dialog_suit_upgrade layout. Callers inflate the
 * layout or pass an existing root to bind, and both routes end in bind, which finds seven child
 * views by id and gives them to the private constructor. The object then only stores the
 * references and returns the root through getRoot. If any child is missing, bind throws with that
 * view's resource name instead of returning a binding.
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
import com.kotlin.android.card.monopoly.widget.dialog.view.RewardView;

public final class DialogSuitUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final LinearLayout panelView;

  @NonNull
  public final RewardView rewardView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final SuitImageView suitImageView;

  @NonNull
  public final TextView titleView;

  private DialogSuitUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView,
      @NonNull TextView labelView, @NonNull LinearLayout panelView,
      @NonNull RewardView rewardView, @NonNull TextView subTitleView,
      @NonNull SuitImageView suitImageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.labelView = labelView;
    this.panelView = panelView;
    this.rewardView = rewardView;
    this.subTitleView = subTitleView;
    this.suitImageView = suitImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuitUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root and it has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuitUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, the view bind needs; attaching is a
    // separate step.
    View root = inflater.inflate(R.layout.dialog_suit_upgrade, parent, false);
    // With attachToParent true a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuitUpgradeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup leaves this block with id set to the missing view's id; when all lookups
    // succeed the method returns inside it, so the code after it runs only on failure.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.panelView;
      LinearLayout panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.rewardView;
      RewardView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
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

      return new DialogSuitUpgradeBinding((LinearLayout) rootView, closeView, labelView, panelView,
          rewardView, subTitleView, suitImageView, titleView);
    }
    // Example: if rewardView is absent, id holds R.id.rewardView here and the exception message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
