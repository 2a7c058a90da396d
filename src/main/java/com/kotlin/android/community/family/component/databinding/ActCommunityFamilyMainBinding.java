/*
 * Wraps the root ConstraintLayout of the act_community_family_main layout so callers can inflate
 * that layout or adopt an existing view and get its root back. Both inflate overloads end in bind.
 * bind only rejects null and casts, so the layout's root must be a ConstraintLayout or bind throws
 * ClassCastException.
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

public final class ActCommunityFamilyMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public static ActCommunityFamilyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommunityFamilyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root itself comes back, then adds it by hand.
    // When attachToParent is true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.act_community_family_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommunityFamilyMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActCommunityFamilyMainBinding((ConstraintLayout) rootView);
  }

  private ActCommunityFamilyMainBinding(@NonNull ConstraintLayout rootView
      ) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
