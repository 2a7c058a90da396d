/*
 * Gives typed access to the five child views of the item_coffer_tab layout (an icon, an indicator,
 * a lock image, a label and an open-now text) plus its ConstraintLayout root. The one-argument
 * inflate delegates with no parent, and the three-argument inflate inflates the layout. Both then
 * resolve the children through bind, so a view holder can build the binding from a fresh inflation
 * or from a view that is already inflated.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;

public final class ItemCofferTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView indicatorView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ImageView lockView;

  @NonNull
  public final TextView openNowView;

  private ItemCofferTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull ImageView indicatorView, @NonNull TextView labelView, @NonNull ImageView lockView,
      @NonNull TextView openNowView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.indicatorView = indicatorView;
    this.labelView = labelView;
    this.lockView = lockView;
    this.openNowView = openNowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCofferTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCofferTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent; when
    // attachToParent is true, parent must not be null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.item_coffer_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCofferTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, which leaves that id in id for the
    // error message. A view found by findChildViewById may be a deeper descendant, not only a
    // direct child.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      ImageView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.lockView;
      ImageView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.openNowView;
      TextView openNowView = ViewBindings.findChildViewById(rootView, id);
      if (openNowView == null) {
        break missingId;
      }

      return new ItemCofferTabBinding((ConstraintLayout) rootView, iconView, indicatorView,
          labelView, lockView, openNowView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the thrown message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
