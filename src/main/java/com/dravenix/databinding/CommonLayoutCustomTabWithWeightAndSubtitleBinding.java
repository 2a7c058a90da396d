/*
 * Wraps the tab layout whose root is a FrameLayout and exposes its title and subtitle text views
 * as fields. Either inflate overload inflates the layout resource and hands the root to bind. bind
 * looks up each required child by ID and fails fast if one is absent, so a returned binding always
 * holds non-null views.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class CommonLayoutCustomTabWithWeightAndSubtitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView subtitleTxtv;

  @NonNull
  public final TextView titleTxtv;

  private CommonLayoutCustomTabWithWeightAndSubtitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView subtitleTxtv, @NonNull TextView titleTxtv) {
    this.rootView = rootView;
    this.subtitleTxtv = subtitleTxtv;
    this.titleTxtv = titleTxtv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutCustomTabWithWeightAndSubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutCustomTabWithWeightAndSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root; attaching
    // is left to the next step, so the root is added exactly once. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.common_layout_custom_tab_with_weight_and_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutCustomTabWithWeightAndSubtitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.common_layout_custom_tab_subtitle_tv;
      TextView subtitleTxtv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxtv == null) {
        break missingId;
      }

      id = R.id.common_layout_custom_tab_title_tv;
      TextView titleTxtv = ViewBindings.findChildViewById(rootView, id);
      if (titleTxtv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout, even after both
      // lookups have succeeded.
      return new CommonLayoutCustomTabWithWeightAndSubtitleBinding((FrameLayout) rootView,
          subtitleTxtv, titleTxtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
