/*
 * Wraps the view tree inflated from the view_suit_item layout and holds direct references to its
 * two text views and its suit image, so callers skip repeated id lookups. Either inflate overload
 * creates the tree and hands it to bind. bind looks up each required child, then builds the
 * immutable holder. bind can also be called on a tree inflated elsewhere. A missing child stops
 * binding with an exception that names its resource id.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView;

public final class ViewSuitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final SuitImageView suitImageView;

  /**
   * This is the same object as the root, because bind casts the root itself instead of searching
   * for a child. This field and getRoot() therefore refer to one view.
   */
  @NonNull
  public final ConstraintLayout suitItemLayout;

  @NonNull
  public final TextView titleView;

  private ViewSuitItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelView,
      @NonNull SuitImageView suitImageView, @NonNull ConstraintLayout suitItemLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.suitImageView = suitImageView;
    this.suitItemLayout = suitItemLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_* attributes into layout
    // params, so the container that later adds the root supplies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it. Attaching is done afterwards by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_suit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuitItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups run in field order, and each one stores its id first. For example, if labelView
    // exists but suitImageView does not, id holds R.id.suitImageView at the break and the
    // exception names it.
    missingId: {
      id = R.id.labelView;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.suitImageView;
      SuitImageView suitImageView = (SuitImageView) ViewBindings.findChildViewById(rootView, id);
      if (suitImageView == null) {
        break missingId;
      }

      ConstraintLayout suitItemLayout = (ConstraintLayout) rootView;

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewSuitItemBinding((ConstraintLayout) rootView, labelView, suitImageView,
          suitItemLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
