/*
 * Wraps the item_family_member_footer layout, whose root is a ConstraintLayout, as a view binding
 * with no bound data. inflate builds the view, and bind wraps an existing one.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.community.family.component.R;

public final class ItemFamilyMemberFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  private ItemFamilyMemberFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootLayout = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemFamilyMemberFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then adds the view by
    // hand. With attachToParent true, a null parent throws NullPointerException at addView.
    final View root = inflater.inflate(R.layout.item_family_member_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberFooterBinding bind(@NonNull View rootView) {
    // Explicit check, because the @NonNull annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemFamilyMemberFooterBinding((ConstraintLayout) rootView);
  }
}
