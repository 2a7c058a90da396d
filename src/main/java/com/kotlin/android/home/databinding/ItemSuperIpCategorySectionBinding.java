/*
 * Wraps an inflated item_super_ip_category_section view, whose root must be a LinearLayout, and
 * returns it from getRoot. The layout declares no child views with IDs, so there are no child
 * fields, and both inflate overloads end in bind, which only casts the root.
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
 * View binding for item_super_ip_category_section.
 */
public final class ItemSuperIpCategorySectionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private ItemSuperIpCategorySectionBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperIpCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperIpCategorySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root the parent's layout params;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_super_ip_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperIpCategorySectionBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a LinearLayout.
    return new ItemSuperIpCategorySectionBinding((android.widget.LinearLayout) rootView);
  }
}
