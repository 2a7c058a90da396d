/*
 * Holds the inflated ad card layout, whose root is a LinearLayout with no child views kept as
 * fields. It creates the binding either by inflating the layout or by wrapping a view that is
 * already inflated.
 */
package com.kotlin.android.community.card.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.card.component.R;

/**
 * View binding for community_card_ad.
 */
public final class CommunityCardAdBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private CommunityCardAdBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityCardAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without the view
    // being added twice. Adding happens below only when asked, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.community_card_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCardAdBinding bind(@NonNull View rootView) {
    return new CommunityCardAdBinding((android.widget.LinearLayout) rootView);
  }
}
