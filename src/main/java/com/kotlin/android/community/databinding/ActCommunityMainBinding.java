/*
 * Wraps the act_community_main layout, whose root must be a ConstraintLayout, and exposes only
 * that root; an instance comes from inflate, which builds a new view tree, or from bind, which
 * wraps one that already exists.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.community.R;

public final class ActCommunityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActCommunityMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCommunityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and only added by hand afterwards, so the
    // object bound below is always the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.act_community_main, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommunityMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a ConstraintLayout.
    return new ActCommunityMainBinding((ConstraintLayout) rootView);
  }
}
