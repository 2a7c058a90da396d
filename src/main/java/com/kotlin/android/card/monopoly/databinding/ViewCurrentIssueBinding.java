/*
 * Binds the views of the view_current_issue layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up each required child by ID and then either builds the binding or throws,
 * naming the first child not found. The root itself must be a FrameLayout, since bind casts it to
 * one, and an instance holds only final references fixed at construction.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView;
import com.kotlin.android.card.monopoly.widget.card.view.IssueSuitsView;

/**
 * Immutable holder: every field is assigned once in the private constructor, which is called only
 * from bind, so instances exist only after all children were found.
 */
public final class ViewCurrentIssueBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the ViewBinding return
   * type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView commonLabel;

  @NonNull
  public final IssueSuitsView issueSuitsView;

  @NonNull
  public final TextView limitLabel;

  @NonNull
  public final FrameLayout limitLayout;

  @NonNull
  public final SuitImageView suitImageView;

  @NonNull
  public final TextView titleLabel;

  private ViewCurrentIssueBinding(@NonNull FrameLayout rootView, @NonNull TextView backView,
      @NonNull ImageView closeView, @NonNull TextView commonLabel,
      @NonNull IssueSuitsView issueSuitsView, @NonNull TextView limitLabel,
      @NonNull FrameLayout limitLayout, @NonNull SuitImageView suitImageView,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.backView = backView;
    this.closeView = closeView;
    this.commonLabel = commonLabel;
    this.issueSuitsView = issueSuitsView;
    this.limitLabel = limitLabel;
    this.limitLayout = limitLayout;
    this.suitImageView = suitImageView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrentIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, so the layout's root layout attributes are not
    // resolved against any container and the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurrentIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so parent only supplies LayoutParams; the explicit
    // addView below does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_current_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurrentIssueBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.backView;
      TextView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.commonLabel;
      TextView commonLabel = ViewBindings.findChildViewById(rootView, id);
      if (commonLabel == null) {
        break missingId;
      }

      id = R.id.issueSuitsView;
      IssueSuitsView issueSuitsView = ViewBindings.findChildViewById(rootView, id);
      if (issueSuitsView == null) {
        break missingId;
      }

      id = R.id.limitLabel;
      TextView limitLabel = ViewBindings.findChildViewById(rootView, id);
      if (limitLabel == null) {
        break missingId;
      }

      id = R.id.limitLayout;
      FrameLayout limitLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitLayout == null) {
        break missingId;
      }

      id = R.id.suitImageView;
      SuitImageView suitImageView = ViewBindings.findChildViewById(rootView, id);
      if (suitImageView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root given to bind is not a FrameLayout.
      return new ViewCurrentIssueBinding((FrameLayout) rootView, backView, closeView, commonLabel,
          issueSuitsView, limitLabel, limitLayout, suitImageView, titleLabel);
    }
    // id still holds the lookup that failed, because each step assigns it before searching;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
