/*
 * Binds the fragment_community_center_film_list layout, holding just its LinearLayout root. bind
 * performs no child lookups, and the inflate overloads differ only in whether a parent supplies
 * layout params and receives the view.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.R;

/**
 * View binding for fragment_community_center_film_list.
 */
public final class FragmentCommunityCenterFilmListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private FragmentCommunityCenterFilmListBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityCenterFilmListBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a parent yields a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityCenterFilmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_center_film_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityCenterFilmListBinding bind(@NonNull View rootView) {
    // Any root that is not a LinearLayout fails here with ClassCastException.
    return new FragmentCommunityCenterFilmListBinding((android.widget.LinearLayout) rootView);
  }
}
