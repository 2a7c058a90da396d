/*
 * Inflates the tab item layout, whose root is itself a TextView, and wraps it. root and text refer
 * to the same view, so there are no children to look up and no missing-view path.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.tablet.R;

/**
 * Use the static factory methods to create instances.
 */
public final class ViewTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;

  @NonNull
  public static ViewTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below without error and produce a
    // binding holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same TextView, and a root of any other type throws
    // ClassCastException here.
    TextView text = (TextView) rootView;

    return new ViewTabItemLayoutBinding((TextView) rootView, text);
  }

  private ViewTabItemLayoutBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }
}
