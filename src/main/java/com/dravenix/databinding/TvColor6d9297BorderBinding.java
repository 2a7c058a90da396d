/*
 * Wraps a layout whose whole tree is a single TextView, so binding needs no child lookups. bind
 * only checks for null, casts the view, and stores it both as the private root and as the public
 * rootView1.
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

public final class TvColor6d9297BorderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rootView1;

  private TvColor6d9297BorderBinding(@NonNull TextView rootView, @NonNull TextView rootView1) {
    this.rootView = rootView;
    this.rootView1 = rootView1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvColor6d9297BorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvColor6d9297BorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the layout's top view is not a TextView, bind throws ClassCastException right after
    // inflation.
    View root = inflater.inflate(R.layout.tv_color_6d9297_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvColor6d9297BorderBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView before the cast
    // is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootView1 = (TextView) rootView;

    return new TvColor6d9297BorderBinding((TextView) rootView, rootView1);
  }
}
