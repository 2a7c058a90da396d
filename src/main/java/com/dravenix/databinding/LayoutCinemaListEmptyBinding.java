/*
 * Binds the empty cinema list layout, whose root LinearLayout is its only bound view, so bind
 * needs no child lookups and only checks and casts the root.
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

public final class LayoutCinemaListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  private LayoutCinemaListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as emptyLayout.
    return rootView;
  }

  @NonNull
  public static LayoutCinemaListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCinemaListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_cinema_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCinemaListEmptyBinding bind(@NonNull View rootView) {
    // No child lookup would fail first, so null is checked here explicitly; a null root throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyLayout and the root are one object; a root of another type throws ClassCastException.
    LinearLayout emptyLayout = (LinearLayout) rootView;

    return new LayoutCinemaListEmptyBinding((LinearLayout) rootView, emptyLayout);
  }
}
