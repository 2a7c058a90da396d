/*
 * Wraps the view_derivative_family_title layout: a ConstraintLayout root holding a SmartTabLayout
 * that is found by id. inflate inflates without attaching, adds the view to parent when asked, and
 * then calls bind. bind fails with an exception naming the id when the tab layout child is
 * missing.
 */
package com.kotlin.android.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.derivative.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ViewDerivativeFamilyTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SmartTabLayout tabLayout;

  private ViewDerivativeFamilyTitleBinding(@NonNull ConstraintLayout root,
      @NonNull SmartTabLayout tabLayout) {
    this.root = root;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewDerivativeFamilyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDerivativeFamilyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach rule as ViewBinding inflaters generally: parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_derivative_family_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDerivativeFamilyTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one shared error path, while success
    // returns from inside the block.
    missingId: {
      id = R.id.st_derivative_family_title_TabLayout;
      // findChildViewById searches rootView's descendants for the id and yields null when there is
      // no match.
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ViewDerivativeFamilyTitleBinding((ConstraintLayout) rootView, tabLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
