/*
 * Holds typed references to the views of the activity_feature_adjusting layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads, both of
 * which end in bind, or call bind on a root that is already inflated. bind looks up each required
 * child by id in a fixed order and fails with a NullPointerException naming the first id it cannot
 * find.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;

/**
 * View binding for activity_feature_adjusting.
 */
public final class ActivityFeatureAdjustingBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View binding;

  @NonNull
  public final android.view.View contentView;

  @NonNull
  public final android.view.View placeholderView;

  @NonNull
  public final com.kotlin.android.widget.state.MtimeStateBlock stateBlock;

  @NonNull
  public final com.kotlin.android.widget.titlebar.TitleBar titleBar;

  /**
   * Private, so instances come only from bind, which checks every view first; every field is
   * therefore non-null.
   */
  private ActivityFeatureAdjustingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View binding, @NonNull android.view.View contentView, @NonNull android.view.View placeholderView, @NonNull com.kotlin.android.widget.state.MtimeStateBlock stateBlock, @NonNull com.kotlin.android.widget.titlebar.TitleBar titleBar) {
    this.rootView = rootView;
    this.binding = binding;
    this.contentView = contentView;
    this.placeholderView = placeholderView;
    this.stateBlock = stateBlock;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureAdjustingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams for, so the root
    // element's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureAdjustingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that fit it; attaching is left false
    // because attaching inside inflate would return the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.activity_feature_adjusting, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureAdjustingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break out of this block it still holds the first id in
    // lookup order that came back null, for example R.id.contentView when only that child is
    // absent.
    missingId: {
      id = R.id.binding;
      android.view.View binding = ViewBindings.findChildViewById(rootView, id);
      if (binding == null) {
        break missingId;
      }

      id = R.id.contentView;
      android.view.View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      android.view.View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.stateBlock;
      com.kotlin.android.widget.state.MtimeStateBlock stateBlock = ViewBindings.findChildViewById(rootView, id);
      if (stateBlock == null) {
        break missingId;
      }

      id = R.id.titleBar;
      com.kotlin.android.widget.titlebar.TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFeatureAdjustingBinding((android.widget.LinearLayout) rootView, binding, contentView, placeholderView, stateBlock, titleBar);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/contentView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
