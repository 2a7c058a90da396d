/*
 * Binds the fragment_boxoffice layout and holds its SmartTabLayout and ViewPager under a
 * ConstraintLayout root. Both inflate methods inflate the layout detached, attach it to the parent
 * only on request, and then delegate to bind. bind must find both ids below the root, or it throws
 * naming the missing one.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class FragmentBoxofficeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartTabLayout fragmentBoxofficeSmarttablayout;

  @NonNull
  public final ViewPager fragmentBoxofficeViewpager;

  private FragmentBoxofficeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartTabLayout fragmentBoxofficeSmarttablayout,
      @NonNull ViewPager fragmentBoxofficeViewpager) {
    this.rootView = rootView;
    this.fragmentBoxofficeSmarttablayout = fragmentBoxofficeSmarttablayout;
    this.fragmentBoxofficeViewpager = fragmentBoxofficeViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxofficeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params from a container are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxofficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_boxoffice, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxofficeBinding bind(@NonNull View rootView) {
    int id;
    // The tab layout is looked up before the pager, so if both are missing the error names the tab
    // layout.
    missingId: {
      id = R.id.fragment_boxoffice_smarttablayout;
      // The result is typed as SmartTabLayout, so a view with this id of another class fails with
      // ClassCastException instead of the missing-id message.
      SmartTabLayout fragmentBoxofficeSmarttablayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBoxofficeSmarttablayout == null) {
        break missingId;
      }

      id = R.id.fragment_boxoffice_viewpager;
      ViewPager fragmentBoxofficeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBoxofficeViewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentBoxofficeBinding((ConstraintLayout) rootView,
          fragmentBoxofficeSmarttablayout, fragmentBoxofficeViewpager);
    }
    // id holds the last id tried, so the message names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
