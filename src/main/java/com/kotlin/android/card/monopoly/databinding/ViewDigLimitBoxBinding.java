/*
 * Binds the view_dig_limit_box layout, whose root is a NestedScrollView, to typed references for
 * its box image, close button and title. Inflation goes through the three-argument inflate, which
 * passes the new root to bind. bind looks up the three children in turn and either constructs the
 * binding or throws a NullPointerException naming the missing ID.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.card.image.BoxImageView;

public final class ViewDigLimitBoxBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot typed as NestedScrollView, so callers can use
   * scroll methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BoxImageView boxImageView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView titleView;

  private ViewDigLimitBoxBinding(@NonNull NestedScrollView rootView,
      @NonNull BoxImageView boxImageView, @NonNull ImageView closeView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.boxImageView = boxImageView;
    this.closeView = closeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDigLimitBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDigLimitBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added manually when attachToParent is true, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.view_dig_limit_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDigLimitBoxBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.boxImageView;
      BoxImageView boxImageView = ViewBindings.findChildViewById(rootView, id);
      if (boxImageView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // NestedScrollView.
      return new ViewDigLimitBoxBinding((NestedScrollView) rootView, boxImageView, closeView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
