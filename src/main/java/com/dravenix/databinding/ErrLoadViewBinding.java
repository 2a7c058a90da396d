/*
 * Wraps the err_load_view layout, whose only bound view is the root LinearLayout itself. inflate
 * creates the tree and hands it to bind. bind does no child lookups, so the only ways it fails are
 * a null or wrongly typed root.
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

public final class ErrLoadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * layoutErrLoad and the private root are the same object, so changes made through either are
   * seen through the other.
   */
  @NonNull
  public final LinearLayout layoutErrLoad;

  private ErrLoadViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutErrLoad) {
    this.rootView = rootView;
    this.layoutErrLoad = layoutErrLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrLoadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrLoadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflated root comes back; with attachToParent true, the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.err_load_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrLoadViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what rejects a null root with a clear message,
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast root fills both fields, and it throws ClassCastException if the root is not a
    // LinearLayout.
    return new ErrLoadViewBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
