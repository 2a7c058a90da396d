package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.widget.R;

/**
 * View binding for super_live_recommend_card_inner.
 */
public final class SuperLiveRecommendCardInnerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View titleMask;

  private SuperLiveRecommendCardInnerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View titleMask) {
    this.rootView = rootView;
    this.titleMask = titleMask;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperLiveRecommendCardInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperLiveRecommendCardInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.super_live_recommend_card_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperLiveRecommendCardInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_mask;
      android.view.View titleMask = ViewBindings.findChildViewById(rootView, id);
      if (titleMask == null) {
        break missingId;
      }

      return new SuperLiveRecommendCardInnerBinding((android.widget.LinearLayout) rootView, titleMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
