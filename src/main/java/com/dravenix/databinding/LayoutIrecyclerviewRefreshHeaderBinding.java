/*
 * Wraps a layout whose root is a PullRefreshHeaderView and returns it typed through getRoot. The
 * inflate overloads create that root and pass it to bind, which checks for null and casts it.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.pullrefresh.PullRefreshHeaderView;

public final class LayoutIrecyclerviewRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final PullRefreshHeaderView rootView;

  private LayoutIrecyclerviewRefreshHeaderBinding(@NonNull PullRefreshHeaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PullRefreshHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrecyclerviewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIrecyclerviewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the layout params only; attaching happens next, and a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_irecyclerview_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIrecyclerviewRefreshHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a PullRefreshHeaderView.
    return new LayoutIrecyclerviewRefreshHeaderBinding((PullRefreshHeaderView) rootView);
  }
}
