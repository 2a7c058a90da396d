/*
 * Gives typed access to the six required child views of dialog_get_card, a LinearLayout root that
 * holds, among others, a reward view and a card selector. bind resolves each child by id in a
 * fixed sequence; success fills a holder of final fields, and failure throws a
 * NullPointerException carrying the missing id's resource name. Both inflate overloads finish by
 * calling bind.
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
import com.kotlin.android.card.monopoly.widget.card.view.SelectCardView;
import com.kotlin.android.card.monopoly.widget.dialog.view.RewardView;

public final class DialogGetCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final ImageView closeView;

  /**
   * panelView and topLayout share the FrameLayout type and are told apart only by id.
   */
  @NonNull
  public final FrameLayout panelView;

  @NonNull
  public final RewardView rewardView;

  @NonNull
  public final SelectCardView selectCardView;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * The constructor is private, so instances come only from bind, which has checked every argument
   * for null.
   */
  private DialogGetCardBinding(@NonNull LinearLayout rootView, @NonNull TextView actionView,
      @NonNull ImageView closeView, @NonNull FrameLayout panelView,
      @NonNull RewardView rewardView, @NonNull SelectCardView selectCardView,
      @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.closeView = closeView;
    this.panelView = panelView;
    this.rewardView = rewardView;
    this.selectCardView = selectCardView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, so the
    // returned binding wraps the inflated layout root.
    View root = inflater.inflate(R.layout.dialog_get_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetCardBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed; control cannot fall off its end because
    // the last statement returns.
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

      id = R.id.selectCardView;
      SelectCardView selectCardView = ViewBindings.findChildViewById(rootView, id);
      if (selectCardView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // This is the last check, so if only topLayout is missing, the five earlier lookups still
      // run before the throw.
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new DialogGetCardBinding((LinearLayout) rootView, actionView, closeView, panelView,
          rewardView, selectCardView, topLayout);
    }
    // The id left by the failed step, for example R.id.rewardView, is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
