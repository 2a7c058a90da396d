/*
 * Binds the act_main_tab layout, a FrameLayout root holding a content FrameLayout and a TabBar.
 * inflate builds the tree and delegates to bind, which resolves container first and tabBar second.
 * The first id not found is named in the exception, so if both were absent only container would be
 * reported.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.main.widget.tab.TabBar;

public final class ActMainTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child found by R.id.container, separate from rootView even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabBar tabBar;

  private ActMainTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TabBar tabBar) {
    this.rootView = rootView;
    this.container = container;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_main_tab, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where a null parent would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainTabBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabBar;
      TabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      // Both children were found, so the binding is complete; the root cast assumes a FrameLayout
      // root.
      return new ActMainTabBinding((FrameLayout) rootView, container, tabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
