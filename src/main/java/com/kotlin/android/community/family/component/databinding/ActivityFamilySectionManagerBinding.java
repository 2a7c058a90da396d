/*
 * Inflates activity_family_section_manager and holds its LinearLayout root, its MultiStateView and
 * its RecyclerView of sections. Both inflate overloads funnel into bind, which looks the two child
 * views up by id.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.community.family.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;

/**
 * View binding for activity_family_section_manager: the section list inside its state view.
 */
public final class ActivityFamilySectionManagerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rvSections;

  private ActivityFamilySectionManagerBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rvSections) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.rvSections = rvSections;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilySectionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilySectionManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so that any attaching is done by addView below. The
    // parent is still passed so that the root's layout parameters are generated for it.
    View root = inflater.inflate(R.layout.activity_family_section_manager, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilySectionManagerBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
    return new ActivityFamilySectionManagerBinding((android.widget.LinearLayout) rootView,
        rootView.findViewById(R.id.multiStateView), rootView.findViewById(R.id.rv_sections));
  }
}
