package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.home.R;

/**
 * A view binding class for the {@code R.layout.layout_original_sub_tab} layout file. It provides direct and null-safe access
 * to child views with ID.
 *
 * <p><em>Note:</em> <u>Do not instantiate this class</u>. Instead, use {@link #inflate} to create a
 * new view hierarchy.
 */
public final class LayoutOriginalSubTabBinding implements ViewBinding {
  /**
   * The layout's root is itself the TextView. No child views with ids are bound.
   */
  @NonNull
  private final TextView root;

  private LayoutOriginalSubTabBinding(@NonNull TextView root) {
    this.root = root;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutOriginalSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOriginalSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params. Attaching, if asked
    // for, is done on the next lines.
    View root = inflater.inflate(R.layout.layout_original_sub_tab, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOriginalSubTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a TextView.
    return new LayoutOriginalSubTabBinding((TextView) rootView);
  }
}
