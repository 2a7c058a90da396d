/*
 * View binding for a FrameLayout root holding an ImageView with the id logo. inflate always
 * inflates without attaching, then adds the root to the parent itself when asked. bind looks up
 * the logo view and wraps the root. The rootLayout field and getRoot return the same FrameLayout.
 */
package com.kotlin.android.common.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.common.ad.R;

/**
 * View binding for dialog_full_screen_three_ad.
 */
public final class DialogFullScreenThreeAdBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  private DialogFullScreenThreeAdBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView logo) {
    this.rootView = rootView;
    this.logo = logo;
    // rootLayout is the same object as rootView, exposed as a public field.
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenThreeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenThreeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the inflater returns the layout's own root rather
    // than the parent; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.dialog_full_screen_three_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenThreeAdBinding bind(@NonNull View rootView) {
    android.widget.ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
    // A layout without the logo view fails here with the missing id's resource name instead of
    // failing later on use.
    if (logo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.logo)));
    }
    // The cast requires the layout's root to be a FrameLayout.
    return new DialogFullScreenThreeAdBinding((android.widget.FrameLayout) rootView, logo);
  }
}
