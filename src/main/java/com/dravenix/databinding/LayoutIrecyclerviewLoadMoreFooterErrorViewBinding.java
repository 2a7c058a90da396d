/*
 * Wraps the load-more error footer layout, whose root is a single TextView, and exposes that view
 * through getRoot with its concrete type. Both inflate overloads create the view and pass it to
 * bind, the only place an instance is built, so a view inflated elsewhere can be wrapped by
 * calling bind directly.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravenix.R;

public final class LayoutIrecyclerviewLoadMoreFooterErrorViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutIrecyclerviewLoadMoreFooterErrorViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterErrorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterErrorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here with attach false lets parent supply the layout params without adding the
    // view. Attaching is left to the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_irecyclerview_load_more_footer_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterErrorViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only when the layout's root is a TextView; any other root class fails here
    // with ClassCastException.
    return new LayoutIrecyclerviewLoadMoreFooterErrorViewBinding((TextView) rootView);
  }
}
