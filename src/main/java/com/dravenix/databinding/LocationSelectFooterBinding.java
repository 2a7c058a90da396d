/*
 * Wraps a footer layout whose LinearLayout root has no child views bound, so the binding carries
 * only the root. The inflate overloads load the layout and hand the root to bind. bind only checks
 * it for null and casts it to LinearLayout.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravenix.R;

public final class LocationSelectFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LocationSelectFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSelectFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSelectFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.location_select_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSelectFooterBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this makes a null root fail here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LocationSelectFooterBinding((LinearLayout) rootView);
  }
}
