/*
 * Inflates or wraps the frag_cinema_list layout, whose root is a RelativeLayout, and exposes only
 * that root. inflate inflates without attaching, adds the root to the parent on request, and then
 * hands it to bind.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravenix.R;

public final class FragCinemaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragCinemaListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCinemaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCinemaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the layout root itself is returned and can be cast in
    // bind.
    View root = inflater.inflate(R.layout.frag_cinema_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCinemaListBinding bind(@NonNull View rootView) {
    // Only the null check runs here, since there are no child ids to look up. A root that is not a
    // RelativeLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragCinemaListBinding((RelativeLayout) rootView);
  }
}
