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
  private final android.widget.LinearLayout rootView;

  private DialogFullScreenThreeAdBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenThreeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenThreeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_full_screen_three_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenThreeAdBinding bind(@NonNull View rootView) {
    return new DialogFullScreenThreeAdBinding((android.widget.LinearLayout) rootView);
  }
}
