/*
 * Wraps the title_bar_switchview layout's root RelativeLayout and four of its children in one
 * holder, so callers reach them through final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds each child by ID and passes all of them to the private
 * constructor. bind can also be called directly on a view inflated elsewhere. A missing child
 * stops binding with a NullPointerException that names its resource.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class TitleBarSwitchviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView rightLabel;

  private TitleBarSwitchviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
      @NonNull ImageView background, @NonNull TextView leftLabel, @NonNull TextView rightLabel) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarSwitchviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarSwitchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false means the inflater uses parent only for layout
    // parameters, and attachment happens below. A true flag with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.title_bar_switchview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarSwitchviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both left_label and right_label are absent, the message
      // names only left_label.
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.left_label;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.right_label;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, not a missing-view error.
      return new TitleBarSwitchviewBinding((RelativeLayout) rootView, back, background, leftLabel,
          rightLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
