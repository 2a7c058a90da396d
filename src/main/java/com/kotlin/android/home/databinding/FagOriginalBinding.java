/*
 * Binds the fag_original layout, a LinearLayout root with a Material TabLayout and a FrameLayout,
 * fragmentFl. Both inflate overloads funnel into bind, which looks the two children up in order.
 * It throws a NullPointerException with the resource name of the first one not found.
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
 * View binding for fag_original.
 */
public final class FagOriginalBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.FrameLayout fragmentFl;

  private FagOriginalBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull android.widget.FrameLayout fragmentFl) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.fragmentFl = fragmentFl;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FagOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FagOriginalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView afterwards, so the returned binding always wraps the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.fag_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FagOriginalBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor, and id then names the failed lookup, e.g.
    // R.id.fragmentFl when the tab layout was found but the frame was not.
    missingId: {
      id = R.id.tabLayout;
      com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.fragmentFl;
      android.widget.FrameLayout fragmentFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFl == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of the wrong type surfaces as
      // ClassCastException only when every child was found.
      return new FagOriginalBinding((android.widget.LinearLayout) rootView, tabLayout, fragmentFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
